/*
 * Once the guide list's interstitial closes, opens the guide for the row that the adapter stored
 * in selectedPosition just before it showed the ad.
 */
package guideads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.jalvano.monlogj.ui.guidListActivity;

public class GuideListInterstitialListener implements MaxAdListener {
    private final guidListActivity activity;

    public GuideListInterstitialListener(guidListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        activity.openGuide(activity.selectedPosition);
    }
}
