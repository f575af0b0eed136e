// Stand-in for the AppLovin MAX ads SDK (not served by any registry here): ad formats and their sizes.
package com.applovin.mediation;

import android.app.Activity;
import android.util.Size;

public enum MaxAdFormat {
    BANNER;

    /** The screen's width and the banner's height, in dp. */
    public Size getAdaptiveSize(Activity activity) {
        return new Size(activity.getResources().getConfiguration().screenWidthDp, 50);
    }
}
