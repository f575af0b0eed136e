package mainads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.jalvano.monlogj.MainActivity;

public class MainInterstitialListener implements MaxAdListener {
    private final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The shown ad is used up, so start now opens the guide list and finishes home.
        activity.clickedAction(0);
    }
}
