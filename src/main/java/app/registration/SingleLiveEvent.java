/*
 * LiveData that delivers each set value at most once. setValue raises a pending flag, and each
 * observer is wrapped so it forwards a change only if it atomically clears that flag. With several
 * observers, only the first to run receives the value, which is why a second registration logs a
 * warning.
 */
package app.registration;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
  private final AtomicBoolean pending = new AtomicBoolean(false);

  /**
   * Returns the pending flag of the given event.
   */
  public static final AtomicBoolean getPending(SingleLiveEvent event) {
    return event.pending;
  }

  @Override // androidx.lifecycle.LiveData
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(observer, "observer");
    if (hasObservers()) {
      Logger.warn("Multiple observers registered but only one will be notified of changes.");
    }
    super.observe(owner, new Observer() {
      @Override // androidx.lifecycle.Observer
      public final void onChanged(Object value) {
        // A resumed or newly subscribed observer is replayed the stored value by LiveData, but
        // finds pending false and skips it.
        if (SingleLiveEvent.getPending(SingleLiveEvent.this).compareAndSet(true, false)) {
          observer.onChanged((T) value);
        }
      }
    });
  }

  @Override // androidx.lifecycle.LiveData, androidx.lifecycle.MutableLiveData
  public void setValue(T t) {
    // The flag must be raised before super.setValue, which dispatches to active observers
    // synchronously.
    this.pending.set(true);
    super.setValue(t);
  }
}
