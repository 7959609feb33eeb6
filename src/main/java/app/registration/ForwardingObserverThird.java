/*
 * Turns a one-argument Kotlin function into a LiveData Observer; onChanged forwards the value and
 * requires the function's result to be non-null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ForwardingObserverThird implements Observer {
  private final Function1 function;

  ForwardingObserverThird(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final void onChanged(Object p1) {
    Intrinsics.checkNotNullExpressionValue(this.function.invoke(p1), "invoke(...)");
  }
}
