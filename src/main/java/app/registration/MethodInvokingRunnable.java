/*
 * Runs a Kotlin Function0 as a Runnable, discarding its result. A null result still fails the
 * not-null check and throws.
 */
package app.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class MethodInvokingRunnable implements Runnable {
    private final Function0 function;

    MethodInvokingRunnable(Function0 function) {
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object invoke = this.function.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
