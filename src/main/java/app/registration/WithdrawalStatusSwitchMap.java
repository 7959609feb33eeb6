/*
 * Holds a switch case number for each ResultStatus ordinal: LOADING 1, SUCCESS 2, ERROR 3; any
 * other constant stays 0.
 */
package app.registration;

public final class WithdrawalStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ResultStatus.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[ResultStatus.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[ResultStatus.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$0[ResultStatus.ERROR.ordinal()] = 3;
    }
}
