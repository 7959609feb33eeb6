/*
 * Per-subscriber setup for a button click stream: attaches a listener that emits Unit for each
 * click and clears it when the subscription is disposed.
 */
package app.registration;

import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Unit;

import android.view.View;
import android.widget.Button;

final class ButtonClicksOnSubscribe<T>
implements ObservableOnSubscribe<Unit> {
    final Button button;

    @Override
    public final void subscribe(ObservableEmitter<Unit> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ButtonClickListener buttonClickListener = new ButtonClickListener(emitter);
        this.button.setOnClickListener((View.OnClickListener)buttonClickListener);
        // A button holds one click listener, so a later subscription replaces this one, and
        // cancelling clears whichever listener is set at that time.
        emitter.setCancellable((Cancellable)new Cancellable(){

            @Override
            public final void cancel() {
                ButtonClicksOnSubscribe.this.button.setOnClickListener(null);
            }
        });
    }

    ButtonClicksOnSubscribe(Button button) {
        this.button = button;
    }
}
