// Stand-in for the ad networks' loaders (Google Mobile Ads, TopOn): no ad server
// exists here, so every load is noted and reports no fill on the main thread.
package adnetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AdNetwork {
    public interface Callback {
        void onLoaded(Object ad);
        void onFailed(String error);
    }

    public static final List<String> requested = new ArrayList<>();

    public static void load(Context context, String adUnitId, final Callback callback) {
        requested.add(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed("No fill for " + adUnitId);
            }
        });
    }
}
