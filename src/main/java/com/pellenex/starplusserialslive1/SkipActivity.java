/*
 * Intermediate screen that shows more-apps content, a view pager and a banner. The skip button
 * opens StartActivity. Back shows an interstitial and then opens ExitActivity.
 */
package com.pellenex.starplusserialslive1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;

import app.promo.more.apps.AdUtils;

public class SkipActivity extends AppCompatActivity {
    public Context context=this;
    @Override
    public void onBackPressed() {
        // Built before the ad so the callback can start it. This screen is not finished, so it
        // stays beneath ExitActivity.
        Intent exitIntent = new Intent(context, ExitActivity.class);
        AdHelper.getInstance(context).showInterstitial(this,
                AdHelper.topOnInter1, AdHelper.admobInterstitial,new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(exitIntent);
                    }
                });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both more-apps helpers receive the same pro view as their last argument.
        AdUtils.setupMoreApps(context,findViewById(R.id.moreappdata1),findViewById(R.id.pro));
        AdUtils.setupViewPager(context, findViewById(R.id.viewpager), findViewById(R.id.pro));

        /*start ad*/
        AdHelper.showBanner(context, AdHelper.topOnBanner, AdHelper.admobBanner,
                findViewById(R.id.banner_container));
        /*end ad*/
        findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);
                // Skip does not finish this screen, so it remains in the back stack under
                // StartActivity.
                Intent intent = new Intent(SkipActivity.this, StartActivity.class);
                startActivity(intent);
            }
        });
    }
}
