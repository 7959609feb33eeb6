/*
 * Error consumer that null-checks each Throwable under the name "error" and then hands it to
 * IconHandler.handleThrowable, for the IconHandler supplied when the consumer was created.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class IconHandlerThrowableCallback<T> implements Consumer<Throwable> {
    final IconHandler this$0;

    @Override
    public final void accept(Throwable th) {
        Throwable th2 = th;
        IconHandler iconHandler = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) th2, "error");
        IconHandler.handleThrowable(iconHandler, th2);
    }

    IconHandlerThrowableCallback(IconHandler iconHandler) {
        this.this$0 = iconHandler;
    }
}
