/*
 * Robolectric tests of app start. On a fresh install the splash screen imports operator data, then
 * opens StartActivity and finishes. When "isOlddata2" is already true in "myPrefs", it skips the
 * import and waits before opening StartActivity. Each start-screen button opens its own screen.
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
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstRunImportsTheDataAndOpensTheStartScreen() {
		// firstRun returns once "isOlddata2" is true in "myPrefs", the flag the splash sets when
		// the import is done.
		Yuth_SplashActivity splash = TestContacts.firstRun();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// lookup takes a four-digit series and returns its rows. "9876" has exactly one, carrying
		// operator, state, icon index and coordinates as text.
		List<OperatorInfo> found = new DatabaseHelper(splash).lookup("9876");
		assertEquals(1, found.size());
		assertEquals("Airtel", found.get(0).getOperatorName());
		assertEquals("Punjab", found.get(0).getStateName());
		assertEquals(2, found.get(0).getIconIndex());
		assertEquals("31.1471", found.get(0).getLatitude());
		// An unknown series gives an empty list, not null.
		assertTrue(new DatabaseHelper(splash).lookup("1234").isEmpty());

		// StartActivity is built from the intent the splash started, as it would be opened in the
		// app.
		StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
		LinearLayout buttons = (LinearLayout) start.findViewById(R.id.contacts).getParent();
		// This loop only prints the title and button labels; it asserts nothing.
		System.out.println("Start screen: " + start.getTitle());
		for (int i = 0; i < buttons.getChildCount(); i++) {
			System.out.println("  [" + ((Button) buttons.getChildAt(i)).getText() + "]");
		}
	}

	@Test
	public void laterRunOpensTheStartScreenAfterFiveSecondsWithoutImport() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Setting the flag before the splash is built makes it treat this launch as a later run.
		context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOlddata2", true).commit();
		Yuth_SplashActivity splash = Robolectric.buildActivity(Yuth_SplashActivity.class).setup().get();
		// After 4 s of real time and a drained looper nothing has started yet, so the switch must
		// come later. await then polls for up to about 10 s more.
		Thread.sleep(4000);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(splash).getNextStartedActivity());
		TestContacts.await(() -> splash.isFinishing());
		assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// No database file means the import was skipped.
		assertFalse(context.getDatabasePath("findmobilenumberlocation").exists());
	}

	@Test
	public void eachStartButtonOpensItsScreen() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// buttons and screens are parallel arrays: index i pairs a button with the screen it must
		// open. getNextStartedActivity removes each intent it returns, so each check sees only its
		// own click.
		int[] buttons = { R.id.contacts, R.id.search, R.id.settings, R.id.systeminfo };
		Class<?>[] screens = { Yuth_All_ContactsActivity.class, Yuth_Search_CallActivity.class,
				Yuth_SettingActivity.class, Yuth_System_Info_Activity.class };
		for (int i = 0; i < buttons.length; i++) {
			start.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
