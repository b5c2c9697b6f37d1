// Stand-in for androidx RecyclerView's DefaultItemAnimator under its shrunk name b.s.c.k.
package b.s.c;

import androidx.recyclerview.widget.RecyclerView;

public class k extends RecyclerView.ItemAnimator {
    public k() {
    }
}
