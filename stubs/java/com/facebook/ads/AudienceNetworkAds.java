// Stand-in for the Facebook Audience Network SDK: an ad service is not rebuilt here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing, unlike the SDK, which starts its initialization.
     */
    public static void initialize(Context context) {
    }
}
