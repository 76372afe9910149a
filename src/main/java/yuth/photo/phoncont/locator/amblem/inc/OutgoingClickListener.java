/*
 * Commits the switch state through the settings activity's editor on each tap; "outChecked" is the
 * key name OutgoingCallReceiver passes when checking whether to show the dialled operator.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.view.View;

/** Stores the outgoing switch under "outChecked". */
public class OutgoingClickListener implements View.OnClickListener {

	private final Yuth_SettingActivity activity;

	public OutgoingClickListener(Yuth_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.prefsEditor.putBoolean("outChecked", activity.outgoingSwitch.isChecked()).commit();
	}
}
