/*
 * Builds one table when the class loads, mapping ResultStatus ordinals to case numbers: LOADING 1,
 * SUCCESS 2, ERROR 3, and 0 for any other constant.
 */
package app.registration;

public final class ResultStatusWhenMap {
    private static int counterA = 1;
    public static final int[] $EnumSwitchMapping$0 = new int[ResultStatus.values().length];
    private static int counterB;

    static {
        $EnumSwitchMapping$0[ResultStatus.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[ResultStatus.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$0[ResultStatus.ERROR.ordinal()] = 3;
        int n = counterA + 103;
        counterB = n % 128;
    }
}
