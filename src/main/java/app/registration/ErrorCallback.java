/*
 * Passes every Throwable from an RxJava stream to BindingCallback.handleError, with the
 * BindingCallback given at construction. A null throwable is rejected first by the "error" check.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class ErrorCallback<T> implements Consumer<Throwable> {
    final BindingCallback this$0;

    @Override
    public final void accept(Throwable th) {
        Throwable th2 = th;
        BindingCallback bindingCallback = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) th2, "error");
        BindingCallback.handleError(bindingCallback, th2);
    }

    ErrorCallback(BindingCallback bindingCallback) {
        this.this$0 = bindingCallback;
    }
}
