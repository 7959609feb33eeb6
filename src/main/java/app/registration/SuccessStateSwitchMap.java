package app.registration;

/**
 * @name SuccessStateSwitchMap
 * @usage Switch ordinals for the result status
 */
public final class SuccessStateSwitchMap {
    public static final int[] $SwitchMap$app$registration$ResultStatus = new int[ResultStatus.values().length];

    static {
        $SwitchMap$app$registration$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
    }
}
