// Stand-in for Volley's VolleyError under its shrunk name c.b.b.t: wraps the com.android.volley error it came from (its cause).
package c.b.b;

import com.android.volley.VolleyError;

public class t extends Exception {

    public t(VolleyError error) {
        super(error.getMessage() != null ? error.getMessage() : error.toString(), error);
    }
}
