// Stand-in for Material's TextInputLayout (listener interfaces under their shrunk names f_2 and g): a horizontal row of its EditText and an end icon button.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

import java.util.LinkedHashSet;

public class TextInputLayout extends LinearLayout {

    /** Told when an EditText is attached to the layout. */
    public interface f_2 {
        void a(TextInputLayout layout);
    }

    /** Told when the end icon mode changes. */
    public interface g {
        void a(TextInputLayout layout, int previousIcon);
    }

    /** End-icon-changed listeners. */
    public final LinkedHashSet<g> B0 = new LinkedHashSet<>();

    private final LinkedHashSet<f_2> editTextAttachedListeners = new LinkedHashSet<>();
    private final CheckableImageButton endIcon;
    private EditText editText;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        endIcon = new CheckableImageButton(context);
        endIcon.setVisibility(GONE);
        addView(endIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Puts the first EditText before the end icon, filling the width, and tells the attached listeners. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            int height = params != null ? params.height : LayoutParams.WRAP_CONTENT;
            super.addView(child, indexOfChild(endIcon), new LayoutParams(0, height, 1f));
            for (f_2 listener : editTextAttachedListeners) {
                listener.a(this);
            }
            return;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    public CheckableImageButton getEndIconView() {
        return endIcon;
    }

    public void setEndIconVisible(boolean visible) {
        endIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEndIconCheckable(boolean checkable) {
        endIcon.setCheckable(checkable);
    }

    public void setEndIconDrawable(int resId) {
        endIcon.setImageResource(resId);
        q();
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIcon.setContentDescription(description);
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIcon.setOnClickListener(listener);
    }

    /** Refreshes the end icon's drawable state (e.g. after its checked state changed). */
    public void q() {
        endIcon.refreshDrawableState();
    }

    /** Adds an EditText-attached listener; runs it at once when an EditText is already there. */
    public void a(f_2 listener) {
        editTextAttachedListeners.add(listener);
        if (editText != null) {
            listener.a(this);
        }
    }
}
