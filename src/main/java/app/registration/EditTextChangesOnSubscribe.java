/*
 * Per-subscriber setup for an EditText text stream: registers a fresh watcher that emits the text
 * on each change and removes that watcher on disposal. With a null EditText nothing is registered
 * and the stream never emits.
 */
package app.registration;

import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.text.TextWatcher;
import android.widget.EditText;

final class EditTextChangesOnSubscribe<T>
implements ObservableOnSubscribe<String> {
    final EditText editText;

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        EditTextWatcher watcher = new EditTextWatcher(emitter);
        EditText editText = this.editText;
        if (editText != null) {
            editText.addTextChangedListener((TextWatcher)watcher);
        }
        // The callback removes only this subscriber's watcher, so other subscriptions on the same
        // field keep receiving text.
        emitter.setCancellable((Cancellable)new Cancellable(){

            @Override
            public final void cancel() {
                EditText editText = EditTextChangesOnSubscribe.this.editText;
                if (editText != null) {
                    editText.removeTextChangedListener((TextWatcher)watcher);
                }
            }
        });
    }

    EditTextChangesOnSubscribe(EditText editText) {
        this.editText = editText;
    }
}
