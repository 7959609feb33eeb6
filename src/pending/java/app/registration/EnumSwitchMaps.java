/*
 * Holds three ordinal tables that turn enum constants into case numbers: Status (Success 1, Fail
 * 2), Benefit (four benefits, 1 to 4) and Outcome (InsufficientId 1, ViewAccounts 2). Constants
 * not listed keep 0, so switches send them to their default case.
 */
package app.registration;

// Ordinal lookup tables for switches over enums.
public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$registration$ResultContainer$Response$Status = new int[ResultContainer.Response.Status.values().length];
    /**
     * Left unassigned here; the static block creates the array before any entry is written.
     */
    public static final int[] $SwitchMap$app$registration$AppointmentOptions$Benefit;
    public static final int[] $SwitchMap$app$registration$AppointmentOptions$Outcome;

    static {
        $SwitchMap$app$registration$ResultContainer$Response$Status[ResultContainer.Response.Status.Success.ordinal()] = 1;
        $SwitchMap$app$registration$ResultContainer$Response$Status[ResultContainer.Response.Status.Fail.ordinal()] = 2;
        // Each array is sized from values(), so constants added to an enum later get a slot that
        // reads 0 until they are listed here.
        $SwitchMap$app$registration$AppointmentOptions$Benefit = new int[AppointmentOptions.Benefit.values().length];
        $SwitchMap$app$registration$AppointmentOptions$Benefit[AppointmentOptions.Benefit.FreeAppointment.ordinal()] = 1;
        $SwitchMap$app$registration$AppointmentOptions$Benefit[AppointmentOptions.Benefit.AnHour.ordinal()] = 2;
        $SwitchMap$app$registration$AppointmentOptions$Benefit[AppointmentOptions.Benefit.BranchPhoneVideo.ordinal()] = 3;
        $SwitchMap$app$registration$AppointmentOptions$Benefit[AppointmentOptions.Benefit.NoPressurePromise.ordinal()] = 4;
        $SwitchMap$app$registration$AppointmentOptions$Outcome = new int[AppointmentOptions.Outcome.values().length];
        $SwitchMap$app$registration$AppointmentOptions$Outcome[AppointmentOptions.Outcome.InsufficientId.ordinal()] = 1;
        $SwitchMap$app$registration$AppointmentOptions$Outcome[AppointmentOptions.Outcome.ViewAccounts.ordinal()] = 2;
    }
}
