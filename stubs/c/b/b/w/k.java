// Stand-in for Volley's Volley helper under its shrunk name c.b.b.w.k: makes a real com.android.volley RequestQueue.
package c.b.b.w;

import android.content.Context;
import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import c.b.b.o;

public class k {

    /**
     * Volley.newRequestQueue(context): Volley's disk cache, dispatchers and main-thread delivery,
     * over an HttpURLConnection network. Volley's own BasicNetwork/HurlStack are not used because
     * their base class links the org.apache.http client, which a plain JVM (Robolectric) lacks.
     */
    public static o a(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), new UrlConnectionNetwork());
        queue.start();
        return new o(queue);
    }

    /** Runs one GET (the app's only kind of request) over HttpURLConnection; non-2xx answers and I/O failures become VolleyErrors. */
    private static final class UrlConnectionNetwork implements Network {
        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            long start = SystemClock.elapsedRealtime();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setConnectTimeout(request.getTimeoutMs());
                connection.setReadTimeout(request.getTimeoutMs());
                connection.setUseCaches(false);
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int status = connection.getResponseCode();
                byte[] data = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
                List<Header> headers = new ArrayList<>();
                for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                    if (field.getKey() != null) {
                        for (String value : field.getValue()) {
                            headers.add(new Header(field.getKey(), value));
                        }
                    }
                }
                NetworkResponse response = new NetworkResponse(status, data, false,
                        SystemClock.elapsedRealtime() - start, headers);
                if (status / 100 == 2) {
                    return response;
                }
                if (status == 401 || status == 403) {
                    throw new AuthFailureError(response);
                }
                if (status / 100 == 4) {
                    throw new ClientError(response);
                }
                throw new ServerError(response);
            } catch (SocketTimeoutException e) {
                throw new TimeoutError();
            } catch (IOException e) {
                throw new NoConnectionError(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            if (in == null) {
                return new byte[0];
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }
    }
}
