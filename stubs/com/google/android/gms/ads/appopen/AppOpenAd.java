// Stand-in for the Google Mobile Ads app open ad: its load goes through the AdNetwork stand-in,
// which has no fill.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import adnetwork.AdNetwork;

import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAppOpenAdLoaded(AppOpenAd ad);
        public abstract void onAppOpenAdFailedToLoad(int errorCode);
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        AdNetwork.load(context, adUnitId, new AdNetwork.Callback() {
            @Override
            public void onLoaded(Object ad) {
                callback.onAppOpenAdLoaded((AppOpenAd) ad);
            }

            @Override
            public void onFailed(String error) {
                callback.onAppOpenAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Shows the ad over the activity; the stand-in has nothing to draw, so it is dismissed at once. */
    public void show(Activity activity, Runnable onDismissed) {
        onDismissed.run();
    }
}
