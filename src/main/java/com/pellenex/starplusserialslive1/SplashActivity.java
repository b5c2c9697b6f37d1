/*
 * Entry screen. It fades in, checks for an active network and, when online, fetches the ad config
 * with Volley, then waits for the AdFlowCallback to decide what follows. onRedirect shows a
 * non-cancelable install dialog for the given url. onComplete moves on to SkipActivity, either
 * after 2 seconds when AdHelper.skipSplashAd is set, or after 7 seconds and an interstitial
 * otherwise. When offline, a retry view offers the system settings, and onRestart relaunches the
 * splash to check again.
 */
package com.pellenex.starplusserialslive1;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ads.AdHelper;
import app.ads.AdFlowCallback;
import app.ads.AdFinishListener;
import app.ads.ConfigLoadListener;
import app.ads.AdsSplashActivity;
import app.launcher.SplashLinkClickListener;

public class SplashActivity extends AdsSplashActivity {
    public static int retryCount = 0;
    public RelativeLayout retryView;
    public Button retryButton;
    public Context context;
    public RelativeLayout splashLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        context = this;
        splashLayout = findViewById(R.id.splash);
        Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        splashLayout.startAnimation(fadeIn);
        retryButton = findViewById(R.id.retry_buttton);
        retryView = findViewById(R.id.retry_view);

        // Set onClickListener for retry button
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is not handled in this class; the return from settings is picked
                // up through onRestart instead.
                startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network, so the null test has
        // to come first.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
        if (isConnected) {
            AdFlowCallback adcallback=new AdFlowCallback() {
                @Override
                public void onRedirect(String url) {
                    final Dialog dialog = new Dialog(SplashActivity.this);
                    // Not cancelable, so back or an outside tap cannot dismiss it; only the
                    // install button acts.
                    dialog.setCancelable(false);
                    @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                    dialog.setContentView(view);
                    final TextView txt_button = view.findViewById(R.id.update);
                    txt_button.setText("Install Now");
                    ((TextView) view.findViewById(R.id.txt_title)).setText("Install our new app now and enjoy");
                    ((TextView) view.findViewById(R.id.txt_decription)).setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                    txt_button.setOnClickListener(new SplashLinkClickListener(SplashActivity.this, txt_button,url));
                    // Dialog.create() exists only from API 21, hence the version check; show()
                    // works on every level.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        dialog.create();
                    }
                    dialog.show();
                    Window window = dialog.getWindow();
                    // Full width, content height and a transparent window background let the
                    // inflated layout alone set the dialog's look.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                }

                @Override
                public void onComplete() {
                    // Both branches end on SkipActivity and finish the splash, so back does not
                    // return here.
                    if(AdHelper.skipSplashAd){
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                startActivity(new Intent(context, SkipActivity.class));
                                finish();
                            }
                        }, 2000);
                    }else {
                        // The 7 second wait comes before the interstitial, and the interstitial's
                        // callback then opens SkipActivity.
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                AdHelper.getInstance(SplashActivity.this).showInterstitial(SplashActivity.this, AdHelper.topOnInter1, AdHelper.admobInterstitial, new AdHelper.AdCallback() {
                                    @Override
                                    public void onAdFinished() {
                                        startActivity(new Intent(context, SkipActivity.class));
                                        finish();
                                    }
                                });
                            }
                        }, 7000);
                    }
                }
            };
            // Set before the request is queued, so it is already in place by the time any response
            // listener runs.
            AdHelper.prefs = getSharedPreferences("MyPref", 0);
            RequestQueue requestQueue = Volley.newRequestQueue(SplashActivity.this);
            // adcallback is passed twice to ConfigLoadListener, the response listener, and once to
            // AdFinishListener, the error listener of this request.
            StringRequest configRequest = new StringRequest(Request.Method.GET, configUrl,
                    new ConfigLoadListener(this, adcallback, SplashActivity.this,adcallback), new AdFinishListener(this, adcallback));
            // With caching off, Volley fetches the config from the network on each launch instead
            // of reusing a stored response.
            configRequest.setShouldCache(false);
            requestQueue.add(configRequest);
            // Hidden while online, which also keeps onRestart from relaunching this screen.
            retryView.setVisibility(View.GONE);
        } else {
            // Offline: only the retry view is shown and no config request is made; onRestart
            // checks again.
            retryView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the settings that the retry button opened: a fresh splash checks the
        // connection again and, once online, loads the config.
        if (retryView.getVisibility() == View.VISIBLE) {
            startActivity(new Intent(context, SplashActivity.class));
            finish();
        }
    }
}
