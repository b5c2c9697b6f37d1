// Stand-in for Glide (the entry point) under its shrunk name c.d.a.b_2: owns the background threads that fetch images.
package c.d.a;

import android.content.Context;
import android.widget.ImageView;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private static b_2 glide;

    /** Fetches and decodes images off the main thread. */
    final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    /** The latest load started into each ImageView (main thread only); older results are dropped. */
    final WeakHashMap<ImageView, h> current = new WeakHashMap<>();

    /** Glide.with(context): a request manager for this context. */
    public static i d(Context context) {
        synchronized (b_2.class) {
            if (glide == null) {
                glide = new b_2();
            }
        }
        return new i(glide, context);
    }
}
