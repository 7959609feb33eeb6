/*
 * Builds a lookup from each ResultStatus constant's ordinal to a fixed case number, so switch
 * statements over ResultStatus can branch by number. The table is filled once, when the class
 * initializes.
 */
package app.registration;

/**
 * Maps {@link LoadingState} ordinals to switch case indices.
 */
public final class ResultStateSwitchMap2 {
    private static int counterA = 1;
    /**
     * The array is sized from ResultStatus.values(), so every constant has a slot, and any
     * constant not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$app$registration$ResultStatus = new int[ResultStatus.values().length];
    private static int counterB;

    static {
        // For example, LOADING maps to 1, SUCCESS to 2 and ERROR to 3, whatever their declaration
        // order.
        $SwitchMap$app$registration$ResultStatus[ResultStatus.LOADING.ordinal()] = 1;
        $SwitchMap$app$registration$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$app$registration$ResultStatus[ResultStatus.ERROR.ordinal()] = 3;
        int i2 = counterA + 27;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }
}
