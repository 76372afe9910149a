/*
 * Inflates yuth_system_info_list and fills its single info text view with Build constants, one per
 * line; only static fields are read.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Device facts from android.os.Build, one "label: value" line each. */
public class SystemInfoFragment1 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to its
		// container.
		View view = inflater.inflate(R.layout.yuth_system_info_list, container, false);
		((TextView) view.findViewById(R.id.info)).setText("Manufacturer: " + Build.MANUFACTURER
				+ "\nBrand: " + Build.BRAND
				+ "\nModel: " + Build.MODEL
				+ "\nDevice: " + Build.DEVICE
				+ "\nProduct: " + Build.PRODUCT
				+ "\nHardware: " + Build.HARDWARE
				+ "\nAndroid version: " + Build.VERSION.RELEASE
				+ "\nSDK level: " + Build.VERSION.SDK_INT);
		return view;
	}
}
