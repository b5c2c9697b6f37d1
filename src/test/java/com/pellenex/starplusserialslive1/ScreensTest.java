/*
 * Opens each screen with Robolectric, clicks its real views and checks the intents it starts:
 * Skip, Start, Main, Second, Details, the language and guide lists, QurekaActivity and Exit. setUp
 * resets the ad helper, LaunchState and the static image index, since static fields outlive each
 * activity and each test. Ads stay off unless a test turns them on, so clicks that wait for an
 * interstitial continue once the looper runs.
 */
package com.pellenex.starplusserialslive1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adnetwork.AdNetwork;
import app.ads.AdHelper;
import app.launcher.LaunchState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each screen's job through its real views, then the rules those jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String URL = "https://promo.example/play";
    /**
     * The five promo drawables in slider order; a drawable's index here is how the tests read
     * which position is shown.
     */
    static final int[] Q = {R.drawable.q1, R.drawable.q2, R.drawable.q3, R.drawable.q4, R.drawable.q5};

    @Before
    public void setUp() {
        Flow.reset();
        LaunchState.english = true;
        LaunchState.clicked = false;
        QurekaActivity.currentIndex = 0;
    }

    /**
     * A null pos builds the activity without an intent, so it gets no "pos" extra at all.
     */
    static <T extends Activity> T open(Class<T> type, String pos) {
        Intent intent = new Intent().putExtra("pos", pos);
        return Robolectric.buildActivity(type, pos == null ? null : intent).setup().get();
    }

    /** Clicks the view, lets the looper run (ads fail at once) and returns what was started. */
    static Intent click(Activity activity, View view) {
        // Ads that are off or that fail continue on the looper, so idling it lets the click reach
        // startActivity before the started intent is read.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent click(Activity activity, int id) {
        return click(activity, activity.findViewById(id));
    }

    static void assertOpens(Class<?> type, String pos, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(pos, intent.getStringExtra("pos"));
    }

    /**
     * The promo link must go out as a VIEW intent aimed at the com.android.chrome package,
     * carrying the test URL.
     */
    static void assertChromeView(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(URL, intent.getDataString());
    }

    @Test
    public void skipOpensStartAndBackGoesToExitAfterInterstitial() {
        SkipActivity skip = open(SkipActivity.class, null);
        assertOpens(StartActivity.class, null, click(skip, R.id.skip));

        AdHelper.admobShowAdStatus = 1;
        AdHelper.admobInterstitial = "inter";
        // With only the AdMob status on, the back key asks for the "inter" id before moving on.
        skip.onBackPressed();
        // Nothing starts until the looper delivers the load result.
        assertNull("waits for the interstitial", shadowOf(skip).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdNetwork.requested.contains("inter"));
        assertOpens(ExitActivity.class, null, shadowOf(skip).getNextStartedActivity());
        // Skip stays open beneath the exit screen.
        assertFalse(skip.isFinishing());
    }

    @Test
    public void startOpensMainAndQurekaAndSliderShowsFivePromosOpeningChrome() {
        StartActivity start = open(StartActivity.class, null);
        // Start and the promo view pass no pos extra.
        assertOpens(MainActivity.class, null, click(start, R.id.start));
        assertOpens(QurekaActivity.class, null, click(start, R.id.qureka));
        assertEquals("Play & Win", ((TextView) start.findViewById(R.id.qureka)).getText().toString());

        ViewGroup pager = start.findViewById(R.id.viewpager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            titles.add(((TextView) page.findViewById(R.id.name)).getText().toString());
            ImageView image = page.findViewById(R.id.ivBannner);
            // Page i must show Q[i], so the slider keeps the drawable order.
            assertEquals(Q[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertEquals(Arrays.asList(start.getResources().getStringArray(R.array.slider_titles)), titles);
        assertEquals(5, titles.size());

        AdHelper.webUrl = URL;
        // With webUrl set, tapping the image on page 2 opens the URL.
        assertChromeView(click(start, pager.getChildAt(2).findViewById(R.id.ivBannner)));
    }

    @Test
    public void mainOpensItsScreensAndShowsQurekaOnlyWhenOn() {
        MainActivity main = open(MainActivity.class, null);
        // The Circle and Voot views open details at positions 0 and 12.
        assertOpens(DetailsActivity.class, "0", click(main, R.id.Circle));
        assertOpens(DetailsActivity.class, "12", click(main, R.id.img_voot));
        assertOpens(SecondActivity.class, null, click(main, R.id.livetv));
        assertOpens(LangaugeActivity.class, null, click(main, R.id.img_hotstar));
        // With qurekaStatus at 0 the promo tile and its header are gone; status 1 makes both
        // visible.
        assertEquals(View.GONE, main.findViewById(R.id.q1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.qurekaheader1).getVisibility());

        AdHelper.qurekaStatus = 1;
        main = open(MainActivity.class, null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.q1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.qurekaheader1).getVisibility());
        assertTrue(Flow.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Hotstar", "Voot", "Sony LIV", "ZEE5", "ABP News", "Aaj Tak", "India TV", "DD News", "Play & Win")));
    }

    @Test
    public void qurekaHandlerOpensWebUrlInChromeWithOpaqueToolbarAndNothingWithoutUrl() {
        AdHelper.qurekaStatus = 1;
        MainActivity main = open(MainActivity.class, null);
        // With webUrl null, the tap starts nothing.
        assertNull(click(main, R.id.q1));

        AdHelper.webUrl = URL;
        Intent intent = click(main, R.id.q1);
        assertChromeView(intent);
        // The toolbar color extra is opaque: its alpha byte is FF.
        assertEquals(0xFF3F51B5, intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void secondGuideOpensDetailsAndBackKeyAndArrowFinish() {
        SecondActivity second = open(SecondActivity.class, null);
        // Guia1 opens details at position 5, and both the back key and the imgBack arrow must
        // finish the screen.
        assertOpens(DetailsActivity.class, "5", click(second, R.id.Guia1));
        second.onBackPressed();
        assertTrue(second.isFinishing());

        second = open(SecondActivity.class, null);
        click(second, R.id.imgBack);
        assertTrue(second.isFinishing());
    }

    @Test
    public void detailsShowsEntryOfPosAndBackFinishes() {
        DetailsActivity details = open(DetailsActivity.class, "3");
        // Position 3 maps to the Escanern title and the Escaner text.
        assertEquals(details.getString(R.string.Escanern), details.tvTitle.getText().toString());
        assertEquals(details.getString(R.string.Escaner), details.txtDesc.getText().toString());
        click(details, R.id.imgBack);
        assertTrue(details.isFinishing());
    }

    @Test
    public void detailsRejectsMissingNonNumericAndOutOfRangePos() {
        // A missing extra and a non-number both fail parsing with NumberFormatException; 19 parses
        // but is past the end of the entry table, while 12 from the main screen is within it.
        assertThrows(NumberFormatException.class, () -> open(DetailsActivity.class, null));
        assertThrows(NumberFormatException.class, () -> open(DetailsActivity.class, "x"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> open(DetailsActivity.class, "19"));
    }

    @Test
    public void languageListsGuidesAndRowOpensItsDetails() {
        int[] backgrounds = {R.drawable.buttonbg2, R.drawable.buttonbggreen};
        // Each case holds the language button, the expected title, the list and details arrays,
        // and the row to tap.
        Object[][] cases = {
            {R.id.english, "Hotstar", R.array.guide_list_english, R.array.guide_details_english, 1},
            {R.id.hindi, "हॉटस्टार", R.array.guide_list_hindi, R.array.guide_details_hindi, 2}};
        for (Object[] c : cases) {
            LangaugeActivity language = open(LangaugeActivity.class, null);
            language.findViewById((int) c[0]).performClick();
            HotActivity hot = (HotActivity) Flow.next(language);
            String[] names = hot.getResources().getStringArray((int) c[2]);
            assertEquals(c[1], ((TextView) hot.findViewById(R.id.tvTitle)).getText().toString());
            RecyclerView list = hot.findViewById(R.id.rvGuideList);
            assertEquals(names.length, list.getAdapter().getItemCount());
            // The rows that fit on the screen, in order.
            assertEquals(Arrays.asList(names).subList(0, list.getChildCount()), Flow.texts(list));
            // Row 0 must use buttonbg2 and row 1 buttonbggreen.
            for (int i = 0; i < backgrounds.length; i++) {
                assertEquals(backgrounds[i],
                        shadowOf(list.getChildAt(i).getBackground()).getCreatedFromResId());
            }

            int row = (int) c[4];
            // Tapping row r opens AllDetailsActivity with names[r] as its title and entry r of the
            // details array as its text; the English case taps row 1 and the Hindi case row 2.
            list.getChildAt(row).findViewById(R.id.tvGuideName).performClick();
            Activity all = Flow.next(hot);
            assertEquals(AllDetailsActivity.class, all.getClass());
            assertEquals(names[row], ((TextView) all.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(hot.getResources().getStringArray((int) c[3])[row],
                    ((TextView) all.findViewById(R.id.txtDesc)).getText().toString());
        }
    }

    @Test
    public void qurekaBlinksForwardThenBackAndTapOpensPromoOrCloseFinishes() {
        ActivityController<QurekaActivity> controller = Robolectric.buildActivity(QurekaActivity.class).setup();
        QurekaActivity qureka = controller.get();
        ImageView image = qureka.findViewById(R.id.img);
        List<Integer> shown = new ArrayList<>();
        // One reading per second for twelve seconds, each turned into a position in Q.
        for (int second = 0; second < 12; second++) {
            int id = shadowOf(image.getDrawable()).getCreatedFromResId();
            shown.add(Arrays.stream(Q).boxed().toList().indexOf(id));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The image steps forward to the last position, holds it for a second, steps back to the
        // first, holds that too and then starts forward again, so positions 4 and 0 each appear
        // twice in a row.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 4, 3, 2, 1, 0, 0, 1), shown);

        AdHelper.webUrl = URL;
        // With webUrl set, a tap opens the URL and finishes the screen.
        assertChromeView(click(qureka, image));
        assertTrue(qureka.isFinishing());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // currentIndex is static, so it can be read after the screen is destroyed and three more
        // seconds have passed.
        assertEquals("the loop ends with its screen", 3, QurekaActivity.currentIndex);

        controller = Robolectric.buildActivity(QurekaActivity.class).setup();
        // The index left at 3, plus this one further second, is why the reopened screen must show
        // Q[4].
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(controller.get(), R.id.close);
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        image = open(QurekaActivity.class, null).findViewById(R.id.img);
        assertEquals("reopens on the last image shown", Q[4], shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exitYesThanksAndClosesMoreOpensMoreAppsNoFinishes() {
        ExitActivity exit = open(ExitActivity.class, null);
        exit.findViewById(R.id.img_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity thanks = Flow.next(exit);
        assertEquals(ThankyouActivity.class, thanks.getClass());
        // This checks ThankyouActivity's two-second delay: the screen is still open at 1900 ms and
        // finishing by 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(thanks.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(thanks.isFinishing());

        // Yes does not end the checks: More and No are then tried on the same exit screen.
        assertOpens(MoreActivity.class, null, click(exit, R.id.img_more));
        click(exit, R.id.img_no);
        assertTrue(exit.isFinishing());
    }
}
