/*
 * Builds the ordinal-to-case table that SecurePasscodeFragment.handleTokenStatus switches on.
 */
package app.registration;

public final class SecurePasscodeFragment$WhenMappings {
    private static int counterB;
    public static final int[] $EnumSwitchMapping$0;
    private static int counterA;

    static {
        counterA = 1;
        // The array is sized by values().length, so every ordinal indexes it safely; LOADING,
        // SUCCESS and ERROR become 1, 2 and 3, and anything else stays 0 and falls to the default
        // branch.
        $EnumSwitchMapping$0 = new int[ResultStatus.values().length];
        $EnumSwitchMapping$0[ResultStatus.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[ResultStatus.SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$0[ResultStatus.ERROR.ordinal()] = 3;
        int n = counterB + 83;
        counterA = n % 128;
    }
}
