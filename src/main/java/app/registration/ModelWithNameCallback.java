/*
 * Handles each Retrofit response holding a TransactionList by calling
 * BindingCallback.handleTransactionList. The call receives the captured BindingCallback, the name
 * string fixed at construction, and the response.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class ModelWithNameCallback<T> implements Consumer<Response<TransactionList>> {
    final String $name;
    final BindingCallback this$0;

    @Override
    public final void accept(Response<TransactionList> response) {
        Response<TransactionList> response2 = response;
        BindingCallback bindingCallback = this.this$0;
        String str = this.$name;
        // The response must be non-null, but the name is passed through without any check, null
        // included.
        Intrinsics.checkNotNullExpressionValue((Object) response2, "model");
        BindingCallback.handleTransactionList(bindingCallback, str, response2);
    }

    ModelWithNameCallback(BindingCallback bindingCallback, String str) {
        this.this$0 = bindingCallback;
        this.$name = str;
    }
}
