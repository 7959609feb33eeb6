/*
 * Adapts a Function1 to a LiveData Observer, so each onChanged value goes straight to the wrapped
 * function.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class FunctionObserver15 implements Observer {
   private final Function1 function;

   FunctionObserver15(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
