/*
 * Feeds AdUtils from a local server and checks the grid and pager, both on MoreActivity and on
 * bare views. The first test walks all fifteen grid items and three pages, matching names, card
 * colors, loaded images and the links each tap opens. The other tests check that malformed, empty
 * or failing responses keep the earlier lists and adapters, and that offline answers set empty
 * adapters while the progress bars keep showing.
 */
package com.pellenex.starplusserialslive1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.promo.more.apps.AdUtils;
import com.asksira.loopingviewpager.LoopingViewPager;
import configserver.ConfigServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** More apps: one AdUtils fills the pager and the grid from the server; bad or offline responses leave them as they were. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    static final String[] NAMES = {"Cricket Score Live", "Hindi Songs", "Photo Frames"};
    /**
     * Grid card colors repeat every six items: item p uses COLORS[p % 6], so item 7 gets the
     * second color while its name, NAMES[7 % 3], is "Hindi Songs".
     */
    static final String[] COLORS = {"#E91E63", "#25ca2d", "#00B8D4", "#560A86", "#FE53BB", "#FF6600"};

    ConfigServer server;
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        Flow.reset();
        server = ConfigServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Writes the URL under the key AdUtils reads; commit() stores it before the next request is
     * built.
     */
    void moreApp(String path) {
        app.getSharedPreferences("MyPref", 0).edit().putString("more_app", server.url(path)).commit();
    }

    static List<View> items(RecyclerView grid) {
        List<View> items = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            items.add(grid.getChildAt(i));
        }
        return items;
    }

    /**
     * A list that never got an adapter counts as empty.
     */
    static int count(RecyclerView grid) {
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    static String name(View item) {
        return ((TextView) item.findViewById(R.id.name)).getText().toString();
    }

    /** Waits for the app's image (icon: square, banner: twice as wide as high); each tap opens the app's link. */
    void check(MoreActivity more, ImageView image, String file, int app, int ratio, View... taps) {
        Flow.until(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The check allows one pixel of slack: a banner 201 wide and 100 high passes with ratio 2,
        // since 2 * 100 is within 1 of 201.
        assertEquals(ratio * bitmap.getHeight(), bitmap.getWidth(), 1);
        // The app index is zero-based and the file names are one-based, so app 0 must have
        // requested /icon1.png or /banner1.png.
        assertTrue(server.requested.contains("/" + file + (app + 1) + ".png"));
        for (View tap : taps) {
            tap.performClick();
            // Each tap must start a VIEW intent for the same app's store path, with app 0 going to
            // store/app1.
            Intent intent = shadowOf(more).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(server.url("store/app" + (app + 1)), intent.getDataString());
        }
    }

    @Test
    public void moreScreenFillsGridAndPagerFromServer() {
        moreApp("moreapps.json");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView grid = more.findViewById(R.id.moreappdata1);
        LoopingViewPager pager = more.findViewById(R.id.viewpager);
        // Waits until both lists are filled; the view pro must be gone once they are.
        Flow.until(() -> grid.getChildCount() == 15 && pager.getChildCount() > 0);

        assertEquals(View.GONE, more.findViewById(R.id.pro).getVisibility());
        List<View> items = items(grid);
        assertEquals(15, items.size());
        for (int p = 0; p < 15; p++) {
            View item = items.get(p);
            assertEquals(NAMES[p % 3], name(item));
            assertEquals(Color.parseColor(COLORS[p % 6]), ((CardView) item.findViewById(R.id.back)).getCardBackgroundColor().getDefaultColor());
            // Both the card area and the Install button are tapped, and each must open the item's
            // link.
            check(more, item.findViewById(R.id.imgIcon), "icon", p % 3, 1, item.findViewById(R.id.onclick), item.findViewById(R.id.Install));
        }
        // The pager holds one page per app, three in all, in NAMES order.
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < 3; i++) {
            View page = pager.getChildAt(i);
            assertEquals(NAMES[i], name(page));
            ImageView banner = page.findViewById(R.id.ivBannner);
            check(more, banner, "banner", i, 2, banner);
        }
    }

    /** A grid and a pager, each with its own bar, fed by AdUtils from the more_app URL. */
    class Lists {
        final RecyclerView grid = new RecyclerView(app);
        final LoopingViewPager pager = new LoopingViewPager(app);
        final ProgressBar gridBar = new ProgressBar(app);
        final ProgressBar pagerBar = new ProgressBar(app);

        Lists feed(String path) {
            moreApp(path);
            AdUtils.setupMoreApps(app, grid, gridBar);
            AdUtils.setupViewPager(app, pager, pagerBar);
            return this;
        }

        boolean barsGone() {
            return gridBar.getVisibility() == View.GONE && pagerBar.getVisibility() == View.GONE;
        }

        void assertShown(int items, int pages, int bars) {
            assertEquals(items, count(grid));
            assertEquals(pages, pager.getChildCount());
            assertEquals(bars, gridBar.getVisibility());
            assertEquals(bars, pagerBar.getVisibility());
        }
    }

    /**
     * One app entry left open so that each use can add fields and the closing brace; bad.json
     * gives the first copy a banner and closes the second without one.
     */
    static final String APP = "{\"image_path\":\"{base}/icon1.png\",\"ads_name\":\"Other\",\"ads_Link\":\"x\"";

    @Test
    public void responsesWithoutUsableAppsLeaveListsAsTheyWere() {
        server.put("bad.json", 200, "{\"ad1\":[" + APP + ",\"banner\":\"b\"}," + APP + "}]}");
        Lists bad = new Lists().feed("bad.json");
        // A well-formed feed runs beside the bad one so that the wait below has a good result to
        // reach, and so that the later 500 check has filled lists to keep.
        Lists loaded = new Lists().feed("moreapps.json");
        Flow.until(() -> bad.barsGone() && loaded.pager.getChildCount() == 3 && count(loaded.grid) == 15);
        // The entry without "banner" drops the whole response, the good entry before it too.
        assertNull(bad.grid.getAdapter());
        assertNull(bad.pager.getAdapter());
        // Both bars are hidden even though nothing was shown.
        bad.assertShown(0, 0, View.GONE);

        server.put("empty.json", 200, "{\"ad1\":[]}");
        Lists empty = new Lists().feed("empty.json");
        // Volley hands answers outside 2xx to the error listener, so this body, although usable,
        // must not replace the 15 items and 3 pages loaded earlier.
        server.put("moreapps.json", 500, "{\"ad1\":[" + APP + ",\"banner\":\"b\"}]}");
        loaded.feed("moreapps.json");
        // Neither answer changes anything to wait for: give them 1.5 s to do harm.
        long end = System.currentTimeMillis() + 1500;
        Flow.until(() -> System.currentTimeMillis() > end);
        assertNull(empty.grid.getAdapter());
        assertNull(empty.pager.getAdapter());
        // An empty list sets no adapter and leaves both bars visible.
        empty.assertShown(0, 0, View.VISIBLE);
        loaded.assertShown(15, 3, View.GONE);
    }

    @Test
    public void offlineSetsEmptyListsAndKeepsBarsShowing() {
        // With no active network, AdUtils.isOnline reports false for this context.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Lists offline = new Lists().feed("moreapps.json");
        Flow.until(() -> offline.grid.getAdapter() != null && offline.pager.getAdapter() != null);
        assertEquals(0, offline.grid.getAdapter().getItemCount());
        assertEquals(0, offline.pager.getAdapter().getCount());
        // Offline lists get adapters with no items, yet both bars keep showing.
        offline.assertShown(0, 0, View.VISIBLE);
    }
}
