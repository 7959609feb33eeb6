package app.registration;

/**
 * Maps each ResultStatus ordinal to a switch case index.
 */
public final class StatusSwitchMap {
    public static final int[] resultStatusCases = new int[ResultStatus.values().length];

    static {
        resultStatusCases[ResultStatus.SUCCESS.ordinal()] = 1;
    }
}
