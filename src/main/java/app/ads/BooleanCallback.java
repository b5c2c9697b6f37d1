/*
 * Callback that reports a single yes-or-no outcome, such as whether an ad loaded.
 */
package app.ads;

public interface BooleanCallback {
    void onResult(boolean loaded);
}
