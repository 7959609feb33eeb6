package app.registration;

public final class LoadStateMapping5 {
    private static int readIndex = 1;
    public static final int[] $SwitchMap$o$LoadState = new int[LoadState.values().length];
    private static int writeIndex = 0;

    static {
        $SwitchMap$o$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$o$LoadState[LoadState.SUCCESS.ordinal()] = 2;
        $SwitchMap$o$LoadState[LoadState.ERROR.ordinal()] = 3;
        int i = readIndex + 15;
        writeIndex = i % 128;
        if (!(i % 2 == 0)) {
            ((LoadStateMapping5) null).hashCode();
        }
    }
}
