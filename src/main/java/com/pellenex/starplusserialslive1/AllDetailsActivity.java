/*
 * Shows a full-screen detail page whose title and body come from static LaunchState fields, which
 * must be set before onCreate reads them. onCreate reveals the two promo views when
 * AdHelper.qurekaStatus is 1, fills the banner and native ad slots, and takes the body from an
 * English or Hindi string array at LaunchState.selectedIndex. Qureka builds a custom-tabs view
 * intent for AdHelper.webUrl and directs it to one browser package.
 */
package com.pellenex.starplusserialslive1;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import b.d.a.a_2;
import b.d.a.d_2;

import app.launcher.LaunchState;
import app.ads.AdHelper;

public class AllDetailsActivity extends AppCompatActivity {

    public Context context = this;

    /**
     * Set only when LaunchState.clicked is true; otherwise res stays null and arrayId stays 0.
     */
    public Resources res;
    public int arrayId;

    public TextView txtDesc;

    // Opens the promo URL in a Chrome custom tab
    public void Qureka(View view)
    {

        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        String url = AdHelper.webUrl;

        Intent tabintent = new Intent(Intent.ACTION_VIEW);
        a_2 builder = new a_2();
        int colorint = Color.parseColor(getString(R.color.colorPrimary));
        // OR-ing in 0xff000000 forces full opacity, e.g. 0x803F51B5 becomes 0xFF3F51B5; the value
        // is stored in builder.a and read back below as the toolbar color.
        builder.a = colorint  | 0xff000000;
        tabintent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The session key, even holding a null binder, is what marks this view intent as a
        // custom-tabs request.
        if (!tabintent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            tabintent.putExtras(bundle);
        }
        tabintent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = builder.a;

        Bundle bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        tabintent.putExtras(bundle);
        tabintent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsIntent = new d_2(tabintent, null);

        // Restricts resolution to the one named browser package instead of letting the system pick
        // a handler.
        customTabsIntent.a.setPackage("com.android.chrome");

        // With no URL set nothing opens, though the push animation has already started.
        if (url != null) {
            customTabsIntent.a(context, Uri.parse(url));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (AdHelper.qurekaStatus == 1){
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka2).setVisibility(View.VISIBLE);
        }

        //Ads
        AdHelper.showBanner(context, AdHelper.topOnBanner, AdHelper.admobBanner, findViewById(R.id.banner_container));
        AdHelper.showNative(context, AdHelper.topOnNative, AdHelper.admobNative, findViewById(R.id.ad_container));

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtDesc = findViewById(R.id.txtDesc);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(LaunchState.selectedName);

        // When clicked is false the body keeps the layout's text. english picks the English array,
        // otherwise Hindi; e.g. english true with selectedIndex 2 shows the third English entry,
        // so the index must lie within the chosen array.
        if (LaunchState.clicked){
            if (LaunchState.english){
                res = getResources();
                arrayId = R.array.guide_details_english;

            }else {
                res = getResources();
                arrayId = R.array.guide_details_hindi;
            }

            txtDesc.setText(res.getStringArray(arrayId)[LaunchState.selectedIndex]);

        }


    }
}
