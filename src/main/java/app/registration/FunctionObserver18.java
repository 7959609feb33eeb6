package app.registration;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;


// Forwards each observed value to the wrapped function.
final class FunctionObserver18 implements Observer {
   private final Function1 function;

   FunctionObserver18(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object p1) {
      this.function.invoke(p1);
   }
}
