/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each onChanged passes the new
 * value to the function and requires a non-null result. Static counters, advanced modulo 128,
 * choose the branch.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class LiveDataObserver2 implements Observer {
    private static int seq = 0;
    private static int seqRead = 1;
    private final kotlin.jvm.functions.Function1 function;

    LiveDataObserver2(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = seq + 33;
        seqRead = i % 128;
        if ((i % 2 == 0 ? '?' : '-') == '-') {
            // The function's result is only null-checked, then discarded. A null result throws.
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
            return;
        }
        try {
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
            int trap = 81 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }
}
