/*
 * When a splash-screen view is tapped, plays a push animation on the link view and opens a fixed
 * URL in any app that handles ACTION_VIEW.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.pellenex.starplusserialslive1.R;
import com.pellenex.starplusserialslive1.SplashActivity;

public class SplashLinkClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final TextView linkView;
    public final String url;

    public SplashLinkClickListener(SplashActivity activity, TextView linkView, String url) {
        this.activity = activity;
        this.linkView = linkView;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.button_push);
        // The animation plays on linkView, which may be a different view from the one passed to
        // onClick.
        linkView.startAnimation(myAnim);
        // startActivity throws ActivityNotFoundException when no app can view the URI. Catching it
        // means the tap does nothing instead of crashing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // no activity to handle the link
        }
    }
}
