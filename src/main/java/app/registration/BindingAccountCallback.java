/*
 * Forwards each Retrofit response carrying a CustomerFinancialSummary to
 * BindingCallback.handleFinancialSummary, together with the BindingCallback captured at
 * construction. This lets an RxJava subscription send its success value back into that object.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class BindingAccountCallback<T> implements Consumer<Response<CustomerFinancialSummary>> {
    final BindingCallback this$0;

    @Override
    public final void accept(Response<CustomerFinancialSummary> response) {
        Response<CustomerFinancialSummary> response2 = response;
        BindingCallback bindingCallback = this.this$0;
        // A null response throws here, naming "model", so the handler is never reached with null.
        Intrinsics.checkNotNullExpressionValue((Object) response2, "model");
        BindingCallback.handleFinancialSummary(bindingCallback, response2);
    }

    BindingAccountCallback(BindingCallback bindingCallback) {
        this.this$0 = bindingCallback;
    }
}
