/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each emitted value
 * straight to that function and discarding its result.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserver11 implements Observer<Object> {
   private final Function1 function;

   LiveDataObserver11(Function1 var1) {
      this.function = var1;
   }

   @Override
   public final void onChanged(Object p0) {
      Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
   }
}
