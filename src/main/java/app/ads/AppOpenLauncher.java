/*
 * Decides, after the config has loaded, whether an app-open ad is shown before the flow continues.
 * It reads the saved enable flag and ad unit id from preferences and checks connectivity. Without
 * all three it continues at once. With them, it either shows an ad whose load already finished, or
 * it creates a manager and starts a load whose result reaches AppOpenCallback. Redirects pass
 * straight to the fallback callback.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.pellenex.starplusserialslive1.adsdk.AppOpenManager;

public class AppOpenLauncher implements AdFlowCallback {

    public final ConfigLoadListener listener;

    public AppOpenLauncher(ConfigLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        boolean isAppOpen = AdHelper.prefs.getBoolean("app_AppOpenAdStatus", false);
        String appOpenId = AdHelper.prefs.getString("AppOpenID", "");
        boolean isConnected = false;
        // Connectivity is only queried when an ad could be shown at all: the flag must be true and
        // the id non-empty.
        if (isAppOpen && !appOpenId.isEmpty()) {
            ConnectivityManager cm = (ConnectivityManager)
                    listener.splashActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
        }
        if (isAppOpen && !appOpenId.isEmpty() && isConnected) {
            // adFinished means a load has already reported back, so the ad is shown now. Both
            // outcomes continue the flow through listener.callback.
            if (listener.splashActivity.adFinished) {
                Log.d("Workingdone", "2");
                listener.splashActivity.appOpenManager.showAdIfAvailable(new AppOpenManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Log.d("Workingdone", "3");
                        listener.callback.onComplete();
                    }
                    @Override
                    public void onError(String errorMessage) {
                        Log.d("Workingdone", "4");
                        listener.callback.onComplete();
                    }
                });
            } else {
                Log.d("Workingdone", "5");
                // This is set before the load starts, so that AppOpenCallback shows the ad itself
                // when the load result arrives.
                listener.splashActivity.resumeAllowed = true;
                if (isAppOpen) {
                    Log.d("Workingdone", "6");
                    AdsSplashActivity splashActivity = listener.splashActivity;
                    // A fresh manager bound to the host activity replaces any earlier one on the
                    // splash activity.
                    splashActivity.appOpenManager = new AppOpenManager(listener.appActivity);
                    Log.d("Workingdone", "15");
                    AppOpenManager manager = splashActivity.appOpenManager;
                    AppOpenCallback appOpenCallback = new AppOpenCallback(splashActivity, listener.callback);
                    // Load a new app open ad only when none is cached yet
                    if (!manager.isAdAvailable()) {
                        manager.loadCallback = new AppOpenLoadCallback(manager, appOpenCallback);
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest request = requestBuilder.build();
                        // The load callback is stored on the manager before the request is made.
                        // The ad is requested in portrait orientation for the unit id held by
                        // AppOpenManager.
                        AppOpenAd.load(manager.context, AppOpenManager.adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, manager.loadCallback);
                    }
                } else {
                    Log.d("Workingdone", "7");
                    listener.fallback.onComplete();
                }
            }
        } else {
            // The flow continues immediately, and resumeAllowed is still set so that later
            // callbacks may show an ad.
            listener.callback.onComplete();
            listener.splashActivity.resumeAllowed = true;
        }
    }
    @Override
    public void onRedirect(String pkgName) {
        listener.fallback.onRedirect(pkgName);
    }
}
