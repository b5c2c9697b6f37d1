package app.banner;

import c.b.b.p;
import c.b.b.t;

/**
 * Drops grid request errors, so the grid keeps whatever it showed before.
 */
public final class GridErrorIgnorer implements p.a_2 {
    @Override
    public void a(t error) { }
}
