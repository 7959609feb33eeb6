/*
 * Gives each LoadStatus constant a 1-based switch case number: LOADING 1, SUCCESS 2, ERROR 3. Any
 * other constant keeps 0.
 */
package app.registration;

/** Maps {@link LoadStatus} ordinals to switch case indexes. */
public final class LoadStateSwitchMap3 {
    public static final int[] $SwitchMap$app$registration$LoadStatus = new int[LoadStatus.values().length];

    static {
        $SwitchMap$app$registration$LoadStatus[LoadStatus.LOADING.ordinal()] = 1;
        $SwitchMap$app$registration$LoadStatus[LoadStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$app$registration$LoadStatus[LoadStatus.ERROR.ordinal()] = 3;
    }
}
