package com.pellenex.starplusserialslive1.adsdk;

import android.app.Activity;
import android.content.Context;

import app.ads.AdHelper;

/**
 * Holds the splash's app open ad: the id it loads, the pending load's callback and the loaded ad.
 */
public class AppOpenManager {
    public interface AdCallback {
        void onComplete();

        void onError(String errorMessage);
    }

    public static String adUnitId;
    public final Context context;
    public c.e.b.a.a.v.a_2.LoadCallback loadCallback;
    public c.e.b.a.a.v.a_2 appOpenAd;

    public AppOpenManager(Activity activity) {
        context = activity;
        adUnitId = AdHelper.appOpenId;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Shows the loaded ad once and reports its dismissal; with no ad loaded it reports an error.
     */
    public void showAdIfAvailable(final AdCallback callback) {
        if (!isAdAvailable()) {
            callback.onError("No app open ad loaded");
            return;
        }
        c.e.b.a.a.v.a_2 ad = appOpenAd;
        appOpenAd = null;
        ad.show((Activity) context, new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }
}
