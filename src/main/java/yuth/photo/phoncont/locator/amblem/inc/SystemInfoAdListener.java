package yuth.photo.phoncont.locator.amblem.inc;

import com.google.android.gms.ads.AdListener;

/** The system information interstitial: the screen closes when the ad is closed. */
public class SystemInfoAdListener extends AdListener {

	private final Yuth_System_Info_Activity activity;

	public SystemInfoAdListener(Yuth_System_Info_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.finish();
	}
}
