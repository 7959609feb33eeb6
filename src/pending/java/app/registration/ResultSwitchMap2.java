/*
 * Two lookup tables that map enum ordinals to case numbers. ResultStatus gives SUCCESS 1, and
 * AccountListAdapter.TitleItem.Type numbers Withdraw_Internal 1, Withdraw_External 2,
 * Close_Internal 3 and Close_External 4.
 */
package app.registration;

public final class ResultSwitchMap2 {
    public static final int[] $SwitchMap$app$registration$ResultStatus;
    public static final int[] $SwitchMap$app$registration$AccountListAdapter$TitleItem$Type;

    static {
        int[] iArr = new int[ResultStatus.values().length];
        $SwitchMap$app$registration$ResultStatus = iArr;
        iArr[ResultStatus.SUCCESS.ordinal()] = 1;
        // Sized by the Type enum's constant count; constants not set below stay 0, which matches
        // no numbered case.
        int[] iArr2 = new int[AccountListAdapter.TitleItem.Type.values().length];
        $SwitchMap$app$registration$AccountListAdapter$TitleItem$Type = iArr2;
        iArr2[AccountListAdapter.TitleItem.Type.Withdraw_Internal.ordinal()] = 1;
        $SwitchMap$app$registration$AccountListAdapter$TitleItem$Type[AccountListAdapter.TitleItem.Type.Withdraw_External.ordinal()] = 2;
        $SwitchMap$app$registration$AccountListAdapter$TitleItem$Type[AccountListAdapter.TitleItem.Type.Close_Internal.ordinal()] = 3;
        $SwitchMap$app$registration$AccountListAdapter$TitleItem$Type[AccountListAdapter.TitleItem.Type.Close_External.ordinal()] = 4;
    }
}
