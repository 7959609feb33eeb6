/*
 * Maps each ResultStatus ordinal to a case number (LOADING 1, SUCCESS 2, ERROR 3), the same values
 * as ResultAndNavMapping's ResultStatus table.
 */
package app.registration;

public final class ResultStateMapping {
   public static final int[] $SwitchMap$app$registration$ResultStatus = new int[ResultStatus.values().length];

   static {
      $SwitchMap$app$registration$ResultStatus[ResultStatus.LOADING.ordinal()] = 1;
      $SwitchMap$app$registration$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 2;
      $SwitchMap$app$registration$ResultStatus[ResultStatus.ERROR.ordinal()] = 3;
   }
}
