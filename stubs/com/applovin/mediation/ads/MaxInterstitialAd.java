// Stand-in for the AppLovin MAX ads SDK (not served by any registry here): an interstitial that is
// ready a second after loadAd(), as over a network. showAd() shows nothing: it uses the ad up and
// tells the listener at once that the ad was hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd implements MaxAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        }, 1000);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        listener.onAdHidden(this);
    }

    /** Drops a load still on its way, so it no longer holds the activity. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
