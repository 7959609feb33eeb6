/*
 * Builds a lookup table from each LoadState ordinal to a case number from 1 to 3.
 */
package app.registration;

public final class LoadStateMapping4 {
    public static final int[] $SwitchMap$o$LoadState;

    static {
        // Sized to cover every constant; any state not set below keeps 0.
        $SwitchMap$o$LoadState = new int[LoadState.values().length];
        $SwitchMap$o$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$o$LoadState[LoadState.SUCCESS.ordinal()] = 2;
        $SwitchMap$o$LoadState[LoadState.ERROR.ordinal()] = 3;
    }
}
