/*
 * Full-screen page that only fills the more-apps area and a view pager through AdUtils. It sets up
 * no buttons or ads of its own.
 */
package com.pellenex.starplusserialslive1;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.more.apps.AdUtils;

public class MoreActivity extends AppCompatActivity {
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both AdUtils calls receive the view found by R.id.pro as their second argument.
        AdUtils.setupMoreApps(context, findViewById(R.id.moreappdata1), findViewById(R.id.pro));
        AdUtils.setupViewPager(context, findViewById(R.id.viewpager), findViewById(R.id.pro));
    }
}
