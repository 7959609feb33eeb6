/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each value from onChanged goes to the
 * function, and a null result fails the not-null check.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ForwardingObserver implements androidx.lifecycle.Observer {
  private final Function1 function;

  ForwardingObserver( Function1 function) {
    this.function = function;
  }

  @Override
  public final void onChanged(Object it) {
    Object result = this.function.invoke(it);
    Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
  }
}
