/* Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: ads never load and show nothing. */
package com.google.android.gms.ads;

/** Ad events; the stand-in never raises any. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
