package yuth.photo.phoncont.locator.amblem.inc;

import com.google.android.gms.ads.AdListener;

/** The interstitial of the contacts screen; nothing follows from its events. */
public class InterstitialListener extends AdListener {

	public InterstitialListener(Yuth_All_ContactsActivity activity) {
	}
}
