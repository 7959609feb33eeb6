/*
 * Builds a lookup table from ResultStatus ordinals to fixed case numbers once, when the class
 * loads, so a switch can use constant cases.
 */
package app.registration;

public final class LoadStateMapping2 {
    private static int seedA = 1;
    // Maps ResultStatus ordinals to the case numbers switched on in ChangePinFragment.
    public static final int[] STATUS_CASES = new int[ResultStatus.values().length];
    private static int seedB = 0;

    static {
        STATUS_CASES[ResultStatus.LOADING.ordinal()] = 1;
        STATUS_CASES[ResultStatus.SUCCESS.ordinal()] = 2;
        STATUS_CASES[ResultStatus.ERROR.ordinal()] = 3;
        int i2;
        int intValue = seedA + 117;
        seedB = intValue % 128;

        if (!(intValue % 2 == 0)) {
            i2 = 7;
        } else {
            i2 = 49;
        }

        if (!(i2 != 7)) {
            ((LoadStateMapping2) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
