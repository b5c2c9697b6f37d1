// Stand-in for LoopingViewPager: a horizontal LinearLayout showing every page of its adapter side by side.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LoopingViewPager extends LinearLayout {
    private LoopingPagerAdapter<?> adapter;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(LoopingPagerAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Every page is inflated and bound at once with view type 0, whereas the real pager
        // inflates pages lazily as they scroll in.
        for (int i = 0; i < adapter.getCount(); i++) {
            View page = adapter.inflateView(0, this, i);
            adapter.bindView(page, i, 0);
            addView(page, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public LoopingPagerAdapter<?> getAdapter() {
        return adapter;
    }
}
