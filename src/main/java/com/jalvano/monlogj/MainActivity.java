/*
 * Builds the home screen: three buttons, a three-entry boom menu in a custom action bar, and a
 * native ad and an interstitial ad that start loading as soon as the activity is created. Button
 * clicks arrive through onClick as view ids and menu clicks arrive through onBoomButtonClick as
 * menu indexes, and clickedAction maps both onto the same three actions. The ad objects are kept
 * in fields so onDestroy can destroy them, which relies on onCreate having got as far as creating
 * them.
 */
package com.jalvano.monlogj;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.jalvano.monlogj.ui.PrivacyActivity;
import com.jalvano.monlogj.ui.guidListActivity;

import helpers.MenuBuilder;
import mainads.MainInterstitialListener;
import mainads.MainNativeAdListener;

/**
 * Hosts the home screen; the three buttons and the boom menu both route through clickedAction, so a
 * button and its menu entry always do the same thing.
 */
public class MainActivity extends AppCompatActivity  implements OnBMClickListener, View.OnClickListener {
    /**
     * Each of the three home buttons uses this activity as its click listener, so its view id
     * reaches clickedAction.
     */
    public Button startButton;
    public Button privacyButton;
    public Button rateButton;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.startbtn);
        privacyButton = findViewById(R.id.pp);
        rateButton = findViewById(R.id.rateus);
        startButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        FrameLayout nativeAdLayout=findViewById(R.id.native_ad_layout);

        // The loader reports to MainNativeAdListener, which is handed the native_ad_layout frame
        // to show the ad in, and the request starts at once.
        nativeAdLoader=new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);
        nativeAdLoader.setNativeAdListener(new MainNativeAdListener(this,nativeAdLayout));
        nativeAdLoader.loadAd();

        // Loading starts here so that the interstitial may already be ready when the start action
        // checks isReady.
        interstitialAd=new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID",this);
        interstitialAd.setListener(new MainInterstitialListener(this));
        interstitialAd.loadAd();
        // getSupportActionBar returns null when the theme provides no action bar, so this setup
        // depends on a theme that has one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        View actionBarView = LayoutInflater.from(this).inflate(R.layout.custombar, null);
        TextView title = actionBarView.findViewById(R.id.title_text);
        title.setText(R.string.app_name);
        actionBar.setCustomView(actionBarView);
        // Passed as both value and mask, so only that flag is switched on and the other display
        // options stay as set above.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        // After setCustomView the custom view sits inside the action bar's Toolbar, which the cast
        // relies on; setting its content insets to zero lets the custom bar span the full width
        // with no leading gap.
        Toolbar parent = (Toolbar) actionBarView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        BoomMenuButton menuButton = actionBarView.findViewById(R.id.action_bar_left_bmb);
        menuButton.setButtonEnum(ButtonEnum.Ham);
        menuButton.setPiecePlaceEnum(PiecePlaceEnum.HAM_3);
        menuButton.setButtonPlaceEnum(ButtonPlaceEnum.HAM_3);
        // Entries are added in order, so the menu reports start as index 0, privacy as 1 and rate
        // as 2, and these are the values clickedAction accepts alongside the view ids.
        HamButton.Builder start = MenuBuilder.createHamButton(getString(R.string.startMenu),getString(R.string.subStartMenu),1);
        start.listener(this);
        menuButton.addBuilder(start);
        HamButton.Builder privacy = MenuBuilder.createHamButton(getString(R.string.ppMenu),getString(R.string.subPpMenu),2);
        privacy.listener(this);
        menuButton.addBuilder(privacy);
        HamButton.Builder rate = MenuBuilder.createHamButton(getString(R.string.RateMenu),getString(R.string.subRateMenuu),3);
        rate.listener(this);
        menuButton.addBuilder(rate);

    }

    public MainActivity() {
        // Creates a Handler on the constructing thread; the instance is not kept.
        new Handler();
    }

    @Override
    public void onBoomButtonClick(int index) {
        Log.e("ID", "onBoomButtonClick: "+index );
        clickedAction(index);
    }

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd ad;
    @Override
    public void onClick(View v) {
        // v.getId() is matched against the R.id cases in clickedAction.
        clickedAction(v.getId());
    }
    public MaxInterstitialAd interstitialAd;
    // Handles both the button view ids and the boom menu indexes.
    public final void clickedAction(int i){
        // intent stays null for the rate action and for any value that matches no case, so the
        // closing block then starts and finishes nothing.
        Intent intent=null;
        switch (i){
            case R.id.startbtn:
            case 0:
                // When the interstitial is loaded it is shown instead: the method returns before
                // any intent is built, so this activity is neither left nor finished here.
                if (interstitialAd.isReady()){
                    interstitialAd.showAd();
                    return;
                }
                // When no ad is ready, the start action goes straight to the guide list.
                intent = new Intent(getBaseContext(),guidListActivity.class);
                break;
            case R.id.pp:
            case 1:
                intent = new Intent(getBaseContext(), PrivacyActivity.class);
                break;
            case R.id.rateus:
            case 2:
                // Opens the store listing for this app's package: for a package named
                // com.jalvano.monlogj the link ends in details?id=com.jalvano.monlogj. Any
                // exception, such as no app being able to handle the link, becomes a short toast,
                // and the user stays on this screen.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(),"Something Went Wrong",Toast.LENGTH_SHORT).show();
                }
                break;
        }

        // finish removes the home screen after start or privacy is launched; those screens come
        // back here by starting a new MainActivity.
        if (intent!=null) {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both ad objects are created unconditionally in onCreate, so they are non-null here
        // whenever onCreate completed.
        nativeAdLoader.destroy();
        interstitialAd.destroy();
    }
}
