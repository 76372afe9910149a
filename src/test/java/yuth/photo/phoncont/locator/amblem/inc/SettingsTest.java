/*
 * Robolectric tests for the settings screen and the call toast. The first test changes the
 * position spinner and the incoming switch on one settings activity, then checks a second one
 * shows the same choices, so they must be stored. The second test writes preferences directly and
 * fires phone-state and outgoing-call broadcasts. It then checks the toast text and gravity, or
 * that no toast appears.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void choicesAreSavedAndShownAgain() {
		Yuth_SettingActivity settings = Robolectric.buildActivity(Yuth_SettingActivity.class).setup().get();
		assertTrue(settings.incomingSwitch.isChecked());
		settings.positionSpinner.setSelection(2);
		// Draining the looper delivers the spinner's selection callback before the switch click,
		// so both changes are recorded.
		shadowOf(Looper.getMainLooper()).idle();
		settings.incomingSwitch.performClick();

		Yuth_SettingActivity again = Robolectric.buildActivity(Yuth_SettingActivity.class).setup().get();
		// Incoming was on by default and one click turned it off; outgoing was never touched and
		// stays on.
		assertFalse(again.incomingSwitch.isChecked());
		assertTrue(again.outgoingSwitch.isChecked());
		assertEquals(2, again.positionSpinner.getSelectedItemPosition());
		// The next launch reads the saved position.
		assertEquals(3, PreferenceManager.getDefaultSharedPreferences(TestContacts.firstRun()).getInt("posi", 0));
	}

	static void ring(String number) {
		// ring sends the broadcast of a ringing call with its number and drains the main looper,
		// so the receiver's toast exists before the caller asserts.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void callsShowTheOperatorWhereChosenWhileTheirSwitchIsOn() {
		// firstRun fills the operator data the receiver looks the number up in.
		Context context = TestContacts.firstRun();
		// The test expects a stored "pos" of "2" to put the toast at the bottom.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pos", "2").commit();
		ring("+919876543210");
		assertEquals("Airtel, Punjab", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());

		// Clearing recorded toasts makes a later null mean that that ring showed none.
		ShadowToast.reset();
		// A number from the unknown 1234 series shows no toast.
		ring("+911234567890");
		assertNull(ShadowToast.getLatestToast());

		// With "inChecked" off, ringing shows nothing, yet the outgoing call below still gets its
		// toast.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("inChecked", false).commit();
		ring("+919876543210");
		assertNull(ShadowToast.getLatestToast());

		context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "+923001234567"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Mobilink, Punjab", ShadowToast.getTextOfLatestToast());
	}
}
