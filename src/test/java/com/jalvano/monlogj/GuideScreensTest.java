/*
 * Robolectric tests of the guide list and a guide's screen, driven by real clicks and checked by
 * the next started intent. Helpers from MainActivityTest idle the looper so that the stubbed ads
 * load, pop started intents and tap boom-menu entries. openThirdGuide is shared, so tests that
 * load ads first reach the guide through the interstitial path.
 */
package com.jalvano.monlogj;

import static com.jalvano.monlogj.MainActivityTest.loadAds;
import static com.jalvano.monlogj.MainActivityTest.next;
import static com.jalvano.monlogj.MainActivityTest.started;
import static com.jalvano.monlogj.MainActivityTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvano.monlogj.ui.GuideContent;
import com.jalvano.monlogj.ui.guidListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {
    /**
     * setup() creates, starts and resumes the list, so its rows are laid out before a test reads
     * them.
     */
    private final guidListActivity list = Robolectric.buildActivity(guidListActivity.class).setup().get();

    private GuideContent openThirdGuide() {
        // Index 2 is the third row, matched below against the tipt2 and tiptxt2 strings.
        list.recyclerView.getChildAt(2).performClick();
        Intent intent = next();
        assertEquals(GuideContent.class.getName(), intent.getComponent().getClassName());
        // Opening a guide finishes the list, so back from the guide has to start the list again,
        // as the second test checks.
        assertTrue(list.isFinishing());
        GuideContent guide = Robolectric.buildActivity(GuideContent.class, intent).setup().get();
        assertEquals(list.getString(R.string.tipt2), guide.titleView.getText().toString());
        assertEquals(list.getString(R.string.tiptxt2), guide.descriptionView.getText().toString());
        return guide;
    }

    @Test
    public void theListShowsFiveGuidesAndGoesHome() {
        assertEquals(5, list.recyclerView.getChildCount());
        for (int row = 0; row < 5; row++) {
            TextView title = list.recyclerView.getChildAt(row).findViewById(R.id.title);
            assertEquals(list.items.get(row).title, title.getText().toString());
        }
        tapMenu(list, R.id.action_bar_left_bmb, list.getString(R.string.HomeMenu));
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void aTappedRowOpensItsGuideAndBackReturnsToTheList() {
        GuideContent guide = openThirdGuide();
        // One second is the stub loader's delay, after which the native ad sits in the guide's
        // container.
        loadAds();
        FrameLayout container = guide.findViewById(R.id.native_ad_layoutguide);
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
        guide.onBackPressed();
        assertEquals(guidListActivity.class.getName(), started());
    }

    @Test
    public void aTapOnceTheAdIsReadyOpensTheGuideThroughTheAd() {
        // Once ready, the tap shows the interstitial; the stub's showAd() marks it used and
        // reports it hidden at once, and that listener opens the guide, so openThirdGuide's checks
        // still hold.
        loadAds();
        assertTrue(list.interstitialAd.isReady());
        openThirdGuide();
        assertFalse(list.interstitialAd.isReady());
    }

    @Test
    public void rowsStillOpenAfterRatingButNotOnceTheListIsLeft() {
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // rate entry takes its failure path; it is turned off again so openThirdGuide can start
        // GuideContent.
        shadowOf(list.getApplication()).checkActivities(true);
        tapMenu(list, R.id.action_bar_left_bmb, list.getString(R.string.RateMenu));
        shadowOf(list.getApplication()).checkActivities(false);
        openThirdGuide();
        // started() consumes the intent that back starts; after that, a tap on row 0 must start
        // nothing, because the rows stop acting once the list is left.
        list.onBackPressed();
        started();
        list.recyclerView.getChildAt(0).performClick();
        assertNull(next());
    }

    @Test
    public void theGuideSharesItselfAndTheApp() {
        GuideContent guide = openThirdGuide();
        tapMenu(guide, R.id.bmb, guide.getString(R.string.ShareContentMenu));
        Intent chooser = next();
        assertEquals("Share Content", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(guide.titleView.getText().toString(), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Title: " + guide.titleView.getText() + "\nArticle:\n" + guide.descriptionView.getText(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        tapMenu(guide, R.id.bmb, guide.getString(R.string.ShareAppMenu));
        chooser = next();
        assertEquals("Share Our app", chooser.getStringExtra(Intent.EXTRA_TITLE));
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(guide.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the tail is fixed: the shared link must end with the app's store details id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.jalvano.monlogj"));
    }
}
