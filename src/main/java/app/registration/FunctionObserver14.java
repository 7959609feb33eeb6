/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, calling it with each changed value
 * and throwing if it returns null.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver14 implements Observer
{
  private final Function1 function;

  FunctionObserver14(Function1 function)
  {
    this.function = function;
  }

  @Override
  public final void onChanged(Object value)
  {
    Object result = function.invoke(value);
    Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
  }
}
