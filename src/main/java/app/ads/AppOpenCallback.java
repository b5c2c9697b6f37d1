/*
 * Receives the result of an app-open ad load that AppOpenLauncher starts, and marks the load as
 * finished on the shared splash activity. Success and failure are handled the same way. If
 * resumeAllowed is already set, it shows the ad and then continues the flow through the stored
 * callback, whether showing works or fails. Otherwise it only records the flag, so AppOpenLauncher
 * can show the ad itself on a later pass.
 */
package app.ads;

import android.util.Log;

import com.pellenex.starplusserialslive1.adsdk.AppOpenManager;

public class AppOpenCallback implements AppOpenManager.AdCallback {

    public final AdFlowCallback callback;
    public final AdsSplashActivity splashActivity;
    public AppOpenCallback(AdsSplashActivity splashActivity, AdFlowCallback callback) {
        this.splashActivity = splashActivity;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        Log.d("Workingdone", "17");
        // The flag is recorded before the check, so a later AppOpenLauncher.onComplete takes its
        // show-now branch.
        splashActivity.adFinished = true;
        if (splashActivity.resumeAllowed) {
            splashActivity.appOpenManager.showAdIfAvailable(new AppOpenManager.AdCallback() {
                @Override
                public void onComplete() {
                    Log.d("Workingdone", "13");
                    callback.onComplete();
                }
                @Override
                public void onError(String errorMessage) {
                    Log.d("Workingdone", "12");
                    callback.onComplete();
                }
            });
        }
    }

    @Override
    public void onError(String errorMessage) {
        Log.d("Workingdone", "16");
        splashActivity.adFinished = true;
        if (splashActivity.resumeAllowed) {
            splashActivity.appOpenManager.showAdIfAvailable(new AppOpenManager.AdCallback() {
                @Override
                public void onComplete() {
                    Log.d("Workingdone", "11");
                    callback.onComplete();
                }
                @Override
                public void onError(String errorMessage) {
                    Log.d("Workingdone", "10");
                    callback.onComplete();
                }
            });
        }
    }
}
