// Stand-in for Glide's Target under its shrunk name c.d.a.q.j.h: what a load goes into; ImageViewTarget wraps an ImageView.
package c.d.a.q.j;

import android.widget.ImageView;

public interface h {

    /** The target used by c.d.a.h.v(ImageView). */
    final class ImageViewTarget implements h {
        public final ImageView view;

        public ImageViewTarget(ImageView view) {
            this.view = view;
        }
    }
}
