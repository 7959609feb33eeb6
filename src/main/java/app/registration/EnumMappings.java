/*
 * Holds lookup tables that turn AuthMode and ResultStatus ordinals into small case numbers, so the
 * fragment can switch on fixed integers. Any constant left unset maps to 0, which matches none of
 * the fragment's cases and so changes nothing there.
 */
package app.registration;

public final class EnumMappings {
    private static int stateA = 1;
    public static final int[] authModeOrdinals = new int[AuthMode.values().length];
    public static final int[] authModeNavigationOrdinals;
    public static final int[] resultStatusOrdinals;
    private static int stateB;

    static {
        // Pin maps to 1 and Bio to 2; the fragment treats 1 as the change-PIN case and 2 as the
        // login-preference case.
        authModeOrdinals[AuthMode.Pin.ordinal()] = 1;
        authModeOrdinals[AuthMode.Bio.ordinal()] = 2;
        authModeNavigationOrdinals = new int[AuthMode.values().length];
        authModeNavigationOrdinals[AuthMode.Pin.ordinal()] = 1;
        authModeNavigationOrdinals[AuthMode.Bio.ordinal()] = 2;
        resultStatusOrdinals = new int[ResultStatus.values().length];
        // LOADING, SUCCESS and ERROR map to 1, 2 and 3, the case numbers in the fragment's status
        // switch.
        resultStatusOrdinals[ResultStatus.LOADING.ordinal()] = 1;
        resultStatusOrdinals[ResultStatus.SUCCESS.ordinal()] = 2;
        resultStatusOrdinals[ResultStatus.ERROR.ordinal()] = 3;
        int i = stateA + 7;
        stateB = i % 128;
        if (i % 2 != 0) {
            int i1 = 22 / 0;
        }
    }
}
