/*
 * Builds a lookup table indexed by ResultStatus ordinal that turns LOADING, SUCCESS and ERROR into
 * the switch cases 1, 2 and 3 used by the fragment's result handler.
 */
package app.registration;

public final class LoadingStateMap {
    private static int counterA = 0;
    private static int counterB = 1;
    public static final int[] $SwitchMap$app$registration$ResultStatus;

    static {
        // Sized from values() so every ordinal is a valid index; any status not set below keeps 0,
        // which matches no case.
        $SwitchMap$app$registration$ResultStatus = new int[ResultStatus.values().length];
        $SwitchMap$app$registration$ResultStatus[ResultStatus.LOADING.ordinal()] = 1;
        $SwitchMap$app$registration$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$app$registration$ResultStatus[ResultStatus.ERROR.ordinal()] = 3;
        counterB = (counterA + 111) % 128;
        if ((counterB % 2 == 0 ? 'Y' : 29) != 29) {
            try {
                Object candidate = null;
                candidate.notify();
            } catch (Exception e) {
                throw e;
            }
        }
    }
}
