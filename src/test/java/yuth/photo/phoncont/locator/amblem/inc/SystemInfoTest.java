/*
 * Robolectric test of the system information screen. It checks the title and the two tabs with
 * their labels. It then checks that the pager's two pages list the model, Android version and
 * screen resolution taken from Build and the display metrics, and that back finishes the activity.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemInfoTest {

	@Test
	public void twoTabsListTheDeviceFactsAndBackCloses() {
		Yuth_System_Info_Activity activity = Robolectric.buildActivity(Yuth_System_Info_Activity.class).setup().get();
		assertEquals("System Information", activity.getSupportActionBar().getTitle());
		TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
		assertEquals(2, tabs.getTabCount());
		assertEquals("System Info 1", tabs.getTabAt(0).getText());
		assertEquals("System Info 2", tabs.getTabAt(1).getText());

		TabPagerAdapter pages = (TabPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
		// Selecting the second tab and draining the looper lets the pager settle, so both pages
		// have views when their text is read next.
		tabs.getTabAt(1).select();
		shadowOf(Looper.getMainLooper()).idle();
		String first = ((TextView) pages.getItem(0).getView().findViewById(R.id.info)).getText().toString();
		String second = ((TextView) pages.getItem(1).getView().findViewById(R.id.info)).getText().toString();
		// Each fact must end with "\n", so a truncated line fails. Passing the whole text as the
		// message shows it when the check fails.
		assertTrue(first, first.contains("Model: " + Build.MODEL + "\n"));
		assertTrue(first, first.contains("Android version: " + Build.VERSION.RELEASE + "\n"));
		DisplayMetrics display = activity.getResources().getDisplayMetrics();
		assertTrue(second, second.contains("Screen resolution: " + display.widthPixels + " x " + display.heightPixels + "\n"));

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
