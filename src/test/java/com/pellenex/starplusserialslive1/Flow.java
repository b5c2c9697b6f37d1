package com.pellenex.starplusserialslive1;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adnetwork.AdNetwork;
import app.ads.AdHelper;
import com.bumptech.glide.Glide;
import configserver.ConfigServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: drives the app as the system would, with the config server of stubs/. */
final class Flow {
    static void reset() {
        AdHelper.topOnShowStatus = 0;
        AdHelper.admobShowAdStatus = 0;
        AdHelper.qurekaStatus = 0;
        AdHelper.webUrl = null;
        AdHelper.configListener = null;
        AdHelper.appOpenEnabled = true;
        AdNetwork.requested.clear();
        // Glide keeps one instance for the process: each test starts with its own.
        Glide.tearDown();
    }

    /** Runs the main looper, as time and the network let it, until the condition holds (10 s at most). */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static ActivityController<SplashActivity> splash(ConfigServer server, String configPath) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        controller.get().configUrl = server.url(configPath);
        return controller.setup();
    }

    /** Starts, as the system would, the activity that this one asked for last. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown TextViews, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void print(Activity activity) {
        System.out.println("Screen " + activity.getClass().getSimpleName() + ": "
                + texts(activity.getWindow().getDecorView()));
    }
}
