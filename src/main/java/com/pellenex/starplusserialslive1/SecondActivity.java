/*
 * Lists seven guide entries. Tapping one plays a push animation, shows an interstitial and then
 * opens DetailsActivity with a position string. The screen also places banner and native ads and,
 * when AdHelper.qurekaStatus is 1, shows two promo views. Each guide tap goes through
 * AdHelper.showInterstitial, whose callback starts the intent held in detailsIntent. Qureka builds
 * the same Custom Tabs intent as QurekaActivity for AdHelper.webUrl but leaves this screen open.
 * Back, whether from the key or the imgBack view, goes to BackPressHandler.handle.
 */
package com.pellenex.starplusserialslive1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import b.d.a.a_2;
import b.d.a.d_2;

import app.ads.AdHelper;

public class SecondActivity extends AppCompatActivity {

    /**
     * Set by each guide click and read later by that click's ad callback. The callback reads the
     * field when it fires, so it starts whichever intent was assigned most recently.
     */
    public Intent detailsIntent;
    public Context context = this;

    public TextView guide1, guide2, guide3, guide4, guide5, guide6, guide7;

    /**
     * Plays the push animation on the tapped view, then prepares the intent. The steps match
     * QurekaActivity's image click, except that nothing here calls finish, so this screen stays
     * open.
     */
    public void Qureka(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        view.startAnimation(animation);
        Intent intent=new Intent(Intent.ACTION_VIEW);
        a_2 builder=new a_2();
        // The alpha byte is forced to 0xFF, so the toolbar color is opaque whatever alpha the
        // resource string carries.
        builder.a= Color.parseColor(getString(R.color.colorPrimary))| 0xFF000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",1);
        // The session key is added with a null binder because its presence alone marks the intent
        // as a Custom Tabs request.
        if(!intent.hasExtra("android.support.customtabs.extra.SESSION"))
        {
            Bundle bundle=new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION",null);
            intent.putExtras(bundle);
        }
          /*optional customises*/
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",true);
        Integer toolbarColor=builder.a;
        Bundle colorBundle=new Bundle();
        if(toolbarColor!=null)
        {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR",toolbarColor);
        }
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE",0);
        d_2 customTab=new d_2(intent,null);
        customTab.a.setPackage("com.android.chrome");
        // Nothing is opened when webUrl is null, and the tap then has only its animation as an
        // effect.
        if(AdHelper.webUrl!=null)customTab.a(context, Uri.parse(AdHelper.webUrl));
          /*end Customise*/
    }

    @Override
    public void onBackPressed() {
        BackPressHandler.handle(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // All seven views are looked up before any listener is attached to them below.
        guide1 = findViewById(R.id.Guia1);
        guide2 = findViewById(R.id.Guia2);
        guide3 = findViewById(R.id.Guia3);
        guide4 = findViewById(R.id.Guia4);
        guide5 = findViewById(R.id.Guia5);
        guide6 = findViewById(R.id.Guia6);
        guide7 = findViewById(R.id.Guia7);
        /*start banner ad*/

        if(AdHelper.qurekaStatus==1){
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka2).setVisibility(View.VISIBLE);
        }
        // The banner goes into banner_container and the native ad into ad_container. Each call is
        // given both the topOn and the admob id for its slot.
        AdHelper.showBanner(context, AdHelper.topOnBanner, AdHelper.admobBanner,
                findViewById(R.id.banner_container));

        AdHelper.showNative(context, AdHelper.topOnNative, AdHelper.admobNative,
                findViewById(R.id.ad_container));
        /*end banner ad*/


        guide1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);
                // Guides 1 to 7 send pos "5" to "11" in order, always as strings, so each value is
                // the guide number plus four.
                detailsIntent = new Intent(context, DetailsActivity.class);
                detailsIntent.putExtra("pos", "5");
                AdHelper.getInstance(context).showInterstitial(SecondActivity.this,
                        AdHelper.topOnInter1, AdHelper.admobInterstitial,new AdHelper.AdCallback() {
                            @Override
                            public void onAdFinished() {
                                // Runs once the interstitial flow ends. The new screen opens on
                                // top, and this one stays in the back stack.
                                startActivity(detailsIntent);
                            }
                        });
            }
        });

        guide2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);
                detailsIntent = new Intent(context, DetailsActivity.class);
                detailsIntent.putExtra("pos", "6");
                // Even-numbered guides use topOnInter2 and odd ones topOnInter1; all
                // share admobInterstitial.
                AdHelper.getInstance(context).showInterstitial(SecondActivity.this,
                        AdHelper.topOnInter2, AdHelper.admobInterstitial,new AdHelper.AdCallback() {
                            @Override
                            public void onAdFinished() {
                                startActivity(detailsIntent);
                            }
                        });
            }
        });


        guide3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);
                // Same flow as guide1; only the pos value and the interstitial id differ.
                detailsIntent = new Intent(context, DetailsActivity.class);
                detailsIntent.putExtra("pos", "7");
                AdHelper.getInstance(context).showInterstitial(SecondActivity.this,
                        AdHelper.topOnInter1, AdHelper.admobInterstitial,new AdHelper.AdCallback() {
                            @Override
                            public void onAdFinished() {
                                startActivity(detailsIntent);
                            }
                        });
            }
        });

        guide4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);
                detailsIntent = new Intent(context, DetailsActivity.class);
                // Guide 4 sends pos "8" and, being even, uses topOnInter2.
                detailsIntent.putExtra("pos", "8");
                AdHelper.getInstance(context).showInterstitial(SecondActivity.this,
                        AdHelper.topOnInter2, AdHelper.admobInterstitial,new AdHelper.AdCallback() {
                            @Override
                            public void onAdFinished() {
                                startActivity(detailsIntent);
                            }
                        });
            }
        });

        guide5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);
                detailsIntent = new Intent(context, DetailsActivity.class);
                detailsIntent.putExtra("pos", "9");
                AdHelper.getInstance(context).showInterstitial(SecondActivity.this,
                        AdHelper.topOnInter1, AdHelper.admobInterstitial,new AdHelper.AdCallback() {
                            @Override
                            public void onAdFinished() {
                                startActivity(detailsIntent);
                            }
                        });
            }
        });

        guide6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);
                detailsIntent = new Intent(context, DetailsActivity.class);
                detailsIntent.putExtra("pos", "10");
                AdHelper.getInstance(context).showInterstitial(SecondActivity.this,
                        AdHelper.topOnInter2, AdHelper.admobInterstitial,new AdHelper.AdCallback() {
                            @Override
                            public void onAdFinished() {
                                startActivity(detailsIntent);
                            }
                        });
            }
        });

        guide7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);
                detailsIntent = new Intent(context, DetailsActivity.class);
                // The last guide sends "11", the highest pos value this screen sends.
                detailsIntent.putExtra("pos", "11");
                AdHelper.getInstance(context).showInterstitial(SecondActivity.this,
                        AdHelper.topOnInter1, AdHelper.admobInterstitial,new AdHelper.AdCallback() {
                            @Override
                            public void onAdFinished() {
                                startActivity(detailsIntent);
                            }
                        });
            }
        });

        // Routes the on-screen back arrow through onBackPressed, so both back paths reach
        // BackPressHandler.
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
