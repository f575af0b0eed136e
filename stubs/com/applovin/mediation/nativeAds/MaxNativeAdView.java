// Stand-in for the AppLovin MAX ads SDK (not served by any registry here): a plain placeholder that
// shows the word "Ad" where a served ad would be.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setMinHeight(120);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }
}
