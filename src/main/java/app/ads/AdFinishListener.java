package app.ads;

import c.b.b.p;
import c.b.b.t;

/**
 * Config request failure: the flow continues without loading the config.
 */
public class AdFinishListener implements p.a_2 {
    public final AdFlowCallback callback;
    public AdFinishListener(SplashActivity2 splashActivity, AdFlowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(t error) {
        callback.onComplete();
    }
}
