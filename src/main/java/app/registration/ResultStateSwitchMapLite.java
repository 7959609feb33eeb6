/*
 * Lookup table keyed by ResultStatus ordinal: LOADING gives 1, SUCCESS 2 and ERROR 3, and any
 * other status stays 0.
 */
package app.registration;

public final class ResultStateSwitchMapLite {
    public static final int[] WhenMappings = new int[ResultStatus.values().length];

    static {
        WhenMappings[ResultStatus.LOADING.ordinal()] = 1;
        WhenMappings[ResultStatus.SUCCESS.ordinal()] = 2;
        WhenMappings[ResultStatus.ERROR.ordinal()] = 3;
    }
}
