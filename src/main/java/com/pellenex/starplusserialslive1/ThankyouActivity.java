/*
 * Shows a full-screen thank-you screen and, two seconds later, finishes it together with the
 * activities below it in the task that share its affinity.
 */
package com.pellenex.starplusserialslive1;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Thanks the user after Yes on the exit screen, then closes the app.
 */
public class ThankyouActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The delay is in milliseconds: the exit test sees the screen still open at 1900 ms and
        // finishing by 2100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
