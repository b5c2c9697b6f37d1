package app.banner;

import c.b.b.p;
import c.b.b.t;

/**
 * Drops pager request errors, leaving the pager as it was.
 */
public final class LoopErrorIgnorer implements p.a_2 {
    @Override
    public void a(t error) { }
}
