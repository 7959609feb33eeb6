/*
 * Forwards each LiveData value to the wrapped function and throws if that function returns null.
 */
package app.registration;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ResultObserver3 implements Observer {
    private final Function1 mapper;

    ResultObserver3(Function1 mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.mapper.invoke(value), "invoke(...)");
    }
}
