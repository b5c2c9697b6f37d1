// Stand-in for Glide's RequestBuilder under its shrunk name c.d.a.h: GETs the URL on a background thread, decodes it, and sets it on the main thread.
package c.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import c.d.a.m.u.r;
import c.d.a.q.e_2;

public class h {
    private final b_2 glide;
    private final Context context;
    private Object model;
    private e_2 listener;

    public h(b_2 glide, i requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** load(model): the image URL. */
    public h x(Object model) {
        this.model = model;
        return this;
    }

    /** listener(listener). */
    public h w(e_2 listener) {
        this.listener = listener;
        return this;
    }

    /** into(view): starts the load. */
    public void v(ImageView view) {
        final c.d.a.q.j.h target = new c.d.a.q.j.h.ImageViewTarget(view);
        final Handler main = new Handler(Looper.getMainLooper());
        glide.current.put(view, this);
        glide.executor.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = fetch();
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = bitmap;
            final Exception failure = error;
            main.post(() -> {
                if (glide.current.get(view) != this) {
                    return; // a newer load went into this view
                }
                glide.current.remove(view);
                if (result == null) {
                    r e = new r("Failed to load resource " + model, failure);
                    if (listener != null) {
                        listener.b(e, model, target, true);
                    }
                    return;
                }
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), result);
                if (listener == null || !listener.a(drawable, model, target, c.d.a.m.a_2.REMOTE, true)) {
                    view.setImageDrawable(drawable);
                }
            });
        });
    }

    private Bitmap fetch() throws IOException {
        if (model == null) {
            throw new IOException("model is null");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(model.toString()).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + model);
            }
            byte[] data;
            try (InputStream in = connection.getInputStream()) {
                data = readAll(in);
            }
            Bitmap bitmap = isImage(data) ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
            if (bitmap == null) {
                throw new IOException("cannot decode " + model);
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts like a PNG, JPEG, GIF, WebP or BMP file (Robolectric's legacy BitmapFactory decodes anything). */
    private static boolean isImage(byte[] d) {
        return d.length >= 12 && ((d[0] == (byte) 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G')
                || (d[0] == (byte) 0xFF && d[1] == (byte) 0xD8)
                || (d[0] == 'G' && d[1] == 'I' && d[2] == 'F')
                || (d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P')
                || (d[0] == 'B' && d[1] == 'M'));
    }
}
