/*
 * Shows a progress dialog, runs the activity's loadContacts off the main thread, then dismisses
 * the dialog and binds the static contacts list to callLogList.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.SimpleAdapter;

/** Loads the contacts with their operators off the main thread and shows them in the list. */
public class ContactLoadTask extends AsyncTask<Void, Void, Void> {

	private final Yuth_All_ContactsActivity activity;

	public ContactLoadTask(Yuth_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = ProgressDialog.show(activity, "", "Loading contacts...");
	}

	@Override
	protected Void doInBackground(Void... params) {
		activity.loadContacts();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.progressDialog.dismiss();
		// The two arrays pair by index: each map's "icon", "name", "no", "operator" and "state"
		// values go to the row view ids in the same position, so both must keep one order.
		activity.callLogList.setAdapter(new SimpleAdapter(activity, Yuth_All_ContactsActivity.contacts,
				R.layout.yuth_contact_row,
				new String[] { "icon", "name", "no", "operator", "state" },
				new int[] { R.id.icon, R.id.name, R.id.number, R.id.operator, R.id.state }));
	}
}
