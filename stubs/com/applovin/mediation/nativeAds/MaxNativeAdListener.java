// Stand-in for the AppLovin MAX ads SDK (not served by any registry here): what a native ad loader tells.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public interface MaxNativeAdListener {
    void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad);
}
