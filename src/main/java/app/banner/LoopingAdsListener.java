/*
 * Parses the same "ad1" promotion list as the grid listener, but shows banners in a looping view
 * pager. Entries are split into index-aligned lists of image paths, names, links and banners. Two
 * adapters are built and stored in AdUtils, and only the banner adapter is attached to the pager.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Response;

import app.promo.more.apps.AdUtils;

import com.asksira.loopingviewpager.LoopingViewPager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoopingAdsListener implements Response.Listener<String> {
    public final Context context;
    public final ProgressBar progressBar;
    public final LoopingViewPager pager;

    @Override
    public void onResponse(String response) {
        ArrayList<String> img;
        ArrayList<String> title;
        ArrayList<String> ads_Link;
        ArrayList<String> banners;

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("ad1");

            img = new ArrayList<String>();
            title = new ArrayList<String>();
            ads_Link = new ArrayList<String>();
            banners = new ArrayList<String>();
            // With an empty array nothing changes, and the progress bar stays visible.
            if (jsonArray.length() != 0) {
                // When offline, the lists stay empty and the pager still gets an adapter with no
                // banners.
                if (AdUtils.isOnline(context)) {
                    progressBar.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject ad = jsonArray.getJSONObject(i);
                        String images = ad.getString("image_path");
                        String title_name = ad.getString("ads_name");
                        String link = ad.getString("ads_Link");
                        String banner = ad.getString("banner");
                        img.add(images);
                        title.add(title_name);
                        ads_Link.add(link);
                        banners.add(banner);
                    }
                }
                // This adapter is only stored in AdUtils here; this method does not attach it to
                // any view.
                AdUtils.exitListAdapter = new ExitListAdapter(context, img, title, ads_Link);
                pager.setClipToPadding(false);
                // Side padding of 50 pixels, with clipping turned off, lets the neighbouring pages
                // show at the edges.
                pager.setPadding(50, 0, 50, 0);
                // true requests infinite looping. The banner, title and link lists share indexes.
                AdUtils.exitBannerAdapter = new ExitBannerAdapter(context, banners,title,ads_Link, true);
                pager.setAdapter(AdUtils.exitBannerAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public LoopingAdsListener(Context context, ProgressBar progressBar, LoopingViewPager pager) {
        this.context = context;
        this.progressBar = progressBar;
        this.pager = pager;
    }
}
