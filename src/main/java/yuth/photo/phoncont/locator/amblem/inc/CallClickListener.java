/*
 * Reads the number stored under "no" in the static contact list at the static selectedIndex and
 * starts a CALL intent for it; MessageClickListener reuses the same lookup.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.HashMap;

/** Calls the shown contact's number. */
public class CallClickListener implements View.OnClickListener {

	private final Yuth_Contact_CallActivity activity;

	public CallClickListener(Yuth_Contact_CallActivity activity) {
		this.activity = activity;
	}

	static String selectedNumber() {
		// selectedIndex is set by the list's tap and long-press listeners, and it must still point
		// at an entry of contacts.
		return ((HashMap) Yuth_All_ContactsActivity.contacts.get(Yuth_All_ContactsActivity.selectedIndex))
				.get("no").toString();
	}

	@Override
	public void onClick(View v) {
		Intent dial = new Intent("android.intent.action.CALL");
		dial.setData(Uri.parse("tel:" + selectedNumber()));
		activity.startActivity(dial);
	}
}
