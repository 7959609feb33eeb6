/*
 * Hands each CardPaymentDetails to BindingCallback.handleCardPaymentDetails, with two strings
 * captured at construction, $bvn and $name, placed in that order before the model.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class BindingStringsCallback<T> implements Consumer<CardPaymentDetails> {
    final String $bvn;
    final String $name;
    final BindingCallback this$0;

    @Override
    public final void accept(CardPaymentDetails cardPaymentDetails) {
        CardPaymentDetails cardPaymentDetails2 = cardPaymentDetails;
        BindingCallback bindingCallback = this.this$0;
        String str = this.$bvn;
        String str2 = this.$name;
        // A null name is replaced with the empty string, so the handler always gets a non-null
        // name; $bvn gets no such substitution and is passed as given.
        if (str2 == null) {
            str2 = "";
        }
        Intrinsics.checkNotNullExpressionValue((Object) cardPaymentDetails2, "model");
        BindingCallback.handleCardPaymentDetails(bindingCallback, str, str2, cardPaymentDetails2);
    }

    BindingStringsCallback(BindingCallback bindingCallback, String str, String str2) {
        this.this$0 = bindingCallback;
        this.$bvn = str;
        this.$name = str2;
    }
}
