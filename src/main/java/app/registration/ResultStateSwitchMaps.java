/*
 * Two lookup tables keyed by ResultStatus ordinal, each sized to the enum so every status has a
 * slot. Slots that are not set stay 0.
 */
package app.registration;

public final class ResultStateSwitchMaps {
    public static final int[] SuccessWhenMappings = new int[ResultStatus.values().length];
    public static final int[] WhenMappings;

    static {
        // Only SUCCESS is marked here, so LOADING and ERROR read 0 in this table.
        SuccessWhenMappings[ResultStatus.SUCCESS.ordinal()] = 1;
        WhenMappings = new int[ResultStatus.values().length];
        WhenMappings[ResultStatus.LOADING.ordinal()] = 1;
        WhenMappings[ResultStatus.SUCCESS.ordinal()] = 2;
        WhenMappings[ResultStatus.ERROR.ordinal()] = 3;
    }
}
