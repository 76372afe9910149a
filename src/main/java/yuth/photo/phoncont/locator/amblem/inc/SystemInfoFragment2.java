/*
 * Builds its text from three sources: TelephonyManager, the resources' display metrics, and an
 * ActivityManager.MemoryInfo filled in place. It writes the text into the same info view layout as
 * the first system information page.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Telephony, display and memory facts from the system services, one "label: value" line each. */
public class SystemInfoFragment2 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.yuth_system_info_list, container, false);
		// getActivity() is non-null here because onCreateView runs while the fragment is attached.
		Context context = getActivity();
		TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// widthPixels and heightPixels follow the current orientation, so rotating swaps them.
		DisplayMetrics display = getResources().getDisplayMetrics();
		// getMemoryInfo fills this object instead of returning one. totalMem and availMem are
		// bytes, and dividing by 1024*1024 gives whole MB: 3221225472 bytes print as 3072 MB. The
		// phone type prints as its raw integer constant.
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
		((TextView) view.findViewById(R.id.info)).setText("Network operator: " + phone.getNetworkOperatorName()
				+ "\nSIM country: " + phone.getSimCountryIso()
				+ "\nPhone type: " + phone.getPhoneType()
				+ "\nScreen resolution: " + display.widthPixels + " x " + display.heightPixels
				+ "\nScreen density: " + display.densityDpi + " dpi"
				+ "\nTotal memory: " + memory.totalMem / (1024 * 1024) + " MB"
				+ "\nAvailable memory: " + memory.availMem / (1024 * 1024) + " MB");
		return view;
	}
}
