/*
 * Opens the link at a fixed index of the adapter's links list in whatever app handles ACTION_VIEW,
 * starting it from the adapter's context. The list is read at click time.
 */
package app.banner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class InstallClickListener implements View.OnClickListener {
    public final ExitListAdapter adapter;
    public final int position;

    public InstallClickListener(ExitListAdapter adapter, int position) {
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
