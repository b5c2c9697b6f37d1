// Stand-in for the Audience Network SDK's entry point: no ad server exists here, so there is
// nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
