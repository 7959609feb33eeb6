/*
 * Text watcher with the same behaviour as EditTextWatcher, used for the passcode view:
 * onTextChanged emits the full text as a String, the other callbacks do nothing.
 */
package app.registration;

import io.reactivex.ObservableEmitter;

import android.text.Editable;
import android.text.TextWatcher;

public final class PasscodeTextWatcher
implements TextWatcher {
    final ObservableEmitter emitter;

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Null text is skipped because RxJava 2 emitters do not accept null items.
        if ((text = text != null ? text.toString() : null) != null) {
            this.emitter.onNext(text);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    PasscodeTextWatcher(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
