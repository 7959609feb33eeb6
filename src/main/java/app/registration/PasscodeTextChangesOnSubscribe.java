/*
 * Per-subscriber setup for a PasscodeInputView text stream: adds a fresh watcher that emits the
 * text on each change and removes that same watcher when the subscription is disposed.
 */
package app.registration;

import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.text.TextWatcher;

final class PasscodeTextChangesOnSubscribe<T>
implements ObservableOnSubscribe<String> {
    final PasscodeInputView view;

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        PasscodeTextWatcher watcher = new PasscodeTextWatcher(emitter);
        // No null check here; ViewObservables.textChanges rejects a null view before this object
        // is built.
        this.view.addTextChangedListener((TextWatcher)watcher);
        emitter.setCancellable((Cancellable)new Cancellable(){

            @Override
            public final void cancel() {
                PasscodeTextChangesOnSubscribe.this.view.removeTextChangedListener((TextWatcher)watcher);
            }
        });
    }

    PasscodeTextChangesOnSubscribe(PasscodeInputView passcodeInputView) {
        this.view = passcodeInputView;
    }
}
