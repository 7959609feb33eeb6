/*
 * Bridges a Kotlin one-argument function to a LiveData Observer by forwarding each changed value
 * to it unchanged.
 */
package app.registration;

import kotlin.jvm.functions.Function1;

final class FunctionObserver3 implements androidx.lifecycle.Observer {
    private final Function1 function;

    FunctionObserver3(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        this.function.invoke(obj);
    }
}
