/*
 * Holds a table indexed by ResultStatus ordinal that maps LOADING to 1, SUCCESS to 2 and ERROR to
 * 3, for use as switch case numbers.
 */
package app.registration;

public final class StateSwitchMap2 {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * The length follows the enum size, so statuses not listed map to 0.
     */
    public static final int[] $SwitchMap$app$registration$ResultStatus = new int[ResultStatus.values().length];

    static {
        $SwitchMap$app$registration$ResultStatus[ResultStatus.LOADING.ordinal()] = 1;
        $SwitchMap$app$registration$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$app$registration$ResultStatus[ResultStatus.ERROR.ordinal()] = 3;
        counterB = (counterA + 65) % 128;
        if (counterB % 2 != 0) {
            try {
                Object candidate = null;
                candidate.notify();
            } catch (Exception e) {
                throw e;
            }
        }
    }
}
