/*
 * Row-level tap handler: it parses adapter.links at the stored index as a URI and starts an
 * ACTION_VIEW activity from the adapter's context. The list is read at click time, not at bind
 * time.
 */
package app.banner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RowLinkClickListener implements View.OnClickListener {
    public final ExitListAdapter adapter;
    public final int position;

    public RowLinkClickListener(ExitListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(Intent.ACTION_VIEW,
                Uri.parse(adapter.links.get(position)));
        adapter.context.startActivity(intent1);
    }
}
