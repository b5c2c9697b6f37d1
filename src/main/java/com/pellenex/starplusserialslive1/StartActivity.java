/*
 * Shows a looping slider of five promo images with titles from the slider_titles array, and wires
 * two views: one opens QurekaActivity, and Start plays a push animation and opens MainActivity.
 * Everything is set up once in onCreate, and neither click passes extras.
 */
package com.pellenex.starplusserialslive1;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.banner.SliderAdapter;

import com.asksira.loopingviewpager.LoopingViewPager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Between Skip and Main: a promo slider, a view that opens the promo screen, and Start.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Kept as a field so the click listeners, whose own this is the listener, can build intents.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ArrayList<Drawable> images = new ArrayList<>();
        // Page i shows drawable i next to title i, so this order and the order of slider_titles go
        // together.
        for (int id : new int[]{R.drawable.q1, R.drawable.q2, R.drawable.q3, R.drawable.q4, R.drawable.q5}) {
            images.add(getDrawable(id));
        }
        ArrayList<String> titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.slider_titles)));
        LoopingViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new SliderAdapter(context, images, titles, true));

        findViewById(R.id.qureka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, QurekaActivity.class));
            }
        });
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation starts and the next screen is started right away; nothing waits
                // for the animation to end.
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                startActivity(new Intent(context, MainActivity.class));
            }
        });
    }
}
