/*
 * Volley error listener with an empty body: a failed grid request changes nothing on screen.
 */
package app.banner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class GridErrorIgnorer implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) { }
}
