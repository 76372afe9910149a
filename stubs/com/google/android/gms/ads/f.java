/* Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: ads never load and show nothing. */
package com.google.android.gms.ads;

/** The request builder under its shortened name: a() builds. */
public class f extends AdRequest.Builder {
    public AdRequest a() {
        return build();
    }
}
