/*
 * Runs SplashActivity under Robolectric against a local ConfigServer, with one test for each
 * branch of the splash flow. Each test begins from Flow.reset() and a new server, points a splash
 * at one path on that server, then idles the main looper or polls with Flow.until until the
 * expected state shows. The assertions read the app's "MyPref" preferences, the static fields of
 * AdHelper and ATSDK, AdNetwork's list of requested ad unit ids, and the intents the splash
 * started.
 */
package com.pellenex.starplusserialslive1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import adnetwork.AdNetwork;
import app.ads.AdHelper;
import com.anythink.core.api.ATSDK;
import configserver.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The splash's branches: redirect, app open, offline, request errors, broken configs, the config listener. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    /**
     * A new server is made for each test and stopped after it, so each test gets its own port and
     * none of the put overrides carry over.
     */
    ConfigServer server;

    @Before
    public void start() {
        Flow.reset();
        server = ConfigServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Serves the shipped config with one key changed (a null value removes it) under /cfg. */
    void serveConfig(String key, Object value) throws Exception {
        // The path is relative to the working directory, so the tests must run from the project
        // root. The file's {base} placeholders stay in the text and are replaced by the server
        // when it sends the reply.
        JSONObject config = new JSONObject(Files.readString(Path.of("stubs/configserver/files/config.json")));
        config.put(key, value);
        server.put("cfg", 200, config.toString());
    }

    SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. The name must match the file the app writes, or every read
        // returns the defaults.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    }

    /** Waits out the 7 s splash step and checks that the splash handed over to SkipActivity. */
    static void reachesSkip(SplashActivity splash) {
        // Each poll moves the main looper's clock on by one second, so the 7 s step fires within
        // about seven polls.
        Flow.until(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return splash.isFinishing();
        });
        // getNextStartedActivity takes the intent off the queue, so a later check sees only
        // activities started after this one.
        assertEquals(SkipActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configFillsPrefsAndHelperAndNotifiesListenerOnce() {
        // A one-element array lets the lambda count calls, because a lambda can only capture an
        // effectively final local.
        int[] calls = {0};
        AdHelper.configListener = () -> calls[0]++;
        SplashActivity splash = Flow.splash(server, "config.json").get();
        Flow.until(() -> calls[0] == 1);
        assertTrue(prefs().getString("response", "").contains("topon_inter1"));
        assertEquals(server.url("moreapps.json"), prefs().getString("more_app", ""));
        assertFalse(prefs().getBoolean("app_AppOpenAdStatus", true));
        assertEquals("i001test", AdHelper.topOnInter1);
        assertEquals("ai000test", AdHelper.admobInterstitial);
        assertEquals(server.url("promo"), AdHelper.webUrl);
        assertEquals(1, AdHelper.qurekaStatus);
        assertEquals("a000test", ATSDK.appId);
        assertNull(AdHelper.configListener);
        assertTrue(AdNetwork.requested.isEmpty());
        reachesSkip(splash);
        assertEquals(1, calls[0]);
    }

    @Test
    public void redirectShowsInstallDialogThatOpensNewApp() throws Exception {
        serveConfig("app_redirectOtherAppStatus", 1);
        SplashActivity splash = Flow.splash(server, "cfg").get();
        // The dialog appears only after the config response arrives on another thread, so it is
        // polled for rather than checked at once.
        Flow.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        TextView install = dialog.findViewById(R.id.update);
        assertEquals("Install Now", install.getText().toString());
        assertEquals("Install our new app now and enjoy", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        install.performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(server.url("store/newapp"), intent.getDataString());
        // 8 s is past the 7 s step, yet the splash stays open, so the redirect stops the normal
        // hand-over.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void appOpenLoadIsAskedForItsIdAndFlowGoesOnWithoutFill() throws Exception {
        serveConfig("app_AppOpenAdStatus", 1);
        SplashActivity splash = Flow.splash(server, "cfg").get();
        // adFinished is set only after the no-fill callback that AdNetwork posted has run on the
        // main looper.
        Flow.until(() -> splash.adFinished);
        assertEquals("ao000test", AdNetwork.requested.get(0));
        assertTrue(splash.resumeAllowed);
        reachesSkip(splash);
    }

    @Test
    public void offlineShowsRetryThatOpensSettingsMakesNoRequestAndChecksAgainOnReturn() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the splash is made to see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<SplashActivity> controller = Flow.splash(server, "config.json");
        SplashActivity splash = controller.get();
        assertEquals(View.VISIBLE, splash.retryView.getVisibility());
        splash.retryButton.performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        // Past the 7 s step the response preference is still empty, which shows that no request
        // was made.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals("", prefs().getString("response", ""));
        assertFalse(splash.isFinishing());
        // Pausing, stopping and restarting stands for coming back from Settings. The splash then
        // finishes and starts a new SplashActivity.
        controller.pause().stop().restart();
        assertTrue(splash.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requestErrorsStillContinueTheFlow() {
        server.put("cfg", 500, "{}");
        SplashActivity failed = Flow.splash(server, "cfg").get();
        reachesSkip(failed);
        // The server is started and stopped at once, so its address points at a closed port and
        // the request fails to connect.
        ConfigServer down = ConfigServer.start();
        down.stop();
        SplashActivity unreachable = Flow.splash(down, "config.json").get();
        reachesSkip(unreachable);
        assertEquals("", prefs().getString("response", ""));
    }

    @Test
    public void configMissingAKeySkipsTheSdksButContinues() throws Exception {
        serveConfig("AppID", null);
        // ATSDK.appId is static, so it is cleared first; otherwise a value left by an earlier test
        // could make the assertNull fail.
        ATSDK.appId = null;
        SplashActivity splash = Flow.splash(server, "cfg").get();
        reachesSkip(splash);
        // The response is still stored even though the SDK start-up was skipped.
        assertFalse(prefs().getString("response", "").isEmpty());
        assertNull(ATSDK.appId);
    }

    @Test
    public void brokenConfigAfterACachedOneContinuesOnce() {
        // This first run stores a good config before the broken one is served.
        reachesSkip(Flow.splash(server, "config.json").get());
        server.put("cfg", 200, "not json");
        SplashActivity splash = Flow.splash(server, "cfg").get();
        reachesSkip(splash);
        // After a further 8 s, no second activity has been started, so the flow went on only once.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
