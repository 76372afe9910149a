/* Stand-in (stubs/) for Google Play services' availability check: the served one needs the Play services app and its own manifest data, which this host lacks. */
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    /** 0: the services (here the map stand-in) are available. */
    public static int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
