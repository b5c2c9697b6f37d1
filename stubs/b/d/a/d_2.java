// Stand-in for androidx.browser's CustomTabsIntent under its shrunk name b.d.a.d_2: starts the VIEW intent it holds.
package b.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class d_2 {
    public final Intent a;
    private final Bundle startAnimationBundle;

    public d_2(Intent intent, Bundle startAnimationBundle) {
        this.a = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** Sets the URL as the intent's data and starts it. */
    public void a(Context context, Uri url) {
        a.setData(url);
        context.startActivity(a, startAnimationBundle);
    }
}
