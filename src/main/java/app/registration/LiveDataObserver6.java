/*
 * Adapts a one-argument Kotlin function to a LiveData Observer: each value from onChanged goes
 * straight to the wrapped function.
 */
package app.registration;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;


final class LiveDataObserver6 implements Observer {
   private static int readSeed = 1;
   private static int writeSeed;
   /**
    * Its return value is ignored; only the call matters.
    */
   private final Function1 function;

   LiveDataObserver6(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      int seed = writeSeed + 41;
      readSeed = seed % 128;
      int parity = seed % 2;
      this.function.invoke(value);
      seed = readSeed + 23;
      writeSeed = seed % 128;
      if (seed % 2 != 0) {
         int trap = 62 / 0;
      }
   }
}
