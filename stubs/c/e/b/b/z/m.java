// Stand-in for Material's EndIconDelegate under its shrunk name c.e.b.b.z.m: base for a TextInputLayout end icon behaviour.
package c.e.b.b.z;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class m {
    public TextInputLayout a;
    /** The layout's end icon. */
    public CheckableImageButton c_4;
    /** Custom end icon drawable id, or 0. */
    public int d;

    public m(TextInputLayout layout, int customEndIcon) {
        this.a = layout;
        this.c_4 = layout.getEndIconView();
        this.d = customEndIcon;
    }

    /** Sets the end icon up. */
    public abstract void a();
}
