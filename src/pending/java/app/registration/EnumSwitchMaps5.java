/*
 * Holds int tables indexed by enum ordinal that give each listed Frequency constant a case number
 * for switch statements.
 */
package app.registration;

public final class EnumSwitchMaps5 {
    /**
     * Constants not assigned keep the default 0; the first two tables give ANNUALLY 1 and MONTHLY
     * 2 identically.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[InterestRateFigures.Frequency.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[InterestRateFigures.Frequency.ANNUALLY.ordinal()] = 1;
        $EnumSwitchMapping$0[InterestRateFigures.Frequency.MONTHLY.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[InterestRateFigures.Frequency.values().length];
        $EnumSwitchMapping$1[InterestRateFigures.Frequency.ANNUALLY.ordinal()] = 1;
        $EnumSwitchMapping$1[InterestRateFigures.Frequency.MONTHLY.ordinal()] = 2;
        // Ordinals here come from a separate enum, so this table is sized by that enum.
        $EnumSwitchMapping$2 = new int[InterestPayment.Frequency.values().length];
        $EnumSwitchMapping$2[InterestPayment.Frequency.MONTHLY.ordinal()] = 1;
        $EnumSwitchMapping$2[InterestPayment.Frequency.ANNUAL.ordinal()] = 2;
        $EnumSwitchMapping$2[InterestPayment.Frequency.NONE.ordinal()] = 3;
    }
}
