package yuth.photo.phoncont.locator.amblem.inc;

import com.google.android.gms.ads.AdListener;

/** The splash interstitial: shown when it loads while the splash waits, then the start screen. */
public class InterstitialAdListener extends AdListener {

	private final Yuth_SplashActivity activity;

	public InterstitialAdListener(Yuth_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		if (activity.showing) {
			activity.interstitialAd.show();
		}
	}

	@Override
	public void onAdClosed() {
		activity.openStartActivity();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		activity.openStartActivity();
	}
}
