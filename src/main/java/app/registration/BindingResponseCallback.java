/*
 * Receives each Retrofit response wrapping a SavingsAccountList and passes it, together with the
 * BindingCallback captured in the constructor, to BindingCallback.handleSavingsAccounts.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class BindingResponseCallback<T> implements Consumer<Response<SavingsAccountList>> {
    final BindingCallback this$0;

    @Override
    public final void accept(Response<SavingsAccountList> response) {
        Response<SavingsAccountList> response2 = response;
        BindingCallback bindingCallback = this.this$0;
        // A null response fails this check, labelled "model", before the handler runs.
        Intrinsics.checkNotNullExpressionValue((Object) response2, "model");
        BindingCallback.handleSavingsAccounts(bindingCallback, response2);
    }

    BindingResponseCallback(BindingCallback bindingCallback) {
        this.this$0 = bindingCallback;
    }
}
