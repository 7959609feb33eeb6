/*
 * Maps each TransactionType ordinal to a small int for use in switch statements: Transfer maps to
 * 1, Withdraw to 2 and Unknown to 3, while any other constant keeps the array default of 0.
 */
package app.registration;

public final class TransactionTypeMap {
    /**
     * The array is sized to the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$app$registration$TransactionType = new int[TransactionType.values().length];

    static {
        $SwitchMap$app$registration$TransactionType[TransactionType.Transfer.ordinal()] = 1;
        $SwitchMap$app$registration$TransactionType[TransactionType.Withdraw.ordinal()] = 2;
        $SwitchMap$app$registration$TransactionType[TransactionType.Unknown.ordinal()] = 3;
    }
}
