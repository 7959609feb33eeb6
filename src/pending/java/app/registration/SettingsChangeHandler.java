/*
 * Hands each emitted Response of SettingsChangeResponse to BindingState.handleSettingsChange, with
 * the owning BindingState and a boolean fixed when the handler is built.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class SettingsChangeHandler<T> implements Consumer {
    final boolean flag;
    final BindingState owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // Only the Response class is checked, because the body type is erased at runtime.
        accept((Response<SettingsChangeResponse>) obj);
    }

    public final void accept(Response<SettingsChangeResponse> model) {
        BindingState bindingState = this.owner;
        Intrinsics.checkNotNullExpressionValue(model, "model");
        // The same flag goes with every response this instance receives; a different flag needs a
        // new handler.
        BindingState.handleSettingsChange(bindingState, model, this.flag);
    }

    /**
     * Both values are final and set once here.
     */
    SettingsChangeHandler(BindingState bindingState, boolean z) {
        this.owner = bindingState;
        this.flag = z;
    }
}
