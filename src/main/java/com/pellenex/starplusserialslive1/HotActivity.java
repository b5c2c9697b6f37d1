/*
 * Shows a full-screen list of guide entries in the language that LaunchState.english selects, with
 * optional header views, a banner and a button handler that opens AdHelper.webUrl. onCreate fills
 * guideNames from one of two string arrays and sets the title, then attaches GuideAdapter. The
 * adapter reads guideNames and imageId from the enclosing activity, so guideNames must be assigned
 * before the adapter is attached. For each row it binds the name and the background that share its
 * position, and gives the title a HotItemClickListener.
 */
package com.pellenex.starplusserialslive1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.d.a.d_2;

import app.ads.AdHelper;
import app.launcher.HotItemClickListener;
import app.launcher.LaunchState;

/**
 * Lists the guide entries in the language chosen by LaunchState.english. Each row is drawn over
 * the background at the same index in imageId.
 */
public class HotActivity extends AppCompatActivity {
    public int position = 0;
    public String[] guideNames;
    public String title;
    public Intent intent;
    public Context context = this;

    /**
     * Takes the tapped View and plays the push animation on it. It then builds an ACTION_VIEW
     * intent carrying Custom Tabs extras: title visibility 1, a null session binder, instant apps
     * enabled, the toolbar colour and share state 0. The intent is wrapped in d_2, whose a field
     * gets the package name com.android.chrome. Parsing and handing off AdHelper.webUrl happens
     * only when that URL is non-null, so a null URL ends the method after the animation and setup.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        b.d.a.a_2 intentBuilder = new b.d.a.a_2();
        // toolbar colour is forced to be opaque
        intentBuilder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // A fresh Intent holds only the title extra at this point, so this branch always runs and
        // stores a null binder under the session key.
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
        // The toolbar colour reaches the intent through its own Bundle, which putExtras merges
        // into the extras already set.
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 tabsIntent = new d_2(intent, null);
        tabsIntent.a.setPackage("com.android.chrome");
        String url = AdHelper.webUrl;
        if (url != null) {
            tabsIntent.a(context, Uri.parse(url));
        }
    }

    /**
     * Thirteen backgrounds cycling through five drawables, so position 5 reuses position 0's
     * drawable and position 10 does too. onBindViewHolder indexes this array with the same
     * position as guideNames, so it must have at least as many entries as the chosen guide list.
     */
    public int[] imageId = {R.drawable.buttonbg2, R.drawable.buttonbggreen, R.drawable.buttonbgblue, R.drawable.buttonbgpink, R.drawable.buttonbglightblue, R.drawable.buttonbg2, R.drawable.buttonbggreen, R.drawable.buttonbgblue, R.drawable.buttonbgpink, R.drawable.buttonbglightblue, R.drawable.buttonbg2, R.drawable.buttonbggreen, R.drawable.buttonbgblue};

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot);
        // Passing FLAG_FULLSCREEN as both value and mask turns that one flag on and leaves the
        // other window flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getIntent().getIntExtra("position", 0);
        // The two header views keep the visibility set in the layout unless qurekaStatus is
        // exactly 1.
        if (AdHelper.qurekaStatus == 1) {
            findViewById(R.id.qurekaheader1).setVisibility(View.VISIBLE);
            findViewById(R.id.qurekaheader2).setVisibility(View.VISIBLE);
        }
        AdHelper.showBanner(context, AdHelper.topOnBanner, AdHelper.admobBanner, findViewById(R.id.banner_container));
        TextView tvTitle = findViewById(R.id.tvTitle);

        // LaunchState.english is a static flag that LangaugeActivity sets just before starting
        // this screen. True selects the English list and title, false the Hindi ones.
        if (LaunchState.english) {
            guideNames = getResources().getStringArray(R.array.guide_list_english);
            title = "Hotstar";
        } else {
            guideNames = getResources().getStringArray(R.array.guide_list_hindi);
            title = "हॉटस्टार";
        }

        tvTitle.setText(title);

        RecyclerView rvGuideList = findViewById(R.id.rvGuideList);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip a
        // full relayout when items change.
        rvGuideList.setHasFixedSize(true);

        GuideAdapter adapter = new GuideAdapter();

        // vertical orientation, not reversed
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rvGuideList.setLayoutManager(linearLayoutManager);
        rvGuideList.setAdapter(adapter);
    }

    /**
     * Inner class, so guideNames and imageId resolve to the fields of the HotActivity that created
     * it. Every row uses a single view type.
     */
    public class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the enclosing HotActivity so code given the adapter can reach the activity.
         */
        public final HotActivity activity = HotActivity.this;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
            guideViewHolder.titleView.setText(guideNames[position]);
            guideViewHolder.backgroundView.setBackgroundResource(imageId[position]);
            // Here `this` is the adapter, not the activity, and position is the row index bound at
            // this moment.
            guideViewHolder.titleView.setOnClickListener(new HotItemClickListener(this, position));

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The item layout is inflated with a null parent, so its root layout_ attributes are
            // not resolved against the RecyclerView.
            return new GuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_list, null));

        }

        @Override
        public int getItemCount() {
            // Returns 0 while guideNames is still null, e.g. if the adapter is queried before
            // onCreate assigns it. Otherwise the row count equals the length of the chosen string
            // array.
            return guideNames == null ? 0 : guideNames.length;
        }


        /**
         * Caches the title TextView and the background RelativeLayout once per inflated row, so
         * binding does not repeat the findViewById lookups.
         */
        public class GuideViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public RelativeLayout backgroundView;

            public GuideViewHolder(View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.tvGuideName);
                backgroundView = itemView.findViewById(R.id.tvGuide);
            }
        }


    }

}
