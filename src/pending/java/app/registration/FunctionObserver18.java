package app.registration;

import androidx.lifecycle.Observer;

import app.registration.bly;

// Forwards each observed value to the wrapped function.
final class FunctionObserver18 implements Observer {
   private final bly function;

   FunctionObserver18(bly function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object p1) {
      this.function.IconCompatParcelizer(p1);
   }
}
