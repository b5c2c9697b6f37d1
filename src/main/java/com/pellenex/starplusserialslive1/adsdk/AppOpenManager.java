package com.pellenex.starplusserialslive1.adsdk;

import android.app.Activity;
import android.content.Context;

import app.ads.AdHelper;

import com.google.android.gms.ads.appopen.AppOpenAd;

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
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd;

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
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.show((Activity) context, new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }
}
