package app.promo.more.apps;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import c.b.b.p;
import c.b.b.w.i;
import c.b.b.w.k;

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

    static void request(Context context, p.b_2 listener, p.a_2 errorListener) {
        String url = context.getSharedPreferences("MyPref", 0).getString("more_app", "");
        k.a(context).a(new i(0, url, listener, errorListener));
    }
}
