// Stand-in for Volley's Response under its shrunk name c.b.b.p: holds the Listener and ErrorListener callbacks.
package c.b.b;

public class p {

    /** Response.Listener: gets the parsed response (a String for c.b.b.w.i). */
    public interface b_2 {
        void a(Object response);
    }

    /** Response.ErrorListener: gets the failure. */
    public interface a_2 {
        void a(t error);
    }
}
