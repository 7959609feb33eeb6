/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value to it and
 * ignoring the result.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class DelegatingObserver implements Observer {
    private final Function1 function;

    @Override
    public final void onChanged(Object p1) {
        this.function.invoke(p1);
    }

    DelegatingObserver(Function1 function) {
        this.function = function;
    }
}
