// Stand-in for Glide's RequestManager under its shrunk name c.d.a.i: carries the Glide instance and context into c.d.a.h.
package c.d.a;

import android.content.Context;

public class i {
    public final b_2 q;
    public final Context r;

    public i(b_2 glide, Context context) {
        this.q = glide;
        this.r = context;
    }
}
