/*
 * Lists five guide entries in a vertical RecyclerView and opens the chosen one in GuideContent,
 * passing its image, title and text as extras. The same custom action bar and boom menu used on
 * the home screen offer home, privacy and rating. An interstitial ad is loaded when the activity
 * is created and destroyed with it. Every path that finishes this activity calls adapter.release()
 * before starting the next screen, and back leads to a new MainActivity.
 */
package com.jalvano.monlogj.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.jalvano.monlogj.MainActivity;
import com.jalvano.monlogj.R;

import guideads.GuideListInterstitialListener;
import helpers.GuideAdapter;
import helpers.MenuBuilder;
import models.GuideItem;

import java.util.ArrayList;
import java.util.List;

public class guidListActivity extends AppCompatActivity implements GuideAdapter.OnGuideClickListener,OnBMClickListener {
    public RecyclerView recyclerView;
    public GuideAdapter adapter;
    /**
     * Holds the entries in display order; a position passed to openGuide indexes into this list.
     */
    public List<GuideItem> items = new ArrayList<>();
    public int selectedPosition;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guid_list);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        View actionBarView = LayoutInflater.from(this).inflate(R.layout.custombar,null);
        TextView title = actionBarView.findViewById(R.id.title_text);
        title.setText(R.string.app_name);
        actionBar.setCustomView(actionBarView);
        // Set with the same mask so only that flag changes.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        // The cast relies on the custom view's parent being the action bar's Toolbar; zero insets
        // let the custom bar fill the whole width.
        Toolbar parent=(Toolbar) actionBarView.getParent();
        parent.setContentInsetsAbsolute(0,0);
        BoomMenuButton menuButton=actionBarView.findViewById(R.id.action_bar_left_bmb);
        menuButton.setButtonEnum(ButtonEnum.Ham);
        menuButton.setPiecePlaceEnum(PiecePlaceEnum.HAM_3);
        menuButton.setButtonPlaceEnum(ButtonPlaceEnum.HAM_3);
        // Builders are added in order, so onBoomButtonClick receives 0 for home, 1 for privacy and
        // 2 for rate.
        HamButton.Builder home = MenuBuilder.createHamButton(getString(R.string.HomeMenu),getString(R.string.subHomeMenu),0);
        home.listener(this);
        menuButton.addBuilder(home);
        HamButton.Builder privacy = MenuBuilder.createHamButton(getString(R.string.ppMenu),getString(R.string.subPpMenu),2);
        privacy.listener(this);
        menuButton.addBuilder(privacy);
        HamButton.Builder rate = MenuBuilder.createHamButton(getString(R.string.RateMenu),getString(R.string.subRateMenuu),3);
        rate.listener(this);
        menuButton.addBuilder(rate);

        // The interstitial is requested as soon as the list is created and given its own listener,
        // which receives this activity.
        interstitialAd=new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID",this);
        interstitialAd.setListener(new GuideListInterstitialListener(this));
        interstitialAd.loadAd();

        recyclerView = findViewById(R.id.recycleview);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // All five items share the guide1 drawable; only their title and text resources differ.
        items.add(new GuideItem(R.drawable.guide1,getString(R.string.tip0),getString(R.string.tiptxt0)));
        items.add(new GuideItem(R.drawable.guide1,getString(R.string.tipt1),getString(R.string.tiptxt1)));
        items.add(new GuideItem(R.drawable.guide1,getString(R.string.tipt2),getString(R.string.tiptxt2)));
        items.add(new GuideItem(R.drawable.guide1,getString(R.string.tipt3),getString(R.string.tiptxt3)));
        items.add(new GuideItem(R.drawable.guide1,getString(R.string.tipt4),getString(R.string.tiptxt4)));
        adapter = new GuideAdapter(this,items);
        // The adapter reports clicks through its clickListener field, which is set to this
        // activity before the adapter is attached to the list.
        adapter.clickListener=this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBoomButtonClick(int index) {
        Intent intent = null;
        switch (index){
            case 0:
                intent = new Intent(getBaseContext(),MainActivity.class);
                break;
            case 1:
                intent = new Intent(getBaseContext(), PrivacyActivity.class);
                break;
            case 2:
                // A failed store launch only shows a toast, and the early return keeps this
                // activity open without calling release.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(),"Something Went Wrong",Toast.LENGTH_SHORT).show();
                }
                return;
        }
        // Only home and privacy reach this point with an intent; an index that matches no case
        // leaves it null, so nothing happens.
        if (intent != null) {
            adapter.release();
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leads to a new home screen instead of the previous entry on the back stack, and
        // releases the adapter first like the other exits.
        adapter.release();
        startActivity(new Intent(getBaseContext(),MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitialAd.destroy();
    }
    public MaxInterstitialAd interstitialAd;

    /**
     * position must be between 0 and 4, the range of items, or get throws
     * IndexOutOfBoundsException. The keys img, desc and large are the ones GuideContent reads; for
     * position 1 it receives guide1 with the tipt1 title and tiptxt1 text.
     */
    public final void openGuide(int position){
        adapter.release();
        Bundle bundle = new Bundle();
        bundle.putInt("img",items.get(position).image);
        bundle.putString("desc",items.get(position).title);
        bundle.putString("large",items.get(position).text);
        Intent intent = new Intent(getBaseContext(),GuideContent.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
