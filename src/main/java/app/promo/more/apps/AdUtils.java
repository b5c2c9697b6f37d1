/*
 * Loads the more-apps JSON with Volley from the URL saved under "more_app" in the "MyPref"
 * preferences, and hands the response to a listener that fills either a looping pager or a grid.
 * Each setup call sends its own request, so the pager and the grid are filled independently of
 * each other. isOnline reports whether an active network is connected.
 */
package app.promo.more.apps;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.banner.ExitBannerAdapter;
import app.banner.ExitListAdapter;
import app.banner.GridAdsListener;
import app.banner.GridErrorIgnorer;
import app.banner.LoopErrorIgnorer;
import app.banner.LoopingAdsListener;

import com.asksira.loopingviewpager.LoopingViewPager;

/**
 * Fills the more-apps pager and grid from the config's more_app URL, and keeps the last adapters
 * the listeners built.
 */
public class AdUtils {
    public static ExitListAdapter exitListAdapter;
    public static ExitBannerAdapter exitBannerAdapter;

    /**
     * Returns false when there is no active network at all, not only when a network exists but is
     * disconnected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void setupViewPager(Context context, LoopingViewPager pager, ProgressBar progressBar) {
        request(context, new LoopingAdsListener(context, progressBar, pager), new LoopErrorIgnorer());
    }

    public static void setupMoreApps(Context context, RecyclerView recyclerView, ProgressBar progressBar) {
        request(context, new GridAdsListener(context, progressBar, recyclerView), new GridErrorIgnorer());
    }

    /**
     * The URL is read when the request is made, so the URL saved just before the call is the one
     * used; Volley delivers the answer or the error on the main thread.
     */
    static void request(Context context, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        String url = context.getSharedPreferences("MyPref", 0).getString("more_app", "");
        Volley.newRequestQueue(context).add(new StringRequest(Request.Method.GET, url, listener, errorListener));
    }
}
