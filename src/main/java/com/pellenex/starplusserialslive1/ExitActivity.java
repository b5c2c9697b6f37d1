/*
 * Asks the user to confirm leaving, on a full-screen page with a banner, a promo pager, a
 * more-apps list and yes, no and more buttons. Yes and more each store a target in nextIntent,
 * then ask AdHelper's shared instance to show an interstitial and start that target only from the
 * onAdFinished callback. No sends a back press through the dispatcher.
 */
package com.pellenex.starplusserialslive1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;

import app.promo.more.apps.AdUtils;

public class ExitActivity extends AppCompatActivity {

    /**
     * Shared by both ad callbacks; each reads this field when it fires, so it starts whichever
     * target the latest tap stored.
     */
    public Intent nextIntent;
    public static final int resultCode = 0;
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Ads
        AdHelper.showBanner(context, AdHelper.topOnBanner, AdHelper.admobBanner, findViewById(R.id.banner_container));

        // The pager and the more-apps list are both given the same R.id.pro view.
        AdUtils.setupViewPager(context, findViewById(R.id.viewpager), findViewById(R.id.pro));

        AdUtils.setupMoreApps(context, findViewById(R.id.moreappdata1), findViewById(R.id.pro));

        findViewById(R.id.img_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                nextIntent = new Intent(ExitActivity.this, ThankyouActivity.class);
                // ThankyouActivity starts only from onAdFinished. This activity is not finished
                // here, so it stays on the back stack.
                AdHelper.getInstance(context).showInterstitial(ExitActivity.this, AdHelper.topOnInter1, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(nextIntent);
                    }
                });
            }
        });

        findViewById(R.id.img_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Goes through the back-press dispatcher, so any registered callbacks run first;
                // with none, this activity finishes and the previous screen returns.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                nextIntent = new Intent(ExitActivity.this, MoreActivity.class);
                // Uses topOnInter2 where the yes button uses topOnInter1; both share
                // admobInterstitial, and MoreActivity opens only after onAdFinished.
                AdHelper.getInstance(context).showInterstitial(ExitActivity.this, AdHelper.topOnInter2, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(nextIntent);
                    }
                });
            }
        });

    }

}
