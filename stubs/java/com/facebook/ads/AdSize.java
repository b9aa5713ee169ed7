// Stand-in for the Facebook Audience Network SDK: an ad service is not rebuilt here, so no ad ever loads.
package com.facebook.ads;

public enum AdSize {
    /**
     * The only size here; the SDK also offers others, such as BANNER_HEIGHT_90.
     */
    BANNER_HEIGHT_50
}
