/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each change invokes the function,
 * and a null return throws NullPointerException.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ContentObserver implements androidx.lifecycle.Observer {
    private final Function1 function;

    ContentObserver(final Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(final Object o) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}
