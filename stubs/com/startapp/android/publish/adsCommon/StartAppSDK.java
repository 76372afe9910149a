/* Stand-in (stubs/) for the StartApp ads SDK, which no registry serves: ads never load and show nothing. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
