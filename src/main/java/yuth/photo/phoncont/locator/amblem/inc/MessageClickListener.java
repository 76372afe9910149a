/*
 * Builds a VIEW intent of the mms-sms type with an empty body and the selected contact's number
 * under "address", taking that number through CallClickListener.selectedNumber.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.content.Intent;
import android.view.View;

/** Opens the messaging app for the shown contact's number. */
public class MessageClickListener implements View.OnClickListener {

	private final Yuth_Contact_CallActivity activity;

	public MessageClickListener(Yuth_Contact_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent sendIntent = new Intent("android.intent.action.VIEW");
		sendIntent.putExtra("sms_body", "");
		sendIntent.putExtra("address", CallClickListener.selectedNumber());
		sendIntent.setType("vnd.android-dir/mms-sms");
		activity.startActivity(sendIntent);
	}
}
