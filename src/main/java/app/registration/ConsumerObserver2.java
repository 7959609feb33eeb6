/*
 * Turns a Kotlin one-argument function into a LiveData Observer. Every value change goes to the
 * function, and a null result from it makes the call fail.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerObserver2 implements Observer {
   private final Function1 function;

   ConsumerObserver2(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      Object result = this.function.invoke(value);
      Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
   }
}
