package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import adnetwork.AdNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's ad helper. ConfigLoadListener fills its statics from the config; screens ask it for an
 * interstitial before they move on, and for banners and natives. Every id pair is the TopOn id
 * first and the AdMob id second; each network is asked only while its show status is 1.
 */
public class AdHelper {
    public interface AdCallback {
        void onAdFinished();
    }

    public interface ConfigListener {
        void onConfigLoaded();
    }

    public static SharedPreferences prefs;
    public static Context appContext;
    public static ConfigListener configListener;
    public static boolean skipSplashAd = false;
    public static boolean appOpenEnabled = true;

    public static int redirectOtherAppStatus;
    public static String newPackageName;
    public static String webUrl;
    public static int qurekaSplash;
    public static int qurekaStatus;
    public static String moreApp;
    public static String topOnAppId;
    public static String topOnAppKey;
    public static String topOnBanner;
    public static String topOnInter1;
    public static String topOnInter2;
    public static String topOnNative;
    public static int topOnShowStatus;
    public static String appOpenId;
    public static int admobShowAdStatus;
    public static String admobBanner;
    public static String admobInterstitial;
    public static String admobNative;

    public final SharedPreferences.Editor editor;

    public AdHelper() {
        editor = prefs == null ? null : prefs.edit();
    }

    public static AdHelper getInstance(Context context) {
        appContext = context.getApplicationContext();
        return new AdHelper();
    }

    /**
     * Shows the loading dialog while the interstitial is asked for, then continues the flow
     * whether or not an ad came. With both networks off or no id, it continues at once.
     */
    public void showInterstitial(Activity activity, String topOnId, String admobId, final AdCallback callback) {
        List<String> ids = ids(topOnId, admobId);
        if (ids.isEmpty()) {
            callback.onAdFinished();
            return;
        }
        AdDialog dialog = new AdDialog(activity);
        final DialogGate gate = new DialogGate(dialog, new BooleanCallback() {
            @Override
            public void onResult(boolean loaded) {
                callback.onAdFinished();
            }
        });
        dialog.show();
        load(activity, ids, 0, null, gate);
    }

    public static void showBanner(Context context, String topOnId, String admobId, ViewGroup container) {
        load(context, ids(topOnId, admobId), 0, container, null);
    }

    public static void showNative(Context context, String topOnId, String admobId, ViewGroup container) {
        load(context, ids(topOnId, admobId), 0, container, null);
    }

    static List<String> ids(String topOnId, String admobId) {
        List<String> ids = new ArrayList<>();
        if (topOnShowStatus == 1 && topOnId != null && !topOnId.isEmpty()) {
            ids.add(topOnId);
        }
        if (admobShowAdStatus == 1 && admobId != null && !admobId.isEmpty()) {
            ids.add(admobId);
        }
        return ids;
    }

    /**
     * Asks for the ids in turn until one fills; a filled ad view goes into the container.
     */
    static void load(final Context context, final List<String> ids, final int index,
                     final ViewGroup container, final AdDialog.Listener listener) {
        if (index == ids.size()) {
            if (listener != null) {
                listener.onAdLoaded(false);
            }
            return;
        }
        AdNetwork.load(context, ids.get(index), new AdNetwork.Callback() {
            @Override
            public void onLoaded(Object ad) {
                if (container != null && ad instanceof View) {
                    container.addView((View) ad);
                }
                if (listener != null) {
                    listener.onAdLoaded(true);
                }
            }

            @Override
            public void onFailed(String error) {
                load(context, ids, index + 1, container, listener);
            }
        });
    }
}
