// Stand-in for the AppLovin MAX ads SDK (not served by any registry here): a banner that shows the
// plain "Ad" placeholder a second after loadAd(), as over a network.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    /** No served ad reads extra parameters. */
    public void setExtraParameter(String key, String value) {
    }

    private final Runnable show = new Runnable() {
        @Override
        public void run() {
            addView(new MaxNativeAdView(getContext()));
        }
    };

    public void loadAd() {
        postDelayed(show, 1000);
    }

    /** Drops a load still on its way, so it no longer holds the activity. */
    public void destroy() {
        removeCallbacks(show);
    }
}
