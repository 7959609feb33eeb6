package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

final class LiveDataObserver3 implements androidx.lifecycle.Observer {
    private final Function1 callback;

    LiveDataObserver3(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int next = seedB + 125;
        seedA = next % 128;
        if (!(next % 2 == 0)) {
            Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
        } else {
            Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
            int length = ((Object[]) null).length;
        }
        int next3 = seedA + 125;
        seedB = next3 % 128;
        int parity2 = next3 % 2;
    }

    private static int seedA = 1;
    private static int seedB = 0;
}
