/*
 * Lookup table mapping ResultStatus ordinals to case numbers; SUCCESS gets 1 and all other
 * constants stay 0.
 */
package app.registration;

public final class SuccessSwitchMap2 {
    public static final int[] $SwitchMap$app$registration$ResultStatus;

    static {
        int[] iArr = new int[ResultStatus.values().length];
        $SwitchMap$app$registration$ResultStatus = iArr;
        iArr[ResultStatus.SUCCESS.ordinal()] = 1;
    }
}
