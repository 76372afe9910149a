package yuth.photo.phoncont.locator.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

/** A long press selects the contact; returning false lets the context menu open for it. */
public class ContactLongClickListener implements AdapterView.OnItemLongClickListener {

	public ContactLongClickListener(Yuth_All_ContactsActivity activity) {
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Yuth_All_ContactsActivity.selectedIndex = position;
		return false;
	}
}
