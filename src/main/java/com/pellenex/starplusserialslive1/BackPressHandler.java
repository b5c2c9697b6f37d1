package com.pellenex.starplusserialslive1;

import android.app.Activity;

/**
 * SecondActivity's back key and back arrow: both close the screen.
 */
public class BackPressHandler {
    public static void handle(Activity activity) {
        activity.finish();
    }
}
