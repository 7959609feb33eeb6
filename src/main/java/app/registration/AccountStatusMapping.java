/*
 * Lets a switch over AccountDetailsResponse.AccountStatus branch on small fixed case numbers
 * instead of on ordinals.
 */
package app.registration;

/* Maps each account status to its case index in status switches. */
public final class AccountStatusMapping {
    /**
     * Sized to the number of status constants; any constant not set below keeps the default 0.
     */
    public static final int[] $SwitchMap$app$registration$AccountDetailsResponse$Status = new int[AccountDetailsResponse.AccountStatus.values().length];

    static {
        // For example, the slot at Locked.ordinal() holds 3, whatever Locked's ordinal is.
        $SwitchMap$app$registration$AccountDetailsResponse$Status[AccountDetailsResponse.AccountStatus.Unavailable.ordinal()] = 1;
        $SwitchMap$app$registration$AccountDetailsResponse$Status[AccountDetailsResponse.AccountStatus.Deceased.ordinal()] = 2;
        $SwitchMap$app$registration$AccountDetailsResponse$Status[AccountDetailsResponse.AccountStatus.Locked.ordinal()] = 3;
        $SwitchMap$app$registration$AccountDetailsResponse$Status[AccountDetailsResponse.AccountStatus.Active.ordinal()] = 4;
    }
}
