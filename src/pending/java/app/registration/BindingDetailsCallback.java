/*
 * Forwards each TransferDetails result to BindingCallback.handleTransferDetails, together with the
 * BindingCallback, an app version string and a TransferValues captured when the consumer was
 * built. The handler therefore receives the same version and values for every result this instance
 * sees.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class BindingDetailsCallback<T> implements Consumer<TransferDetails> {
    final String $appVersion;
    final TransferValues $transferValues;
    final BindingCallback this$0;

    @Override
    public final void accept(TransferDetails transferDetails) {
        TransferDetails transferDetails2 = transferDetails;
        BindingCallback bindingCallback = this.this$0;
        String str = this.$appVersion;
        TransferValues transferValues = this.$transferValues;
        // Only the emitted model is null-checked; the captured version string and TransferValues
        // pass through as given, even if null.
        Intrinsics.checkNotNullExpressionValue((Object) transferDetails2, "model");
        BindingCallback.handleTransferDetails(bindingCallback, str, transferValues, transferDetails2);
    }

    BindingDetailsCallback(BindingCallback bindingCallback, String str, TransferValues transferValues) {
        this.this$0 = bindingCallback;
        this.$appVersion = str;
        this.$transferValues = transferValues;
    }
}
