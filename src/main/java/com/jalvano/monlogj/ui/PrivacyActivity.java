/*
 * Shows the privacy screen with an adaptive banner ad added in code along the bottom. Back returns
 * to a newly started MainActivity, and the banner is destroyed together with the activity.
 */
package com.jalvano.monlogj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.jalvano.monlogj.MainActivity;
import com.jalvano.monlogj.R;

public class PrivacyActivity extends AppCompatActivity {
    public MaxAdView  adView;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);
        adView = new MaxAdView( "YOUR_BANNER_AD_UNIT_ID", this );
        // The adaptive height is given in dp and converted to pixels; for example, 50 dp on a
        // density-2 screen gives 100 px.
        int heightPx = AppLovinSdkUtils.dpToPx( this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight() );
        // The banner takes the full width at the computed height.
        FrameLayout.LayoutParams params= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx);
        // android.R.id.content is a FrameLayout, so these FrameLayout params, including gravity,
        // take effect when the banner is added there; the margin of 8 is in pixels, not dp.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        int adaptive_ad_margin = 8;
        params.setMargins(adaptive_ad_margin, adaptive_ad_margin, adaptive_ad_margin, adaptive_ad_margin);
        adView.setLayoutParams(params);
        adView.setLayoutParams( params );
        adView.setExtraParameter( "adaptive_banner", "true" );
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(adView);
        adView.loadAd();


    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getBaseContext(), MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adView.destroy();
    }

}
