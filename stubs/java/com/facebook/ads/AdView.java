// Stand-in for the Facebook Audience Network SDK: an ad service is not rebuilt here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing here, so no ad ever arrives, unlike the SDK, which requests a banner.
     */
    public void loadAd() {
    }
}
