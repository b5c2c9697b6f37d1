/*
 * Parses a Volley response that lists promotional apps and shows them in a two-column grid. Each
 * entry of the "ad1" array adds an image path, a name and a link at the same index of three lists.
 * Those lists feed a new ExitListAdapter, which is stored in AdUtils and set on the RecyclerView.
 * Parse errors are logged and leave the view unchanged.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import app.promo.more.apps.AdUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GridAdsListener implements Response.Listener<String> {
    public final  Context context;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    @Override
    public void onResponse(String response) {
        ArrayList<String> title;
        ArrayList<String> ads_Link;
        ArrayList<String> banners;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "ad1" key throws here and lands in the catch, so nothing on screen
            // changes.
            JSONArray jsonArray = jsonObject.getJSONArray("ad1");
            var imagePaths = new ArrayList<String>();
            title = new ArrayList<String>();
            ads_Link = new ArrayList<String>();
            banners = new ArrayList<String>();
            // An empty array leaves the progress bar and the list untouched.
            if (jsonArray.length() != 0) {
                // When offline, the lists stay empty, but the grid and an empty adapter are still
                // installed and the progress bar stays visible.
                if (AdUtils.isOnline(context)) {
                    progressBar.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject ad = jsonArray.getJSONObject(i);
                        // Each entry needs all four keys. A missing one throws mid-loop, and no
                        // adapter is set.
                        String imagePath = ad.getString("image_path");
                        String title_name = ad.getString("ads_name");
                        String link = ad.getString("ads_Link");
                        String banner = ad.getString("banner");
                        imagePaths.add(imagePath);
                        title.add(title_name);
                        ads_Link.add(link);
                        banners.add(banner);
                    }
                }
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
                recyclerView.setLayoutManager(mLayoutManager);
                // The adapter is stored in the static AdUtils.exitListAdapter before being
                // attached, replacing any earlier one.
                AdUtils.exitListAdapter = new ExitListAdapter(context, imagePaths, title, ads_Link);
                recyclerView.invalidate();
                DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                recyclerView.setItemAnimator(itemAnimator);
                recyclerView.setAdapter(AdUtils.exitListAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public GridAdsListener(Context context, ProgressBar progressBar, RecyclerView recyclerView) {
        this.context = context;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
