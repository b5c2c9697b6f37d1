/*
 * Bridges a dialog's ad-loaded event to a BooleanCallback: it dismisses the dialog first, then
 * passes the loaded flag on unchanged.
 */
package app.ads;

public final class DialogGate implements AdDialog.Listener {
    public final AdDialog dialog;
    public final BooleanCallback listener;

    public DialogGate(AdDialog dialog, BooleanCallback listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(boolean loaded) {
        dialog.dismiss();
        listener.onResult(loaded);
    }
}
