// Stand-in for the AppLovin MAX ads SDK (not served by any registry here): loads a placeholder native
// ad on the main thread a second later, as over a network.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {});
            }
        }, 1000);
    }

    /** Drops a load still on its way, so it no longer holds the activity. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
