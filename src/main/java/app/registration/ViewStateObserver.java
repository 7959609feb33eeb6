/*
 * Forwards each observed value to the wrapped function and fails if the result is null, just as
 * ResultObserver3 does.
 */
package app.registration;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ViewStateObserver implements Observer {
    private final Function1 mapper;

    ViewStateObserver(Function1 mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.mapper.invoke(value), "invoke(...)");
    }
}
