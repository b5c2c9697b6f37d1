// Stand-in for Glide's GlideException under its shrunk name c.d.a.m.u.r: why an image load failed.
package c.d.a.m.u;

public class r extends Exception {
    public r(String message, Throwable cause) {
        super(message, cause);
    }
}
