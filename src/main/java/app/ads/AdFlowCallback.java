package app.ads;

/**
 * The splash flow's two ways on: continue to the next screen, or point the user at a new app.
 */
public interface AdFlowCallback {
    void onComplete();

    void onRedirect(String pkgName);
}
