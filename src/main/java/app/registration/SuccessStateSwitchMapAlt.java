package app.registration;

/**
 * @name SuccessStateSwitchMapAlt
 * @usage Switch ordinals for the result status
 */

public final class SuccessStateSwitchMapAlt {
    public static final int[] $SwitchMap$app$registration$ResultStatus = new int[ResultStatus.values().length];

    static {
        $SwitchMap$app$registration$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
    }
}
