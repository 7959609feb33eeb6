package app.registration;

import androidx.lifecycle.Observer;

final class TopAccountObserver implements Observer {
   private final Function1 function;

   TopAccountObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object p0) {
      Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
   }
}
