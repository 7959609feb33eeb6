/*
 * Holds a lookup table that turns each TransactionKind constant's ordinal into a case number:
 * Transfer 1, Withdraw 2, Unknown 3, any other constant 0.
 */
package app.registration;

public final class AccountTypeSwitchMap4 {
    public static final int[] $SwitchMap$app$registration$TransactionKind;

    static {
        int[] iArr = new int[TransactionKind.values().length];
        $SwitchMap$app$registration$TransactionKind = iArr;
        iArr[TransactionKind.Transfer.ordinal()] = 1;
        $SwitchMap$app$registration$TransactionKind[TransactionKind.Withdraw.ordinal()] = 2;
        $SwitchMap$app$registration$TransactionKind[TransactionKind.Unknown.ordinal()] = 3;
    }
}
