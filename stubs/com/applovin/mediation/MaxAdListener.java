// Stand-in for the AppLovin MAX ads SDK (not served by any registry here): what an interstitial tells.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdHidden(MaxAd ad);
}
