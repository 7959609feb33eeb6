package app.registration;

// Ordinal table used by switches over ResultStatus.
public final class ResultStatusSwitchMap {
    private static int counterB = 0;
    public static final int[] $SwitchMap$app$ResultStatus;
    private static int counterA = 1;

    static {
        $SwitchMap$app$ResultStatus = new int[ResultStatus.values().length];
        $SwitchMap$app$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        counterA = (counterB + 107) % 128;
    }
}
