package app.registration;

/* Maps each account status to its case index in status switches. */
public final class AccountStatusMapping {
    public static final int[] $SwitchMap$app$registration$AccountDetailsResponse$Status = new int[AccountDetailsResponse.Status.values().length];

    static {
        $SwitchMap$app$registration$AccountDetailsResponse$Status[AccountDetailsResponse.Status.Unavailable.ordinal()] = 1;
        $SwitchMap$app$registration$AccountDetailsResponse$Status[AccountDetailsResponse.Status.Deceased.ordinal()] = 2;
        $SwitchMap$app$registration$AccountDetailsResponse$Status[AccountDetailsResponse.Status.Locked.ordinal()] = 3;
        $SwitchMap$app$registration$AccountDetailsResponse$Status[AccountDetailsResponse.Status.Active.ordinal()] = 4;
    }
}
