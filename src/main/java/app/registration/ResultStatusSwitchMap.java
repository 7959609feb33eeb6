/*
 * Holds two lookup tables, built once when the class loads, that turn a ResultStatus ordinal into
 * a small case number for switch statements.
 */
package app.registration;

public final class ResultStatusSwitchMap {
    private static int counterB;
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $SwitchMap$app$ResultStatus;
    private static int counterA;

    static {
        counterA = 1;
        // LOADING, SUCCESS and ERROR map to 1, 2 and 3; any other constant keeps 0.
        $EnumSwitchMapping$0 = new int[ResultStatus.values().length];
        $EnumSwitchMapping$0[ResultStatus.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[ResultStatus.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$0[ResultStatus.ERROR.ordinal()] = 3;
        $SwitchMap$app$ResultStatus = new int[ResultStatus.values().length];
        // Only SUCCESS gets a case number here (1); every other ordinal stays 0.
        $SwitchMap$app$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        int n = counterB + 43;
        counterA = n % 128;
    }
}
