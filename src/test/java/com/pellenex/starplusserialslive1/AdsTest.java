/*
 * Runs MainActivity with both ad networks switched on and checks the order in which ad ids are
 * asked for. An interstitial tap shows the loading dialog, tries the TopOn id and then the AdMob
 * id, and only then opens the screen. Banner and native ads are asked for on start, and their
 * containers stay empty when nothing loads.
 */
package com.pellenex.starplusserialslive1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import adnetwork.AdNetwork;
import app.ads.AdDialog;
import app.ads.AdHelper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** AdHelper with the networks switched on: the ad stand-ins have no fill, and every flow goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void adsOn() {
        Flow.reset();
        AdHelper.topOnShowStatus = 1;
        AdHelper.admobShowAdStatus = 1;
        AdHelper.topOnInter1 = "i001test";
        AdHelper.admobInterstitial = "ai000test";
        AdHelper.topOnBanner = "b000test";
        AdHelper.admobBanner = "ab000test";
        AdHelper.topOnNative = "n000test";
        // ids() drops an empty AdMob native id, so the native asks only for its TopOn id.
        AdHelper.admobNative = "";
    }

    @Test
    public void interstitialShowsLoadingDialogThenOpensTheScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup has already asked for the banner and native ids; clearing the list leaves only the
        // interstitial's requests.
        AdNetwork.requested.clear();
        main.circleView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdDialog);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).peekNextStartedActivity());
        Flow.until(() -> !dialog.isShowing());
        assertEquals(List.of("i001test", "ai000test"), AdNetwork.requested);
        assertEquals("0", Flow.next(main).getIntent().getStringExtra("pos"));
    }

    @Test
    public void bannerAndNativeAreAskedForAndStayEmptyWithoutFill() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Flow.until(() -> AdNetwork.requested.size() == 3);
        // Both TopOn ids go out first. The AdMob banner id follows once its TopOn attempt fails,
        // and the native has no second id to try.
        assertEquals(List.of("b000test", "n000test", "ab000test"), AdNetwork.requested);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.ad_container)).getChildCount());
        AdHelper.topOnShowStatus = 0;
        AdHelper.admobShowAdStatus = 0;
        AdNetwork.requested.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        // With both statuses at 0, ids() is empty and load returns at index 0 without asking for
        // anything.
        assertFalse(AdNetwork.requested.iterator().hasNext());
    }
}
