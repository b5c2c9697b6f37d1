// Stand-in for LoopingViewPager's LoopingPagerAdapter: one page per item, inflated by inflateView and bound by bindView.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> {
    private final ArrayList<T> itemList;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
    }

    /** Number of real pages. */
    public int getCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /** Inflates the page view for listPosition. */
    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    /** Binds the page view to listPosition. */
    protected abstract void bindView(View convertView, int listPosition, int viewType);
}
