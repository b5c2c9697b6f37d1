// Stand-in for Material's TextWatcherAdapter under its shrunk name c.e.b.b.r.j: a TextWatcher whose methods do nothing.
package c.e.b.b.r;

import android.text.Editable;
import android.text.TextWatcher;

public class j implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
