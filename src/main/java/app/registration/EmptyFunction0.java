/*
 * Shared Kotlin no-argument function that does nothing and returns Unit, used as BaseFragment's
 * default negative action.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyFunction0 extends Lambda implements Function0 {
    public static final EmptyFunction0 INSTANCE = new EmptyFunction0();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    EmptyFunction0() {
        super(0);
    }
}
