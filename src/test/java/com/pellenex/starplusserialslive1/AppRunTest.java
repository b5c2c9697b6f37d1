/*
 * Starts the splash against a local config server and waits for the config response to be stored.
 * It then lets seven seconds of main-looper time pass, starts the screen the splash asked for, and
 * checks that this is SkipActivity showing the served app names.
 */
package com.pellenex.starplusserialslive1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import configserver.ConfigServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start path, as the README's start command runs it: launcher -> splash -> Skip screen. */
@RunWith(RobolectricTestRunner.class)
public class AppRunTest {
    @Test
    public void launcherReachesSkipScreenWithServedApps() {
        Flow.reset();
        ConfigServer server = ConfigServer.start();
        try {
            SplashActivity splash = Flow.splash(server, "config.json").get();
            Flow.print(splash);
            Flow.until(() -> !splash.getSharedPreferences("MyPref", 0).getString("response", "").isEmpty());
            // Advances the main looper's clock so delayed work posted by the splash runs; the
            // splash must be finishing afterwards.
            ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
            assertTrue(splash.isFinishing());
            Activity skip = Flow.next(splash);
            // The more-apps list fills asynchronously, so its texts are read only once it shows
            // any.
            Flow.until(() -> Flow.texts(skip.findViewById(R.id.moreappdata1)).size() > 0);
            Flow.print(skip);
            List<String> texts = Flow.texts(skip.getWindow().getDecorView());
            assertTrue(texts.containsAll(List.of("Cricket Score Live", "Hindi Songs", "Photo Frames")));
            assertEquals(SkipActivity.class, skip.getClass());
        } finally {
            server.stop();
        }
    }
}
