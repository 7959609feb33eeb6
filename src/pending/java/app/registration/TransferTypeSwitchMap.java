/*
 * Table indexed by TransferType ordinal and filled once when the class loads: YourAccount maps to
 * 1, AnotherInstitution to 2, TransferToSavings to 3, and any other constant stays 0.
 */
package app.registration;

public final class TransferTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[SavingsInterestInstruction.TransferType.values().length];

    static {
        $EnumSwitchMapping$0[SavingsInterestInstruction.TransferType.YourAccount.ordinal()] = 1;
        $EnumSwitchMapping$0[SavingsInterestInstruction.TransferType.AnotherInstitution.ordinal()] = 2;
        $EnumSwitchMapping$0[SavingsInterestInstruction.TransferType.TransferToSavings.ordinal()] = 3;
    }
}
