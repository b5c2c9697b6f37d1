package c.e.b.b.z;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.internal.TextWatcherAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.pellenex.starplusserialslive1.R;

public class r extends m {

    @NonNull
    public final TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            endIconView.setChecked(!r.hasPasswordTransformation(r.this));
        }
    };

    @NonNull
    public final TextInputLayout.OnEditTextAttachedListener onEditTextAttachedListener = new TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(@NonNull TextInputLayout view) {
            final EditText editText = view.getEditText();

            // Keep the toggle's checked state in sync with the current transformation and
            // make sure the text watcher is attached only once.
            view.setEndIconVisible(true);
            view.setEndIconCheckable(true);
            endIconView.setChecked(!r.hasPasswordTransformation(r.this));
            editText.removeTextChangedListener(r.this.textWatcher);
            editText.addTextChangedListener(r.this.textWatcher);
        }
    };

    @NonNull
    public final TextInputLayout.OnEndIconChangedListener onEndIconChangedListener =
            new TextInputLayout.OnEndIconChangedListener() {
                @Override
                public void onEndIconChanged(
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
                                        editText.removeTextChangedListener(r.this.textWatcher);
                                    }
                                });
                    }
                }
            };

    public static boolean hasPasswordTransformation(r delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    public r(@NonNull TextInputLayout textInputLayout,
            @DrawableRes int endIconDrawableId) {
        super(textInputLayout, endIconDrawableId);
    }

    @Override
    public void initialize() {
        @DrawableRes
        final int drawableToUse =
                customEndIcon != 0 ? customEndIcon : R.drawable.design_password_eye;
        textInputLayout.setEndIconDrawable(drawableToUse);
        textInputLayout.setEndIconContentDescription(
                textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        textInputLayout.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText editText = textInputLayout.getEditText();
                        if (editText == null) {
                            return;
                        }
                        // Store the current cursor position
                        final int selection = editText.getSelectionEnd();
                        // Set the transformation depending on whether we are showing the text as plain text or not
                        editText.setTransformationMethod(
                                r.hasPasswordTransformation(r.this) ? null : PasswordTransformationMethod.getInstance());
                        // And restore the cursor position
                        if (selection >= 0) {
                            editText.setSelection(selection);
                        }
                        textInputLayout.refreshEndIconDrawableState();
                    }
                });

        textInputLayout.addOnEditTextAttachedListener(onEditTextAttachedListener);
        textInputLayout.addOnEndIconChangedListener(onEndIconChangedListener);

        EditText editText = textInputLayout.getEditText();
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
