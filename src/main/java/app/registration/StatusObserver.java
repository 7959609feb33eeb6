/*
 * Wraps a Kotlin one-argument function as a LiveData Observer; SecurePasscodeFragment uses it to
 * connect its function references to the token-details and submit-result streams. Each value is
 * passed to the function, and its return value is checked.
 */
package app.registration;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class StatusObserver implements Observer {
    private final Function1 function;
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    public final void onChanged(final Object o) {
        final int n = counterA + 81;
        counterB = n % 128;
        // Throws if invoke returns null; the fragment's references return Unit.INSTANCE, which
        // passes.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
        final int n2 = counterA + 9;
        counterB = n2 % 128;
        if (n2 % 2 != 0) {
            // throws NullPointerException on this branch
            final int length = ((Object[]) null).length;
        }
    }
    
    StatusObserver(final Function1 function) {
        this.function = function;
    }
}
