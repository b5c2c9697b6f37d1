// Stand-in for Glide's RequestListener under its shrunk name c.d.a.q.e_2: told when a load fails or is ready; true means "handled, don't set the target".
package c.d.a.q;

import c.d.a.m.u.r;
import c.d.a.q.j.h;

public interface e_2 {
    /** Load failed. */
    boolean b(r e, Object model, h target, boolean isFirstResource);

    /** Load ready; resource is a BitmapDrawable. */
    boolean a(Object resource, Object model, h target, c.d.a.m.a_2 dataSource, boolean isFirstResource);
}
