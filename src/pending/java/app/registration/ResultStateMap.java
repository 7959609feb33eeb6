/*
 * Holds a table from each Status constant's ordinal to a case number: LOADING 1, SUCCESS 2, ERROR
 * 3, and any other constant 0.
 */
package app.registration;

public final class ResultStateMap {
    // Maps Status constants to switch case labels.
    public static final int[] $SwitchMap$app$registration$Status;

    static {
        $SwitchMap$app$registration$Status = new int[Status.values().length];
        $SwitchMap$app$registration$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$app$registration$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$app$registration$Status[Status.ERROR.ordinal()] = 3;
    }
}
