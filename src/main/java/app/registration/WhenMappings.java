/*
 * Maps each ResultStatus ordinal to a case number read by the fragment's result switch: LOADING 1,
 * SUCCESS 2, ERROR 3; any unlisted constant stays 0.
 */
package app.registration;

// Switch indices for ResultStatus constants.
public final class WhenMappings {
    public static final int[] $SwitchMap$o$ResultStatus = new int[ResultStatus.values().length];

    static {
        $SwitchMap$o$ResultStatus[ResultStatus.LOADING.ordinal()] = 1;
        $SwitchMap$o$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$o$ResultStatus[ResultStatus.ERROR.ordinal()] = 3;
    }
}
