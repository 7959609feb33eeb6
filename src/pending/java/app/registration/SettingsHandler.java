/*
 * Hands each emitted Response of SettingsResponse to BindingState.handleSettings, with the owning
 * BindingState and four booleans that are fixed when the handler is built.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class SettingsHandler<T> implements Consumer {
    final boolean firstFlag;
    final boolean secondFlag;
    final boolean thirdFlag;
    final boolean fourthFlag;
    final BindingState owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // Only the Response class is checked, because the body type is erased at runtime.
        accept((Response<SettingsResponse>) obj);
    }

    public final void accept(Response<SettingsResponse> model) {
        BindingState bindingState = this.owner;
        Intrinsics.checkNotNullExpressionValue(model, "model");
        // The flags go in the order the constructor took them, so swapping constructor arguments
        // changes which setting each one drives.
        BindingState.handleSettings(bindingState, model, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag);
    }

    /**
     * All five fields are final, so one instance always forwards the same four flags.
     */
    SettingsHandler(BindingState bindingState, boolean z, boolean z2, boolean z3, boolean z4) {
        this.owner = bindingState;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
    }
}
