/*
 * Splash activity that shows its layout and holds the state the ad callbacks share: the config
 * URL, the app-open ad manager and two coordination flags.
 */
package app.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pellenex.starplusserialslive1.R;
import com.pellenex.starplusserialslive1.adsdk.AppOpenManager;

public class AdsSplashActivity extends AppCompatActivity {
    public String configUrl = "https://config.example/App1/main/Starplus";
    public AppOpenManager appOpenManager;
    public boolean resumeAllowed = false;
    /**
     * AppOpenCallback sets this to true when a load reports back, whether it succeeded or failed.
     * AppOpenLauncher then shows the ad directly instead of loading.
     */
    public boolean adFinished = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_splash);
    }
}
