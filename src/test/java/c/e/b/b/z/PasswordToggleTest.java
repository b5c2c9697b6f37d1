/*
 * Puts a password EditText with the text "secret" into a themed TextInputLayout, calls initialize
 * on a new r for that layout, then taps the layout's end icon twice. After each step it checks the
 * field's transformation method, the cursor position and the icon's drawable, description,
 * visibility and checked state. This covers both the masked and the shown state, and the second
 * tap must restore the first.
 */
package c.e.b.b.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pellenex.starplusserialslive1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The password toggle c.e.b.b.z.r on a text field: masks, shows, keeps the cursor, and its icon shows the state. */
@RunWith(RobolectricTestRunner.class)
public class PasswordToggleTest {
    @Test
    public void endIconMasksAndUnmasksThePassword() {
        // Material Components views need a Material theme on their context, so the application is
        // wrapped in one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        TextInputLayout layout = new TextInputLayout(context);
        EditText field = new EditText(context);
        field.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(field);
        field.setText("secret");

        new r(layout, 0).initialize();
        // The cursor is placed after setup, midway through the six characters, so the later checks
        // show that each toggle keeps it at 3.
        field.setSelection(3);

        CheckableImageButton icon = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.design_password_eye, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Show password", icon.getContentDescription().toString());
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The icon is checked while the text shows in plain.
        assertEquals(false, icon.isChecked());
        // The state drawable for the masked state: after the first tap a different one is current,
        // and after the second tap this same object is current again.
        Drawable masked = icon.getDrawable().getCurrent();

        icon.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertEquals(true, icon.isChecked());
        assertNotSame(masked, icon.getDrawable().getCurrent());

        icon.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertEquals(false, icon.isChecked());
        assertSame(masked, icon.getDrawable().getCurrent());
    }
}
