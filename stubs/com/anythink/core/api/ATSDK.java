// Stand-in for the TopOn ad SDK's entry point: no ad server exists here, so start-up only keeps the
// app id it was given.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }
}
