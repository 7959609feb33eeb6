/*
 * Maps each ResultStatus constant's ordinal to a case number (LOADING 1, SUCCESS 2, ERROR 3), so a
 * switch on ResultStatus can index this table.
 */
package app.registration;

public final class LoadStateMapping5 {
    private static int readIndex = 1;
    /**
     * Sized by values().length, so any constant not set below keeps the default 0.
     */
    public static final int[] $SwitchMap$app$registration$ResultStatus = new int[ResultStatus.values().length];
    private static int writeIndex = 0;

    static {
        $SwitchMap$app$registration$ResultStatus[ResultStatus.LOADING.ordinal()] = 1;
        $SwitchMap$app$registration$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$app$registration$ResultStatus[ResultStatus.ERROR.ordinal()] = 3;
        int i = readIndex + 15;
        writeIndex = i % 128;
        if (!(i % 2 == 0)) {
            ((LoadStateMapping5) null).hashCode();
        }
    }
}
