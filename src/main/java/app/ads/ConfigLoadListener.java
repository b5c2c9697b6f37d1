/*
 * Handles the remote ad configuration response. It stores the JSON in shared preferences, copies
 * each config value into static fields on AdHelper, and persists the values the app-open step
 * needs. It then initializes the two ad SDKs and either redirects or starts the app-open launcher.
 * A parse failure at either step continues the flow through callback instead. callback carries the
 * normal continuation, fallback receives redirects, and appActivity is the activity the app-open
 * manager is built on.
 */
package app.ads;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.anythink.core.api.ATSDK;
import com.facebook.ads.AudienceNetworkAds;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoadListener implements Response.Listener<String> {

    public final AdsSplashActivity splashActivity;
    public final AdFlowCallback callback;
    public final AppCompatActivity appActivity;
    public final AdFlowCallback fallback;

    public ConfigLoadListener(AdsSplashActivity splashActivity, AdFlowCallback callback,
                              AppCompatActivity appActivity, AdFlowCallback fallback) {
        this.splashActivity = splashActivity;
        this.callback = callback;
        this.appActivity = appActivity;
        this.fallback = fallback;
    }

    @Override
    public void onResponse(String response) {
        try {
            SharedPreferences.Editor editor = AdHelper.prefs.edit();
            // This validates the body as JSON before anything is saved. Invalid text skips
            // straight to the continuation in the catch below.
            JSONObject jsonObject = new JSONObject(response);

            editor.putString("response", jsonObject.toString());
            editor.apply();
            editor.commit();
             // Save JSONObject to SharedPreferences
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onComplete();
            // Returning here means no config fields are set and no SDK is initialized.
            return;
        }

        AdHelper helper = AdHelper.getInstance(appActivity);

        AppOpenLauncher launcher = new AppOpenLauncher(this);
        // The config is read back from preferences rather than taken from jsonObject, so what is
        // used matches what was stored.
        String savedResponse = AdHelper.prefs.getString("response", "");
        if (!savedResponse.isEmpty()) {
            try {
                JSONObject config = new JSONObject(savedResponse);
                // This only clears the flag. A status of 1 leaves AdHelper.appOpenEnabled at
                // whatever value it already had.
                if (config.getInt("app_AppOpenAdStatus") != 1) {
                    AdHelper.appOpenEnabled = false;
                }
                // Every key is required. One missing key throws and skips the rest, including SDK
                // init and the launcher; the flow then continues without them.
                AdHelper.redirectOtherAppStatus = config.getInt("app_redirectOtherAppStatus");
                AdHelper.newPackageName = config.getString("app_newPackageName");
                AdHelper.webUrl = config.getString("qureka");
                AdHelper.qurekaSplash = config.getInt("qureka_splash");
                AdHelper.qurekaStatus = config.getInt("qureka_status");
                AdHelper.moreApp = config.getString("more_app");
                AdHelper.topOnAppId = config.getString("topon_appid");
                AdHelper.topOnAppKey = config.getString("topon_appkey");
                AdHelper.topOnBanner = config.getString("topon_banner");
                AdHelper.topOnInter1 = config.getString("topon_inter1");
                AdHelper.topOnInter2 = config.getString("topon_inter2");
                AdHelper.topOnNative = config.getString("topon_native");
                AdHelper.topOnShowStatus = config.getInt("topon_showStatus");
                AdHelper.appOpenId = config.getString("AppOpen");
                AdHelper.admobShowAdStatus = config.getInt("admob_showAdStatus");
                config.getString("AppID");
                AdHelper.admobBanner = config.getString("Admob_Banner");
                AdHelper.admobInterstitial = config.getString("Admob_Interstitial");
                AdHelper.admobNative = config.getString("Admob_Native");
                // AppOpenLauncher reads these preference keys, so they must be written before the
                // launcher runs.
                helper.editor.putBoolean("app_AppOpenAdStatus", AdHelper.appOpenEnabled);
                helper.editor.putInt("app_redirectOtherAppStatus", AdHelper.redirectOtherAppStatus);
                helper.editor.putString("app_newPackageName", AdHelper.newPackageName);
                helper.editor.putString("AppOpenID", AdHelper.appOpenId);
                helper.editor.putString("more_app", AdHelper.moreApp);
                // commit writes synchronously, so the values are stored before launcher.onComplete
                // reads them below.
                helper.editor.commit();
                // Both SDKs are initialized with the application context held by AdHelper, using
                // the app id and key just read.
                ATSDK.init(AdHelper.appContext, AdHelper.topOnAppId, AdHelper.topOnAppKey);
                AudienceNetworkAds.initialize(AdHelper.appContext);
                // Only a status of exactly 1 redirects, passing the saved package name through the
                // launcher's fallback. In that case the app-open step and the config listener are
                // skipped.
                if (AdHelper.redirectOtherAppStatus == 1) {
                    launcher.onRedirect(AdHelper.prefs.getString("app_newPackageName", ""));
                } else {
                    // The app-open decision starts before the one-shot listener is notified.
                    launcher.onComplete();
                    AdHelper.ConfigListener configListener = AdHelper.configListener;
                    if (configListener != null) {
                        configListener.onConfigLoaded();
                        // The listener is cleared after the call, so each registered listener is
                        // notified at most once.
                        AdHelper.configListener = null;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onComplete();
            }
        }
    }
}
