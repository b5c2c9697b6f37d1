/*
 * Volley error listener that, on any request failure, just continues the ad flow through the
 * stored callback's onComplete and ignores the error details.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AdFinishListener implements Response.ErrorListener {
    public final AdFlowCallback callback;
    public AdFinishListener(AdsSplashActivity splashActivity, AdFlowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onComplete();
    }
}
