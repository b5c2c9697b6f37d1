// Stand-in for AppCompat's AppCompatActivity under its shrunk name b.b.c.j: a plain framework Activity with a back dispatcher.
package b.b.c;

import android.app.Activity;

public class j extends Activity {

    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    /** Hands a back press on to the activity's own onBackPressed(), so subclass overrides run. */
    public class OnBackPressedDispatcher {
        public void onBackPressed() {
            j.this.onBackPressed();
        }
    }
}
