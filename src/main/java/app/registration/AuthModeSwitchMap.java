/*
 * Holds two lookup tables, indexed by AuthMode ordinal, that turn each constant into a case
 * number: Pin maps to 1, Bio to 2, and any other constant keeps the default 0.
 */
package app.registration;

public final class AuthModeSwitchMap {
   public static final int[] $EnumSwitchMapping$0 = new int[AuthMode.values().length];
   public static final int[] $EnumSwitchMapping$1;
   private static int counter = 0;
   private static int offset = 1;

   static {
      $EnumSwitchMapping$0[AuthMode.Pin.ordinal()] = 1;
      $EnumSwitchMapping$0[AuthMode.Bio.ordinal()] = 2;
      // The second table is built inside the same static block as the first, so both are filled
      // before the class can be read from outside.
      $EnumSwitchMapping$1 = new int[AuthMode.values().length];
      $EnumSwitchMapping$1[AuthMode.Pin.ordinal()] = 1;
      $EnumSwitchMapping$1[AuthMode.Bio.ordinal()] = 2;
      // offset starts at 1, so this initializer leaves counter at 4.
      int next = offset + 3;
      counter = next % 128;
   }
}
