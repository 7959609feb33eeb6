/*
 * Shared one-argument Kotlin function that ignores its LiveDataResult and returns Unit;
 * BaseFragment uses it as the default result callback.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyFunction1 extends Lambda implements Function1 {
    public static final EmptyFunction1 INSTANCE = new EmptyFunction1();

    public final void doNothing(LiveDataResult<? extends ResultPayload> result) {
    }

    @Override
    public Object invoke(Object result) {
        // A non-null argument that is not a LiveDataResult fails this cast.
        this.doNothing((LiveDataResult) result);
        return Unit.INSTANCE;
    }

    EmptyFunction1() {
        super(1);
    }
}
