// Stand-in for LoopingViewPager's LoopingPagerAdapter under its shrunk name c.c.a.a_2: one page per item, inflated by e and bound by c.
package c.c.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class a_2 {
    private final ArrayList<?> items;

    public a_2(Context context, ArrayList<?> items, boolean isInfinite) {
        this.items = items;
    }

    /** Number of real pages. */
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /** Inflates the page view for position. */
    public abstract View e(int position, ViewGroup container, int viewType);

    /** Binds the page view to position. */
    public abstract void c(View view, int position, int viewType);
}
