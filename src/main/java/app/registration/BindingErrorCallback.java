/*
 * RxJava error consumer that hands each Throwable to BindingCallback.handleBindingError for the
 * BindingCallback it was built with. A null throwable is rejected first by a check naming "error".
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class BindingErrorCallback<T> implements Consumer<Throwable> {
    final BindingCallback this$0;

    @Override
    public final void accept(Throwable th) {
        Throwable th2 = th;
        BindingCallback bindingCallback = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) th2, "error");
        BindingCallback.handleBindingError(bindingCallback, th2);
    }

    BindingErrorCallback(BindingCallback bindingCallback) {
        this.this$0 = bindingCallback;
    }
}
