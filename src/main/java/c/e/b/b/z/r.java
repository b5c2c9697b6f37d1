package c.e.b.b.z;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.pellenex.starplusserialslive1.R;

public class r extends m {

    @NonNull
    public final TextWatcher e = new c.e.b.b.r.j() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            c_4.setChecked(!r.e(r.this));
        }
    };

    @NonNull
    public final TextInputLayout.f_2 f = new TextInputLayout.f_2() {
        @Override
        public void a(@NonNull TextInputLayout view) {
            final EditText editText = view.getEditText();

            // Keep the toggle's checked state in sync with the current transformation and
            // make sure the text watcher is attached only once.
            view.setEndIconVisible(true);
            view.setEndIconCheckable(true);
            c_4.setChecked(!r.e(r.this));
            editText.removeTextChangedListener(r.this.e);
            editText.addTextChangedListener(r.this.e);
        }
    };

    @NonNull
    public final TextInputLayout.g g =
            new TextInputLayout.g() {
                @Override
                public void a(
                        @NonNull TextInputLayout textInputLayout,
                        int previousIcon) {
                    final EditText editText = textInputLayout.getEditText();
                    if (editText == null) {
                        return;
                    }
                    if (previousIcon == 1) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // When leaving end icon mode 1, remove the password text watcher
                        // once the mode change is done.
                        editText.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        editText.removeTextChangedListener(r.this.e);
                                    }
                                });
                    }
                }
            };

    public static boolean e(r delegate) {
        EditText editText = delegate.a.getEditText();
        return editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    public r(@NonNull TextInputLayout textInputLayout,
            @DrawableRes int endIconDrawableId) {
        super(textInputLayout, endIconDrawableId);
    }

    @Override
    public void a() {
        @DrawableRes
        final int drawableToUse =
                d != 0 ? d : R.drawable.design_password_eye;
        a.setEndIconDrawable(drawableToUse);
        a.setEndIconContentDescription(
                a.getResources().getText(R.string.password_toggle_content_description));
        a.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText editText = a.getEditText();
                        if (editText == null) {
                            return;
                        }
                        // Store the current cursor position
                        final int selection = editText.getSelectionEnd();
                        // Set the transformation depending on whether we are showing the text as plain text or not
                        editText.setTransformationMethod(
                                r.e(r.this) ? null : PasswordTransformationMethod.getInstance());
                        // And restore the cursor position
                        if (selection >= 0) {
                            editText.setSelection(selection);
                        }
                        a.q();
                    }
                });

        a.a(f);
        a.B0.add(g);

        EditText editText = a.getEditText();
        if (editText != null
                && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            // Set a masked Password transformation
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
