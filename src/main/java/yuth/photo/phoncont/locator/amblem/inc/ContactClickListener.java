/*
 * Stores the tapped position in the static selectedIndex, then starts Yuth_Contact_CallActivity;
 * the details screen and its call and message buttons find the entry through that index.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** A tap on a contact opens its details. */
public class ContactClickListener implements AdapterView.OnItemClickListener {

	private final Yuth_All_ContactsActivity activity;

	public ContactClickListener(Yuth_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Yuth_All_ContactsActivity.selectedIndex = position;
		activity.startActivity(new Intent(activity, Yuth_Contact_CallActivity.class));
	}
}
