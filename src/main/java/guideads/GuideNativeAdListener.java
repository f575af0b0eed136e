/*
 * Shows each loaded native ad in the guide screen's container and stores the ad in the screen's ad
 * field.
 */
package guideads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvano.monlogj.ui.GuideContent;

public class GuideNativeAdListener implements MaxNativeAdListener {
    private final GuideContent activity;
    private final FrameLayout container;

    public GuideNativeAdListener(GuideContent activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        activity.ad = ad;
        // Cleared first so that a later load replaces the earlier ad view rather than adding a
        // second child over it.
        container.removeAllViews();
        container.addView(adView);
    }
}
