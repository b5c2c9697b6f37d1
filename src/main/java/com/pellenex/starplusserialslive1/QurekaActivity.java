/*
 * Shows a full-screen promo image that cycles back and forth through five drawables, blinking each
 * one for a second, and passes AdHelper.webUrl with Custom Tabs extras to d_2 when the image is
 * tapped. The cycle lives in static fields shared by blinkForward and blinkBackward, which re-post
 * each other on handler until onDestroy clears it. currentIndex is static and onCreate does not
 * reset it, so a new screen resumes from where the last one stopped, always moving forward first.
 */
package com.pellenex.starplusserialslive1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import b.d.a.a_2;
import b.d.a.d_2;

import app.ads.AdHelper;

public class QurekaActivity extends AppCompatActivity {
    public static ImageView imageView;
    public static int[] imageIds;
    /**
     * Index of the next image to show; between a step and its posted follow-up it can sit one past
     * either end, at 5 or -1.
     */
    public static int currentIndex = 0;
    public static int lastIndex;
    /** Runs the blink steps; onDestroy removes the pending one so the loop ends with the screen. */
    public static Handler handler;
    public Context context=this;

    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qurekalayout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialize the ImageView and the image IDs
        imageView = findViewById(R.id.img);

        // This order sets the cycle: with five images it runs 0,1,2,3,4,4,3,2,1,0,0,1 and so on,
        // and each end shows twice because the turn repeats the last index.
        imageIds = new int[]{
                R.drawable.q1,
                R.drawable.q2,
                R.drawable.q3,
                R.drawable.q4,
                R.drawable.q5
        };

        // Set the last index of the image array
        lastIndex = imageIds.length - 1;
        // Created in onCreate on the main thread, so posted steps run there and can touch
        // imageView directly.
        handler = new Handler();

        // Start blinking forward
        blinkForward(context);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                a_2 builder=new a_2();
                // OR with 0xFF000000 forces full alpha, so a parsed 0x003F51B5 becomes 0xFF3F51B5
                // and an already opaque value stays the same.
                builder.a= Color.parseColor(context.getString(R.color.colorPrimary))| 0xFF000000;
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",1);
                // A Custom Tabs intent is recognised by the session key being present, so the key
                // is added with a null binder when no session exists.
                if(!intent.hasExtra("android.support.customtabs.extra.SESSION"))
                {
                    Bundle bundle=new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION",null);
                    intent.putExtras(bundle);
                }
          /*optional customises*/
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",true);
                Integer toolbarColor=builder.a;
                Bundle colorBundle=new Bundle();
                if(toolbarColor!=null)
                {
                    colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR",toolbarColor);
                }
                intent.putExtras(colorBundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE",0);
                d_2 customTab=new d_2(intent,null);
                // Restricts the intent to one browser package instead of letting the system
                // choose.
                customTab.a.setPackage("com.android.chrome");
                // With a null webUrl nothing is opened, but the following finish() still closes
                // the screen.
                if(AdHelper.webUrl!=null)customTab.a(context, Uri.parse(AdHelper.webUrl));
          /*end Customise*/
                finish();
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // The removed step would have turned an index past either end back in range.
        currentIndex = Math.max(0, Math.min(currentIndex, lastIndex));
    }

    /**
     * Shows imageIds[currentIndex], starts the blink, advances the index, and one second later
     * either continues forward or, once the index has passed lastIndex, steps it back to lastIndex
     * and hands over to blinkBackward. Needs imageView, imageIds and handler to be set by onCreate
     * first.
     */
    public static void blinkForward(final Context context) {
        imageView.setImageResource(imageIds[currentIndex]);
        Animation blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);
        imageView.startAnimation(blinkAnimation);
        currentIndex++;

        // After 1s, show the next image or reverse direction at the end
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentIndex > lastIndex) {
                    currentIndex--;
                    blinkBackward(context);
                } else {
                    blinkForward(context);
                }
            }
        }, 1000); // Switch delay
    }

    /**
     * Mirror of blinkForward: shows the current image and lowers the index. When the index drops
     * below 0, it is restored to 0 and the direction switches.
     */
    public static void blinkBackward(final Context context) {
        imageView.setImageResource(imageIds[currentIndex]);
        Animation blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);
        imageView.startAnimation(blinkAnimation);
        currentIndex--;

        // After 1s, show the previous image or reverse direction at the start
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentIndex < 0) {
                    currentIndex++;
                    blinkForward(context);
                } else {
                    blinkBackward(context);
                }
            }
        }, 1000); // Switch delay
    }
}
