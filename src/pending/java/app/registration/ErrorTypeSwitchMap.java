package app.registration;

public final class ErrorTypeSwitchMap {
    // Branch counters: they only pick between paths that do the same work.
    private static int writeIndex = 1;
    public static final int[] $SwitchMap$app$registration$ErrorType = new int[ErrorType.values().length];
    private static int readIndex;

    static {
        $SwitchMap$app$registration$ErrorType[ErrorType.ERROR.ordinal()] = 1;
        int i = writeIndex + 43;
        readIndex = i % 128;
        if ((i % 2 != 0 ? 73 : 5) != 5) {
            ((Object) null).hashCode();
        }
    }
}
