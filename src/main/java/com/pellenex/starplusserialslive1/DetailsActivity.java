/*
 * Shows a full-screen detail page for one of nineteen fixed entries, chosen by the "pos" string
 * extra of the launching intent. That extra is parsed as an index into the parallel titles and
 * desc arrays, so both must keep the same length and order. onCreate also reveals the two promo
 * views when AdHelper.qurekaStatus is 1 and fills the banner and native ad slots. Qureka opens
 * AdHelper.webUrl through a custom-tabs view intent directed to one browser package.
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
import b.d.a.a_2;
import b.d.a.d_2;

import app.ads.AdHelper;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Entry i here pairs with entry i of desc; inserting a title without its description at the
     * same position shifts every later page.
     */
    public int[] titles={R.string.circlen, R.string.tufirman, R.string.reportern, R.string.Escanern,
            R.string.Racern,R.string.a, R.string.b, R.string.c,R.string.d
            , R.string.e, R.string.f,R.string.g
            , R.string.Voot,R.string.Sony, R.string.Zee5, R.string.abp, R.string.Aajtak
            , R.string.india, R.string.ddnews};
    public int[] desc={R.string.circle,R.string.tufirma, R.string.reporter, R.string.Escaner,R.string.Racer,
            R.string.aa,R.string.bb,R.string.cc,R.string.dd,R.string.ee, R.string.ff,R.string.gg, R.string.Voot1
            ,R.string.Sony1, R.string.Zee51, R.string.abp1, R.string.Aajtak1, R.string.india1, R.string.ddnews1};

    /**
     * Raw "pos" extra as received; it must be a decimal string from 0 to 18.
     */
    public String position;

    public TextView tvTitle;
    public TextView txtDesc;

    // Opens the promo URL in a Chrome custom tab
    public void Qureka(View view)
    {

        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        String url = AdHelper.webUrl;

        Intent tabintent = new Intent(Intent.ACTION_VIEW);
        a_2 builder = new a_2();
        int colorint = Color.parseColor(getString(R.color.colorPrimary));
        // Any alpha in the parsed color is replaced by 0xff, so the toolbar color is always
        // opaque.
        builder.a = colorint  | 0xff000000;
        tabintent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // A session key, even with a null binder, is what makes the view intent count as a custom
        // tab.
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

        customTabsIntent.a.setPackage("com.android.chrome");

        // A null URL skips the launch entirely.
        if (url != null) {
            customTabsIntent.a(context, Uri.parse(url));
        }

    }

    /**
     * Set at construction, so Qureka and the ad calls can use it even though it is declared below
     * them.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tvTitle = findViewById(R.id.tvTitle);
        txtDesc = findViewById(R.id.txtDesc);

        if (AdHelper.qurekaStatus == 1){
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka2).setVisibility(View.VISIBLE);
        }

        //Ads
        AdHelper.showBanner(context, AdHelper.topOnBanner, AdHelper.admobBanner, findViewById(R.id.banner_container));
        AdHelper.showNative(context, AdHelper.topOnNative, AdHelper.admobNative, findViewById(R.id.ad_container));

        // Example: pos "3" selects the fourth pair, title R.string.Escanern with text
        // R.string.Escaner; the string is parsed once per array.
        position= getIntent().getStringExtra("pos");

        tvTitle.setText(titles[Integer.parseInt(position)]);
        txtDesc.setText(desc[Integer.parseInt(position)]);

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
