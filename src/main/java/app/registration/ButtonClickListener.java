/*
 * Click listener that forwards each click on its view to an Rx emitter as a single Unit item,
 * carrying no data about the click.
 */
package app.registration;

import io.reactivex.ObservableEmitter;
import kotlin.Unit;

import android.view.View;

final class ButtonClickListener
implements View.OnClickListener {
    final ObservableEmitter emitter;

    @Override
    public final void onClick(View view) {
        this.emitter.onNext(Unit.INSTANCE);
    }

    ButtonClickListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
