/*
 * Maps ResultStatus ordinals to switch cases, giving only SUCCESS case 1; every other status stays
 * 0 and so falls to the default.
 */
package app.registration;

public final class SuccessStateSwitchMap2 {
    private static int counterA = 0;
    private static int counterB = 1;
    public static final int[] $SwitchMap$app$registration$ResultStatus;

    static {
        $SwitchMap$app$registration$ResultStatus = new int[ResultStatus.values().length];
        $SwitchMap$app$registration$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        counterB = (counterA + 15) % 128;
    }
}
