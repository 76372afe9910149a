/*
 * Robolectric tests of the contacts screen. Each test starts from two test contacts, a first-run
 * database and an empty static list. It waits for the list adapter, then checks rows, navigation,
 * calling, messaging and the menu actions.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	Yuth_All_ContactsActivity activity;
	ListView list;

	@Before
	public void showContacts() {
		// Asha's number is expected to resolve to an operator and Bob's three digits are not, as
		// the assertions below show.
		TestContacts.install(new String[] { "1", "Asha", "+91 98765 43210" }, new String[] { "2", "Bob", "123" });
		TestContacts.firstRun();
		// contacts is static, so rows from an earlier test in the same JVM would remain without
		// this.
		Yuth_All_ContactsActivity.contacts.clear();
		activity = Robolectric.buildActivity(Yuth_All_ContactsActivity.class).setup().get();
		list = activity.callLogList;
		// The adapter appears only once the asynchronous load completes, so checks before this
		// would see no rows.
		TestContacts.await(() -> list.getAdapter() != null);
	}

	String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsOperatorsAndTapOpensDetailsThatCall() {
		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Asha", text(first, R.id.name));
		assertEquals("Airtel", text(first, R.id.operator));
		assertEquals("Punjab", text(first, R.id.state));
		// The short number shows "Number not found." in its operator field instead of a name.
		assertEquals("Number not found.", text(list.getAdapter().getView(1, null, list), R.id.operator));
		// Each cursor recorded in TestContacts.served must be closed once loading is done.
		for (Cursor cursor : TestContacts.served) {
			assertTrue(cursor.isClosed());
		}

		// The tap should start the details screen; that recorded intent builds it, and the screen
		// shows the entry at the selected position.
		list.performItemClick(first, 0, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		Yuth_Contact_CallActivity call = Robolectric.buildActivity(Yuth_Contact_CallActivity.class, details).setup().get();
		assertEquals("Asha", call.nameView.getText().toString());
		// The number is expected as digits only, with the plus sign and spaces removed.
		assertEquals("919876543210", call.numberView.getText().toString());
		assertEquals("Airtel", call.operatorView.getText().toString());
		assertTrue((call.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		call.callButton.performClick();
		Intent dial = shadowOf(call).getNextStartedActivity();
		assertEquals("android.intent.action.CALL", dial.getAction());
		assertEquals("tel:919876543210", dial.getDataString());
		call.msgButton.performClick();
		assertEquals("919876543210", shadowOf(call).getNextStartedActivity().getStringExtra("address"));
	}

	@Test
	public void contextMenuMessagesTheLongPressedEntry() {
		View second = list.getAdapter().getView(1, null, list);
		// performLongPress is not public API on the list, so it is invoked by reflection with the
		// row, position 1 and id 1.
		ReflectionHelpers.callInstanceMethod(list, "performLongPress", ClassParameter.from(View.class, second),
				ClassParameter.from(int.class, 1), ClassParameter.from(long.class, 1L));
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		// Item 1 of the context menu is expected to be the message action, aimed at the
		// long-pressed entry whose number is 123.
		menu.getListView().performItemClick(null, 1, 1);
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("123", sms.getStringExtra("address"));
	}

	@Test
	public void upArrowGoesToTheStartScreen() {
		TestContacts.assertUpGoesToStart(activity);
	}

	@Test
	public void shareSendsTheStoreLink() {
		// The share item must start a chooser wrapping a text intent that carries this package's
		// store page link.
		shadowOf(activity).clickMenuItem(R.id.menu_share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://play.google.com/store/apps/details?id=yuth.photo.phoncont.locator.amblem.inc",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
