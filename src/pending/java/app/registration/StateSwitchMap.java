/*
 * Translates LoadState ordinals into case numbers 1 to 3 for switching. Any state not listed reads
 * 0.
 */
package app.registration;

public final class StateSwitchMap {
   public static final int[] $SwitchMap$app$registration$LoadState = new int[LoadState.values().length];

   static {
      $SwitchMap$app$registration$LoadState[LoadState.LOADING.ordinal()] = 1;
      $SwitchMap$app$registration$LoadState[LoadState.SUCCESS.ordinal()] = 2;
      $SwitchMap$app$registration$LoadState[LoadState.ERROR.ordinal()] = 3;
   }
}
