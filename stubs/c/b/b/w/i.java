// Stand-in for Volley's StringRequest under its shrunk name c.b.b.w.i: sends a com.android.volley StringRequest.
package c.b.b.w;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import c.b.b.n;
import c.b.b.p;
import c.b.b.t;

public class i extends n {
    private final int method;
    private final String url;
    private final p.b_2 listener;
    private final p.a_2 errorListener;

    public i(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    protected Request<?> a() {
        // Volley delivers both callbacks on the main thread.
        StringRequest request = new StringRequest(method, url,
                body -> {
                    if (listener != null) {
                        listener.a(body);
                    }
                },
                error -> {
                    if (errorListener != null) {
                        errorListener.a(new t(error));
                    }
                });
        request.setShouldCache(y);
        return request;
    }
}
