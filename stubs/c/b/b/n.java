// Stand-in for Volley's Request under its shrunk name c.b.b.n: builds the com.android.volley request that is really sent.
package c.b.b;

import com.android.volley.Request;

public abstract class n {

    /** shouldCache: false turns off Volley's response cache for this request. */
    public boolean y = true;

    /** Builds the com.android.volley request; called when the request is added to a queue. */
    protected abstract Request<?> a();
}
