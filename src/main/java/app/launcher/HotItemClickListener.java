/*
 * Handles a tap on an item in HotActivity's list. It plays a push animation, records the tapped
 * index and its name in LaunchState, and prepares an intent for AllDetailsActivity on the
 * activity. The details screen is started only from the onAdFinished callback passed to
 * showInterstitial, after the interstitial flow ends. Selection travels through static LaunchState
 * fields and the activity's public intent and position fields, not intent extras.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ads.AdHelper;

import com.pellenex.starplusserialslive1.AllDetailsActivity;
import com.pellenex.starplusserialslive1.HotActivity;
import com.pellenex.starplusserialslive1.R;

public class HotItemClickListener implements View.OnClickListener {
    public final HotActivity.GuideAdapter host;
    public final int position;

    public HotItemClickListener(HotActivity.GuideAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Animation myAnim = AnimationUtils.loadAnimation(host.activity.getApplicationContext(), R.anim.button_push);
        v.startAnimation(myAnim);
        LaunchState.selectedIndex = position;
        LaunchState.clicked = true;

        HotActivity activity = host.activity;
        LaunchState.selectedName = activity.guideNames[LaunchState.selectedIndex];
        activity.intent = new Intent(host.activity.getApplicationContext(), AllDetailsActivity.class);
        activity.position++;

        AdHelper.getInstance(activity.context)
                .showInterstitial(host.activity, AdHelper.topOnInter1, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        HotActivity activity = HotItemClickListener.this.host.activity;
                        activity.startActivity(activity.intent);
                    }
                });
    }
}
