/*
 * Gives each listed TransferType ordinal its switch case number: PrimaryToSecondary_Withdraw maps
 * to 1, SecondaryToPrimary_PayIn to 2, and every other value stays 0.
 */
package app.registration;

// switch indexes for TransferType values
public final class TransferTypeMap {

    public static final int[] $SwitchMap$app$registration$TransferType = new int[TransferType.values().length];

    static {
        $SwitchMap$app$registration$TransferType[TransferType.PrimaryToSecondary_Withdraw.ordinal()] = 1;
        $SwitchMap$app$registration$TransferType[TransferType.SecondaryToPrimary_PayIn.ordinal()] = 2;
    }

}
