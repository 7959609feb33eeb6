/*
 * Error consumer for an RxJava stream: each Throwable is null-checked under the name "error" and
 * then passed, with the captured BindingCallback, to BindingCallback.handleThrowable.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class BindingThrowableCallback<T> implements Consumer<Throwable> {
    final BindingCallback this$0;

    @Override
    public final void accept(Throwable th) {
        Throwable th2 = th;
        BindingCallback bindingCallback = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) th2, "error");
        BindingCallback.handleThrowable(bindingCallback, th2);
    }

    BindingThrowableCallback(BindingCallback bindingCallback) {
        this.this$0 = bindingCallback;
    }
}
