package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pellenex.starplusserialslive1.adsdk.AppOpenManager;

/**
 * Receives the app open ad's load result: a loaded ad is kept in the manager, and either outcome
 * is passed on to the splash's AppOpenCallback.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final AppOpenCallback callback;

    public AppOpenLoadCallback(AppOpenManager manager, AppOpenCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        callback.onComplete();
    }

    @Override
    public void onAppOpenAdFailedToLoad(int errorCode) {
        callback.onError("Error code " + errorCode);
    }
}
