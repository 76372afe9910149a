/*
 * Commits the spinner position as a string because IncomingCallReceiver parses "pos" with
 * Integer.parseInt and uses it to index its three gravities: 0 top, 1 center, 2 bottom.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

/** Stores the chosen info position under "pos", as a string. */
public class PositionSelectedListener implements AdapterView.OnItemSelectedListener {

	private final Yuth_SettingActivity activity;

	public PositionSelectedListener(Yuth_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.prefsEditor.putString("pos", String.valueOf(position)).commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
