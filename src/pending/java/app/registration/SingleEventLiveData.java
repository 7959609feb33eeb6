package app.registration;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (hasObservers()) {
            removeObservers(lifecycleOwner);
        }
        // Each non-null value is delivered once and then cleared.
        super.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                if (value == null) {
                    return;
                }
                observer.onChanged(value);
                SingleEventLiveData.this.setValue(null);
            }
        });
    }

    public final void sendEvent(T t) {
        setValue(t);

    }
}
