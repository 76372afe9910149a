/*
 * Commits the switch state through the settings activity's editor on each tap; "inChecked" is the
 * key name IncomingCallReceiver checks before showing a caller's operator.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.view.View;

/** Stores the incoming switch under "inChecked". */
public class IncomingClickListener implements View.OnClickListener {

	private final Yuth_SettingActivity activity;

	public IncomingClickListener(Yuth_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.prefsEditor.putBoolean("inChecked", activity.incomingSwitch.isChecked()).commit();
	}
}
