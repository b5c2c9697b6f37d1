// Stand-in for androidx CardView: a FrameLayout whose card colour is its background colour.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private int cardBackgroundColor;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardBackgroundColor(int color) {
        cardBackgroundColor = color;
        setBackgroundColor(color);
    }

    public int getCardBackgroundColor() {
        return cardBackgroundColor;
    }
}
