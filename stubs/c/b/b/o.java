// Stand-in for Volley's RequestQueue under its shrunk name c.b.b.o: hands requests on to a com.android.volley RequestQueue.
package c.b.b;

import com.android.volley.RequestQueue;

public class o {
    private final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(n request) {
        queue.add(request.a());
    }
}
