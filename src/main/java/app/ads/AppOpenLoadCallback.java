package app.ads;

import com.pellenex.starplusserialslive1.adsdk.AppOpenManager;

/**
 * Receives the app open ad's load result: a loaded ad is kept in the manager, and either outcome
 * is passed on to the splash's AppOpenCallback.
 */
public class AppOpenLoadCallback extends c.e.b.a.a.v.a_2.LoadCallback {
    public final AppOpenManager manager;
    public final AppOpenCallback callback;

    public AppOpenLoadCallback(AppOpenManager manager, AppOpenCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(c.e.b.a.a.v.a_2 ad) {
        manager.appOpenAd = ad;
        callback.onComplete();
    }

    @Override
    public void onAdFailedToLoad(String error) {
        callback.onError(error);
    }
}
