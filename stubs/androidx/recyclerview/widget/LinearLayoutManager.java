// Stand-in for androidx LinearLayoutManager: lays a RecyclerView's items out in one column.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
