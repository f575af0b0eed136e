/*
 * Shows one guide entry (an image, a title and body text taken from the launching intent's extras)
 * under a native ad. A three-entry boom menu lets the user rate the app, share the shown article
 * or share a link to the app. The menu handler reads the title and description views that onCreate
 * fills, so it depends on onCreate having run. Pressing back restarts the guide list instead of
 * returning to the previous screen, and the native ad loader created in onCreate is destroyed in
 * onDestroy.
 */
package com.jalvano.monlogj.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.jalvano.monlogj.R;

import guideads.GuideNativeAdListener;
import helpers.MenuBuilder;

import io.github.florent37.shapeofview.shapes.DiagonalView;

public class GuideContent extends AppCompatActivity implements OnBMClickListener{
    public TextView titleView,descriptionView;
    public ImageView imageView;
    public BoomMenuButton menuButton;

    @Override
    public void onBoomButtonClick(int index) {
        // index follows the order in which builders were added in onCreate: 0 is rate, 1 is share
        // the article and 2 is share the app.
        switch (index){
            case 0:
                // A failure to open the store link, such as no app handling ACTION_VIEW, is turned
                // into a toast instead of ending the activity.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(),"Something Went Wrong",Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                // The article is read back from the views, so it is whatever onCreate put there.
                // For a title "Tip" and body "Do X", the text is "Title: Tip", a newline,
                // "Article:", a newline, then "Do X".
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, titleView.getText().toString());
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Title: " + titleView.getText().toString() + "\n" +
                        "Article:" + "\n" + descriptionView.getText().toString());

                // The chooser asks the user to pick a target each time rather than going to a
                // default app.
                Intent shareIntent = Intent.createChooser(sendIntent, "Share Content");
                startActivity(shareIntent);

                break;
            case 2:
                // The app name and package name are filled into the message, so the shared link
                // points to this app's store listing.
                String message = String.format("Donwload %s to play like a pro at the link: https://play.google.com/store/apps/details?id=%s",getString(R.string.app_name),getBaseContext().getPackageName());
                Intent send = new Intent();

                send.setAction(Intent.ACTION_SEND);
                send.setType("text/plain");

                send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                send.putExtra(Intent.EXTRA_TEXT, message);

                Intent shareAppIntent = Intent.createChooser(send, "Share Our app");
                startActivity(shareAppIntent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guide_content);
        // GuideNativeAdListener receives the frame to place the ad in, and loading starts before
        // the rest of the screen is filled.
        FrameLayout nativeAdLayout=findViewById(R.id.native_ad_layoutguide);
        nativeAdLoader=new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);
        nativeAdLoader.setNativeAdListener(new GuideNativeAdListener(this,nativeAdLayout));
        nativeAdLoader.loadAd();
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        imageView=findViewById(R.id.imageholder);
        DiagonalView view= findViewById(R.id.diag);
        view.setDiagonalAngle(10);
        // getExtras returns null when the intent carries none, so this screen must be started with
        // the img, desc and large extras that openGuide in guidListActivity supplies. Here desc
        // holds the title and large holds the body.
        Bundle extras=getIntent().getExtras();
        String title = extras.getString("desc");
        String text = extras.getString("large");
        // getInt yields 0 when img is missing, and setBackgroundResource with 0 clears the
        // background instead of showing an image.
        int img=extras.getInt("img");
        menuButton = findViewById(R.id.bmb);
        menuButton.setButtonEnum(ButtonEnum.Ham);
        menuButton.setPiecePlaceEnum(PiecePlaceEnum.HAM_3);
        menuButton.setButtonPlaceEnum(ButtonPlaceEnum.HAM_3);

        HamButton.Builder rate = MenuBuilder.createHamButton(getString(R.string.RateMenu),getString(R.string.subRateMenuu),3);
        rate.listener(this);
        menuButton.addBuilder(rate);
        HamButton.Builder shareContent=MenuBuilder.createHamButton(getString(R.string.ShareContentMenu),getString(R.string.subShareContent),4);
        shareContent.listener(this);
        menuButton.addBuilder(shareContent);
        HamButton.Builder shareApp=MenuBuilder.createHamButton(getString(R.string.ShareAppMenu),getString(R.string.subShareApp),5);
        shareApp.listener(this);
        menuButton.addBuilder(shareApp);

        imageView.setBackgroundResource(img);
        titleView.setText(title);
        descriptionView.setText(text);

    }

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd ad;

    @Override
    public void onBackPressed() {
        // The guide list finished itself when it opened this screen, so back starts a new one and
        // then finishes this activity too.
        startActivity(new Intent(getBaseContext(),guidListActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        nativeAdLoader.destroy();
    }
}
