package yuth.photo.phoncont.locator.amblem.inc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import java.util.List;

/** On a ringing call, shows the caller's operator and state when the incoming switch is on. */
public class IncomingCallReceiver extends BroadcastReceiver {

	private static final int[] GRAVITIES = { Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM };

	@Override
	public void onReceive(Context context, Intent intent) {
		if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			showInfo(context, "inChecked", intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
		}
	}

	/** Shows "operator, state" of the number at the chosen position, if the switch is on and it is known. */
	static void showInfo(Context context, String switchKey, String number) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (number == null || !prefs.getBoolean(switchKey, true)) {
			return;
		}
		String country = number.startsWith("+92") ? "PAKISTAN" : number.startsWith("+1") ? "USA" : "INDIA";
		String code = DatabaseHelper.seriesCode(number, country);
		List<OperatorInfo> infos = code == null ? null : new DatabaseHelper(context).lookup(code);
		if (infos == null || infos.isEmpty()) {
			return;
		}
		Toast toast = Toast.makeText(context, infos.get(0).getOperatorName() + ", "
				+ infos.get(0).getStateName(), Toast.LENGTH_LONG);
		toast.setGravity(GRAVITIES[Integer.parseInt(prefs.getString("pos", "0"))], 0, 0);
		toast.show();
	}
}
