/*
 * Robolectric tests of the number search screen. openSearch installs one contact, runs the
 * first-run import so operator data exists, and then builds the activity. search() selects a
 * country by spinner position, types a number and presses submit. The tests then read the
 * operator, state, country, contact name, logo, panels and map text. They expect position 0 to
 * give INDIA and position 3 to give PAKISTAN, and position 1 to look up a USA area code.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	Yuth_Search_CallActivity activity;

	@Before
	public void openSearch() {
		TestContacts.install(new String[] { "1", "Asha", "98765 43210" });
		// Lookups read the imported series table. StartTest shows that "9876" gives Airtel in
		// Punjab and that "1234" gives nothing.
		TestContacts.firstRun();
		activity = Robolectric.buildActivity(Yuth_Search_CallActivity.class).setup().get();
	}

	void search(String number, int country) {
		activity.countrySpinner.setSelection(country);
		// A spinner's selection callback is delivered through the main looper. Draining it here
		// makes the chosen country take effect before the number is typed and submitted.
		shadowOf(Looper.getMainLooper()).idle();
		activity.numberEdit.setText(number);
		activity.submitButton.performClick();
	}

	@Test
	public void indianNumberShowsOperatorStateNameLogoAndPlace() {
		search("9876543210", 0);
		assertEquals("Airtel", activity.operatorText.getText().toString());
		assertEquals("Punjab", activity.stateText.getText().toString());
		assertEquals("INDIA", activity.countryText.getText().toString());
		// TestContacts matches phone lookups on digits only, so "98765 43210" matches the typed
		// "9876543210" and yields Asha.
		assertEquals("Asha", activity.nameText.getText().toString());
		assertEquals(R.drawable.airtel, shadowOf(activity.operatorImage.getDrawable()).getCreatedFromResId());
		assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.mapLayout.getVisibility());
		TextView map = (TextView) activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
		// The map fragment's view lists each marker as its title followed by its LatLng "(lat,
		// lng)". trim drops the newline added after each marker.
		assertEquals("Punjab (31.1471, 75.3412)", map.getText().toString().trim());
	}

	@Test
	public void pakistaniNumberShowsThePakistaniLogo() {
		search("+92 300 1234567", 3);
		assertEquals("Mobilink", activity.operatorText.getText().toString());
		assertEquals("PAKISTAN", activity.countryText.getText().toString());
		assertEquals(R.drawable.moblink, shadowOf(activity.operatorImage.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void usaNumberTakesTheAreaCodeAndTheUnknownLogo() {
		search("+1 212 555 0100", 1);
		assertEquals("New York", activity.stateText.getText().toString());
		// The USA path fills the state from the area code, 212 giving New York, and shows the
		// invalid logo.
		assertEquals(R.drawable.invalid, shadowOf(activity.operatorImage.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void upArrowGoesToTheStartScreen() {
		TestContacts.assertUpGoesToStart(activity);
	}

	@Test
	public void emptyNumberSetsTheErrorAndShowsNoPanel() {
		// An empty number sets the field's error and leaves both panels GONE.
		search("", 0);
		assertNotNull(activity.numberEdit.getError());
		assertEquals(View.GONE, activity.mainLayout.getVisibility());
		assertEquals(View.GONE, activity.mapLayout.getVisibility());
	}

	@Test
	public void unknownSeriesShowsTheAlert() {
		// The "1234" series is missing from the imported data, so an alert is shown and the result
		// panel stays hidden.
		search("1234567890", 0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(View.GONE, activity.mainLayout.getVisibility());
	}
}
