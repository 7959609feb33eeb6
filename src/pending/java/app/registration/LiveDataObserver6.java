package app.registration;

import androidx.lifecycle.Observer;

import app.registration.bly;

final class LiveDataObserver6 implements Observer {
   private static int readSeed = 1;
   private static int writeSeed;
   private final bly function;

   LiveDataObserver6(bly function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      int seed = writeSeed + 41;
      readSeed = seed % 128;
      int parity = seed % 2;
      this.function.IconCompatParcelizer(value);
      seed = readSeed + 23;
      writeSeed = seed % 128;
      if (seed % 2 != 0) {
         int trap = 62 / 0;
      }
   }
}
