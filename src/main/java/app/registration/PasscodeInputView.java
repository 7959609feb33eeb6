package app.registration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

/** The field a PIN or a registration code is typed into; its length is the layout's maxLength. */
public class PasscodeInputView extends AppCompatEditText {

    public PasscodeInputView(Context context) {
        super(context);
    }

    public PasscodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText getEditText() {
        return this;
    }

    /** Takes the focus so the keyboard types into the code. */
    public void focusInput() {
        requestFocus();
        setSelection(length());
    }

    public void clear() {
        setText("");
    }
}
