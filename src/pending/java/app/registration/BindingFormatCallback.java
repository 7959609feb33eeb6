/*
 * Passes each TransactionDetails to BindingCallback.handleTransactionDetails, along with the
 * captured BindingCallback, a jsonVersion string and an ExpandedFormat. The string comes from the
 * constructor's second argument and the format from its third. They reach the handler in that
 * order, ahead of the model.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class BindingFormatCallback<T> implements Consumer<TransactionDetails> {
    final ExpandedFormat $expandedFormat;
    final String $jsonVersion;
    final BindingCallback this$0;

    @Override
    public final void accept(TransactionDetails transactionDetails) {
        TransactionDetails transactionDetails2 = transactionDetails;
        BindingCallback bindingCallback = this.this$0;
        String str = this.$jsonVersion;
        ExpandedFormat expandedFormat = this.$expandedFormat;
        // A null model throws here, naming "model"; the captured string and format are not
        // checked.
        Intrinsics.checkNotNullExpressionValue((Object) transactionDetails2, "model");
        BindingCallback.handleTransactionDetails(bindingCallback, str, expandedFormat, transactionDetails2);
    }

    BindingFormatCallback(BindingCallback bindingCallback, String str, ExpandedFormat expandedFormat) {
        this.this$0 = bindingCallback;
        this.$jsonVersion = str;
        this.$expandedFormat = expandedFormat;
    }
}
