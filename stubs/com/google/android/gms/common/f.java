/* Stand-in (stubs/) for Google Play services' availability check, which no registry serves. */
package com.google.android.gms.common;

import android.content.Context;

public class f {
    /** 0: the services (here the map stand-in) are available. */
    public static int a(Context context) {
        return 0;
    }
}
