package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.pellenex.starplusserialslive1.R;

/**
 * The small "loading ad" dialog shown while an interstitial loads. Its Listener hears whether the
 * ad loaded.
 */
public class AdDialog extends Dialog {
    public interface Listener {
        void onAdLoaded(boolean loaded);
    }

    public AdDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        setContentView(R.layout.dialog_ad_loading);
    }
}
