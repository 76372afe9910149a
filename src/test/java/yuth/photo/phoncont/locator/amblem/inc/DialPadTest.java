/*
 * Robolectric tests of the dial pad screen. openDialPad installs two contacts through
 * TestContacts, stores theme 3 under "theme_select" in "DialPadPreference", and gives the media
 * player shadow info for any source. All of this happens before the activity is built, so the
 * screen finds it in place. Each test then works the activity's own fields: it clicks key and
 * action buttons, calls onBackPressed, and reads the text, views, started intents and dialogs that
 * result.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import yuth.photo.phoncont.locator.amblem.inc.activities.DialPadShowActivity;

@RunWith(RobolectricTestRunner.class)
public class DialPadTest {

	DialPadShowActivity dialPad;

	@Before
	public void openDialPad() {
		TestContacts.install(new String[] { "1", "Asha", "98765 43210" }, new String[] { "2", "Bob", "555 0100" });
		RuntimeEnvironment.getApplication().getSharedPreferences("DialPadPreference", Context.MODE_PRIVATE).edit()
				.putInt("theme_select", 3).commit();
		// Robolectric's media player shadow can only play a source it has media info for. This
		// lambda returns default info for every source, so tonePlayer can start when a key is
		// pressed.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		dialPad = Robolectric.buildActivity(DialPadShowActivity.class).setup().get();
	}

	@Test
	public void keysTypeAndClearDeletesTheLastOne() {
		dialPad.key1Button.performClick();
		dialPad.key2Button.performClick();
		dialPad.hashButton.performClick();
		assertEquals("12#", dialPad.numberInput.getText().toString());
		assertTrue(dialPad.tonePlayer.isPlaying());
		// The vibrator shadow keeps only the duration of the last vibration, here the one from the
		// third press.
		assertEquals(400, shadowOf(dialPad.vibrator).getMilliseconds());
		// Clear removes only the last character, so "12#" becomes "12" and not an empty field.
		dialPad.clearButton.performClick();
		assertEquals("12", dialPad.numberInput.getText().toString());
	}

	@Test
	public void themeComesFromThePreferences() {
		// With theme 3 stored, the test expects black key labels and the btn_call_4 call button;
		// getCreatedFromResId names the resource the drawable was built from.
		assertEquals(Color.BLACK, dialPad.key1Label.getCurrentTextColor());
		assertEquals(R.drawable.btn_call_4, shadowOf(dialPad.callButton.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void callAsksForTheSimAndCallsOnIt() {
		// CALL_PHONE is granted on the application before the click, because the test expects a
		// CALL intent to be started.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
		dialPad.numberInput.setText("9876543210");
		dialPad.callButton.performClick();
		AlertDialog sims = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(2, sims.getListView().getCount());
		// Position 1 picks the second of the two SIM entries, and each key in slotExtraKeys must
		// then carry that 1.
		sims.getListView().performItemClick(null, 1, 1);
		Intent call = shadowOf(dialPad).getNextStartedActivity();
		assertEquals("android.intent.action.CALL", call.getAction());
		assertEquals("tel:9876543210", call.getDataString());
		for (String key : DialPadShowActivity.slotExtraKeys) {
			assertEquals(1, call.getIntExtra(key, -1));
		}
	}

	@Test
	public void contactsAreListed() {
		// The adapter may be set after setup returns, so await idles the main looper up to 500
		// times, 20 ms apart, until it exists.
		TestContacts.await(() -> dialPad.contactList.getAdapter() != null);
		assertEquals(2, dialPad.contactList.getAdapter().getItemCount());
	}

	@Test
	public void backHidesTheKeypadFirst() {
		// With the keypad showing, the first back press only hides it. Once keyNumberButton shows
		// it again, one press hides it and the next one finishes.
		dialPad.onBackPressed();
		assertEquals(View.GONE, dialPad.keyboardLayout.getVisibility());
		assertFalse(dialPad.isFinishing());
		dialPad.keyNumberButton.performClick();
		assertEquals(View.VISIBLE, dialPad.keyboardLayout.getVisibility());
		dialPad.onBackPressed();
		assertFalse(dialPad.isFinishing());
		dialPad.onBackPressed();
		assertTrue(dialPad.isFinishing());
	}
}
