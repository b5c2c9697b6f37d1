/*
 * Full-screen language picker that fills a view pager and a more-apps area through AdUtils, shows
 * a banner, and offers the same webUrl handler as the other screens. Each language button sets the
 * static LaunchState.english flag and starts HotActivity. HotActivity reads that flag, not an
 * intent extra, to choose between its English and Hindi lists, so the flag must be set before the
 * next screen is created.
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

import androidx.appcompat.app.AppCompatActivity;
import b.d.a.d_2;

import app.ads.AdHelper;
import app.launcher.LaunchState;
import app.promo.more.apps.AdUtils;

public class LangaugeActivity extends AppCompatActivity {
    public Intent intent;
    public Context context = this;

    /**
     * Animates the tapped view and prepares a Custom Tabs style ACTION_VIEW intent with an opaque
     * primary toolbar colour. d_2 is handed the parsed AdHelper.webUrl only when it is not null.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        b.d.a.a_2 intentBuilder = new b.d.a.a_2();
        // toolbar colour is forced to be opaque
        intentBuilder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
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
        setContentView(R.layout.activity_langauge);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The view pager gets the pro1 view and the more-apps block gets the pro view, each paired
        // with its own container.
        AdUtils.setupViewPager(context, findViewById(R.id.viewpager), findViewById(R.id.pro1));
        AdUtils.setupMoreApps(context, findViewById(R.id.moreappdata1), findViewById(R.id.pro));

        AdHelper.showBanner(context, AdHelper.topOnBanner, AdHelper.admobBanner, findViewById(R.id.banner_container));

        findViewById(R.id.english).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // The intent field is shared by both buttons and replaced on every tap.
                intent=new Intent(context, HotActivity.class);
                intent.putExtra("position", 0);
                // Assigned before startActivity so the flag already holds this choice when
                // HotActivity.onCreate runs. English sends position 0 and Hindi sends position 1.
                LaunchState.english=true;
                startActivity(intent);
            }
        });

        findViewById(R.id.hindi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent=new Intent(context, HotActivity.class);
                intent.putExtra("position", 1);
                LaunchState.english=false;
                startActivity(intent);
            }
        });
    }

}
