/* Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: ads never load and show nothing. */
package com.google.android.gms.ads;

import android.content.Context;

/** The interstitial under its shortened name: a(...) sets the unit id, the listener or loads; d() is loaded, g() shows. */
public class i extends InterstitialAd {
    public i(Context context) {
        super(context);
    }

    public void a(String id) {
        setAdUnitId(id);
    }

    public void a(AdListener adListener) {
        setAdListener(adListener);
    }

    public void a(AdRequest request) {
        loadAd(request);
    }

    public boolean d() {
        return isLoaded();
    }

    public void g() {
        show();
    }
}
