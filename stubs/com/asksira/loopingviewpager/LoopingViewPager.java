// Stand-in for LoopingViewPager: a horizontal LinearLayout showing every page of its adapter side by side.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import c.c.a.a_2;

public class LoopingViewPager extends LinearLayout {
    private a_2 adapter;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View page = adapter.e(i, this, 0);
            adapter.c(page, i, 0);
            addView(page, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public a_2 getAdapter() {
        return adapter;
    }
}
