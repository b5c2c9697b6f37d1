/*
 * Home screen with buttons that open the other screens, some directly and most after an
 * interstitial ad. onCreate looks up six TextViews, may reveal a group of header and extra views,
 * and shows a banner and a native ad. It then wires each button. Most buttons store a
 * DetailsActivity intent with a String "pos" extra in the shared intent field and start it from
 * the AdHelper callback. Live TV opens SecondActivity and the Hotstar image opens LangaugeActivity
 * without any ad. The Qureka handler opens AdHelper.webUrl through d_2 when that URL is set.
 */
package com.pellenex.starplusserialslive1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import b.d.a.d_2;

import app.ads.AdHelper;

public class MainActivity extends AppCompatActivity {
    /**
     * Six buttons found in onCreate; the same view ids are also used in the layout of this screen
     * only.
     */
    public TextView livetvView;
    public TextView circleView;
    public TextView tufirmaView;
    public TextView reporterView;
    public TextView escanerView;
    public TextView racerView;
    /**
     * One intent slot shared by every click handler and replaced on each tap before any ad is
     * shown.
     */
    public Intent intent;
    /**
     * Captured when the activity is constructed and used as the Context for ads, animations and
     * the explicit intents.
     */
    public Context context = this;

    /**
     * Same flow as the other screens' Qureka handlers. It animates the tapped view and fills an
     * ACTION_VIEW intent with Custom Tabs extras and an opaque toolbar colour. The intent is
     * wrapped in d_2 with the package com.android.chrome set on its a field. AdHelper.webUrl is
     * passed on only when it is non-null.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        b.d.a.a_2 intentBuilder = new b.d.a.a_2();
        // toolbar colour is forced to be opaque
        intentBuilder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // Always true for this freshly built intent, so a null session binder is always added.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = intentBuilder.a;
        Bundle colorBundle = new Bundle();
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 tabsIntent = new d_2(intent, null);
        tabsIntent.a.setPackage("com.android.chrome");
        String url = AdHelper.webUrl;
        if (url != null) {
            tabsIntent.a(context, Uri.parse(url));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        livetvView = findViewById(R.id.livetv);
        circleView = findViewById(R.id.Circle);
        tufirmaView = findViewById(R.id.tufirma);
        reporterView = findViewById(R.id.reporter);
        escanerView = findViewById(R.id.Escaner);
        racerView = findViewById(R.id.Racer);

        // With any qurekaStatus other than 1, the two headers and the q1 to q4 views keep the
        // visibility set in activity_main.
        if (AdHelper.qurekaStatus == 1) {

            findViewById(R.id.qurekaheader1).setVisibility(View.VISIBLE);
            findViewById(R.id.qurekaheader2).setVisibility(View.VISIBLE);

            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
            findViewById(R.id.q4).setVisibility(View.VISIBLE);
        }
        // The banner and the native ad each get both a TopOn and an AdMob unit plus their own
        // container.
        AdHelper.showBanner(context, AdHelper.topOnBanner, AdHelper.admobBanner, findViewById(R.id.banner_container));
        AdHelper.showNative(context, AdHelper.topOnNative, AdHelper.admobNative, findViewById(R.id.ad_container));


        // Opens SecondActivity at once, with no interstitial and no extras.
        livetvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(context, SecondActivity.class);
                startActivity(intent);
            }
        });
        circleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                // "pos" is put as a String, so DetailsActivity has to read it with getStringExtra.
                // A getIntExtra lookup for the same key would not find it. The five TextView
                // buttons use "0" to "4" in order.
                intent.putExtra("pos", "0");
                // Navigation happens only in onAdFinished, so the target opens only if AdHelper
                // invokes that callback. The TopOn interstitial id alternates between 1 and 2 from one
                // button to the next.
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter1, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        // Reads the intent field at the moment the callback fires, not when the
                        // button was tapped. If another button reassigns the field before the ad
                        // finishes, that newer intent is the one started.
                        startActivity(intent);
                    }
                });
            }
        });
        tufirmaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "1");
                // Second of the five text buttons; it passes "1" and uses topOnInter2, in keeping
                // with the alternation.
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter2, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
        reporterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "2");
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter1, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });

            }
        });
        escanerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "3");
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter2, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
        racerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "4");
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter1, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
        // The Hotstar image skips the interstitial and goes straight to the language picker, which
        // then decides which list HotActivity shows.
        findViewById(R.id.img_hotstar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(context, LangaugeActivity.class);
                startActivity(intent);
            }
        });
        // The image buttons send "pos" values "12" to "18" in order: voot, sony, zee5, abp,
        // aajtak, india and dd. Each of these routes through an interstitial before
        // DetailsActivity.
        findViewById(R.id.img_voot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "12");
                // voot uses topOnInter2, and the image buttons after it keep alternating: sony 1,
                // zee5 2, abp 1, aajtak 2, india 1, dd 2.
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter2, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
        findViewById(R.id.img_sony).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "13");
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter1, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
        findViewById(R.id.img_zee5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "14");
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter2, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
        findViewById(R.id.img_abp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "15");
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter1, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
        findViewById(R.id.img_aajtak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "16");
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter2, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
        findViewById(R.id.img_india).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "17");
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter1, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
        findViewById(R.id.img_dd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(MainActivity.this, DetailsActivity.class);
                intent.putExtra("pos", "18");
                // Last handler set up in onCreate. Like the others, it opens DetailsActivity only
                // through onAdFinished, here with "pos" "18" and topOnInter2.
                AdHelper.getInstance(context).showInterstitial(MainActivity.this, AdHelper.topOnInter2, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
