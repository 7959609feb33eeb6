/*
 * Maps ResultStatus ordinals to switch cases. Only SUCCESS gets 1, and every other status stays 0.
 */
package app.registration;

public final class ResultStatusSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ResultStatus.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[ResultStatus.SUCCESS.ordinal()] = 1;
    }
}
