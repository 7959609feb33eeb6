/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, so that each changed value is
 * passed to the function and its return value is discarded.
 */
package app.registration;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

final class LiveDataObserverAdapter2 implements Observer {
   private final Function1 function;

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   LiveDataObserverAdapter2(Function1 function) {
      this.function = function;
   }
}
