package yuth.photo.phoncont.locator.amblem.inc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** On a new outgoing call, shows the dialled number's operator and state when the outgoing switch is on. */
public class OutgoingCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		IncomingCallReceiver.showInfo(context, "outChecked", intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
	}
}
