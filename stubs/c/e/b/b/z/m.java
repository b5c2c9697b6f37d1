// Stand-in for Material's EndIconDelegate under its shrunk name c.e.b.b.z.m: the base of a TextInputLayout end icon
// behaviour. Material's own class is package-private, so the app's delegate extends this one.
package c.e.b.b.z;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class m {
    public TextInputLayout textInputLayout;
    /** The layout's end icon. */
    public CheckableImageButton endIconView;
    /** Custom end icon drawable id, or 0. */
    public int customEndIcon;

    public m(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
        this.endIconView = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        this.customEndIcon = customEndIcon;
    }

    /** Sets the end icon up. */
    public abstract void initialize();
}
