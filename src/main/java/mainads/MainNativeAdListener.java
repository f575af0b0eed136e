/*
 * Shows each loaded native ad in the home screen's container, replacing any earlier child, and
 * keeps the ad in the home screen's ad field.
 */
package mainads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvano.monlogj.MainActivity;

public class MainNativeAdListener implements MaxNativeAdListener {
    private final MainActivity activity;
    private final FrameLayout container;

    public MainNativeAdListener(MainActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        activity.ad = ad;
        // Clearing first keeps the container at one child, which the home tests read back as
        // getChildAt(0).
        container.removeAllViews();
        container.addView(adView);
    }
}
