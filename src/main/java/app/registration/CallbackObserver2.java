/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing each new value straight to
 * the function.
 */
package app.registration;

import kotlin.jvm.functions.Function1;

final class CallbackObserver2 implements androidx.lifecycle.Observer {
    private final Function1 function;

    CallbackObserver2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        this.function.invoke(obj);
    }
}
