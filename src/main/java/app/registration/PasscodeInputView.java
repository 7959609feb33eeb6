/*
 * Wraps a single EditText created in code. Its numeric password input type masks the digits. Text
 * watchers, reading, clearing and focus are all passed through to that field.
 */
package app.registration;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/** The entry of a PIN or code: one numeric field whose text the screens watch, read and clear. */
public final class PasscodeInputView extends FrameLayout {
    private final EditText editText;

    public PasscodeInputView(Context context) {
        this(context, null);
    }

    /**
     * This constructor is the one used when the view is inflated from XML.
     */
    public PasscodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    public void clear() {
        // setText notifies the attached TextWatchers, so clearing looks like an edit to any screen
        // watching.
        editText.setText("");
    }

    public void focusInput() {
        // This only moves focus; KeyboardHelper.showKeyboard is what also shows the keyboard.
        editText.requestFocus();
    }
}
