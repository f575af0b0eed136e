/*
 * Robolectric tests of the home screen, plus the helpers that the guide tests import. Each test
 * builds a fresh home activity; started intents come off Robolectric's queue in start order, so
 * each check consumes the intent it names.
 */
package com.jalvano.monlogj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvano.monlogj.ui.PrivacyActivity;
import com.jalvano.monlogj.ui.guidListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Opens the boom menu and taps its entry with that text. */
    static void tapMenu(Activity activity, int menuId, String text) {
        // The stub boom menu opens its entries in a dialog; the found text line's parent is the
        // clickable entry, whose tap dismisses the dialog and calls the entry's listener.
        activity.findViewById(menuId).performClick();
        ((View) Launch.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).getParent()).performClick();
    }

    static void loadAds() {
        // One second matches the stub ads' load delay, so after it the native ad, the banner and
        // the interstitial are all loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Intent next() {
        // Returns and removes the oldest started intent, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String started() {
        return next().getComponent().getClassName();
    }

    @Test
    public void startBeforeTheAdIsReadyOpensTheList() {
        // Right after setup no ad has loaded, so start skips the interstitial and opens the list
        // directly.
        home.startButton.performClick();
        assertEquals(guidListActivity.class.getName(), started());
        assertTrue(home.isFinishing());
    }

    @Test
    public void startFromTheMenuShowsTheLoadedAdThenOpensTheList() {
        loadAds();
        FrameLayout container = home.findViewById(R.id.native_ad_layout);
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
        assertNotNull(home.ad);
        assertTrue(home.interstitialAd.isReady());
        tapMenu(home, R.id.action_bar_left_bmb, home.getString(R.string.startMenu));
        // No longer ready, so the tap used the interstitial, and its hidden callback opened the
        // list.
        assertFalse(home.interstitialAd.isReady());
        assertEquals(guidListActivity.class.getName(), started());
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyShowsThePolicyAndABannerAndGoesBackHome() {
        tapMenu(home, R.id.action_bar_left_bmb, home.getString(R.string.ppMenu));
        assertEquals(PrivacyActivity.class.getName(), started());
        // The privacy button reaches the same screen as the menu entry.
        home.privacyButton.performClick();
        assertEquals(PrivacyActivity.class.getName(), started());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertNotNull(Launch.find(privacy.getWindow().getDecorView(), privacy.getString(R.string.policy)));
        loadAds();
        MaxAdView banner = privacy.adView;
        // The mask drops the horizontal bits, so only the banner's vertical placement is compared.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);
        assertTrue(banner.getChildAt(0) instanceof MaxNativeAdView);
        privacy.onBackPressed();
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void rateOpensTheListingOrToastsWhenNothingCan() {
        home.rateButton.performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalvano.monlogj", store.getDataString());

        // From here an intent that no activity resolves throws in startActivity; the rate entry
        // answers that with a toast and leaves home open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapMenu(home, R.id.action_bar_left_bmb, home.getString(R.string.RateMenu));
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }
}
