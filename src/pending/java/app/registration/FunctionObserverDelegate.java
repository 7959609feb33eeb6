package app.registration;

import androidx.lifecycle.Observer;

import app.registration.bly;

// Forwards each observed value to the wrapped function.
final class FunctionObserverDelegate implements Observer {
   private final bly function;

   FunctionObserverDelegate(bly function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object p1) {
      this.function.IconCompatParcelizer(p1);
   }
}
