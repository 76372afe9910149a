/*
 * Stores the spinner position and the matching entry of the activity's countries array.
 * SubmitClickListener reads that entry and falls back to the first country while countryName is
 * still null.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

/** Keeps the country chosen for the number search. */
public class CountrySelectedListener implements AdapterView.OnItemSelectedListener {

	private final Yuth_Search_CallActivity activity;

	public CountrySelectedListener(Yuth_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.spinnerPos = position;
		activity.countryName = activity.countries[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
