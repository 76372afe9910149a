/* Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: ads never load and show nothing. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
