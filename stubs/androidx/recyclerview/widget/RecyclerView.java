// Stand-in for androidx RecyclerView (adapter and view holder under their shrunk names d_2 and z): a vertical LinearLayout that creates and binds a view for every item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private d_2 adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (adapter != null) {
            populate();
        }
    }

    public void setAdapter(d_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.observers--;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.observers++;
        }
        populate();
    }

    public d_2 getAdapter() {
        return adapter;
    }

    /** Items appear without animation here. */
    public void setItemAnimator(ItemAnimator itemAnimator) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Creates and binds every item; with more than one span, items go into rows of equal width. */
    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int spans = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
        LinearLayout row = null;
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            z holder = adapter.e(this, 0);
            adapter.d(holder, position);
            View itemView = holder.itemView;
            if (spans == 1) {
                addView(itemView);
                continue;
            }
            if (position % spans == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(spans); // a short last row keeps the same column width
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            LayoutParams cell = new LayoutParams(0, params != null ? params.height : LayoutParams.WRAP_CONTENT, 1f);
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) params;
                cell.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            row.addView(itemView, cell);
        }
    }

    /** Adapter: makes (e) and binds (d) the views for a() items. */
    public abstract static class d_2 {
        /** Observers of this adapter; it has some once attached to a RecyclerView. */
        public final AdapterObservable a = new AdapterObservable();
        /** Has stable ids. */
        public boolean b_4;

        /** Item count. */
        public abstract int a();

        /** Item id; -1 when there is none. */
        public int c(int position) {
            return -1;
        }

        /** Binds the holder to the item at position. */
        public abstract void d(z holder, int position);

        /** Creates a holder. */
        public abstract z e(ViewGroup parent, int viewType);
    }

    /** Counts the RecyclerViews an adapter is attached to. */
    public static class AdapterObservable {
        int observers;

        /** Has observers. */
        public boolean a() {
            return observers > 0;
        }
    }

    /** ViewHolder: one item's view. */
    public abstract static class z {
        public final View itemView;

        public z(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Arranges the items; one column unless a subclass says otherwise. */
    public abstract static class LayoutManager {
        int spanCount() {
            return 1;
        }
    }

    /** Animates item changes; this stand-in only stores it. */
    public static class ItemAnimator {
    }
}
