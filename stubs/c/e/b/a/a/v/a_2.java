// Stand-in for the Google Mobile Ads app open ad (c.e.b.a.a.v.a_2): its load goes through the
// AdNetwork stand-in, which has no fill.
package c.e.b.a.a.v;

import android.app.Activity;
import android.content.Context;

import c.e.b.a.a.AdNetwork;
import c.e.b.a.a.f_2;

public class a_2 {
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(a_2 ad);
        public abstract void onAdFailedToLoad(String error);
    }

    public static void a(Context context, String adUnitId, f_2 request, int orientation,
                         final LoadCallback callback) {
        AdNetwork.load(context, adUnitId, new AdNetwork.Callback() {
            @Override
            public void onLoaded(Object ad) {
                callback.onAdLoaded((a_2) ad);
            }

            @Override
            public void onFailed(String error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /** Shows the ad over the activity; the stand-in has nothing to draw, so it is dismissed at once. */
    public void show(Activity activity, Runnable onDismissed) {
        onDismissed.run();
    }
}
