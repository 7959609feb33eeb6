/*
 * Adapts a one-argument function into a LiveData observer: each value passed to onChanged goes
 * straight to the stored function, and the function's result is discarded.
 */
package app.registration;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

final class LiveDataObserver7 implements Observer {
    private final Function1 function;

    LiveDataObserver7(Function1 function1) {
        try {
            this.function = function1;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
