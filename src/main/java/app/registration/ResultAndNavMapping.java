/*
 * Lookup tables that turn enum constants into small case numbers. Each array is indexed by a
 * constant's ordinal and holds that constant's 1-based position in a fixed list, so a switch can
 * run on an int. Constants that are not listed keep the array default of 0.
 */
package app.registration;

public final class ResultAndNavMapping {
   /**
    * The array is sized from values().length, so every ordinal is a valid index, including ones
    * left at 0.
    */
   public static final int[] $SwitchMap$app$registration$ResultStatus = new int[ResultStatus.values().length];
   public static final int[] $SwitchMap$app$registration$SystemAvailabilityResponse$Availability;
   /**
    * This second Availability table leaves Available out: Available reads 0, Unavailable 1 and
    * Maintenance 2, so a switch over it treats Available like any unlisted constant.
    */
   public static final int[] $SwitchMap$app$registration$SystemAvailabilityResponse$Availability$;
   public static final int[] $SwitchMap$app$registration$AccountDetailsResponse$AccountStatus;

   static {
      $SwitchMap$app$registration$ResultStatus[ResultStatus.LOADING.ordinal()] = 1;
      $SwitchMap$app$registration$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 2;
      $SwitchMap$app$registration$ResultStatus[ResultStatus.ERROR.ordinal()] = 3;
      $SwitchMap$app$registration$SystemAvailabilityResponse$Availability = new int[SystemAvailabilityResponse.Availability.values().length];
      $SwitchMap$app$registration$SystemAvailabilityResponse$Availability[SystemAvailabilityResponse.Availability.Available.ordinal()] = 1;
      $SwitchMap$app$registration$SystemAvailabilityResponse$Availability[SystemAvailabilityResponse.Availability.Unavailable.ordinal()] = 2;
      $SwitchMap$app$registration$SystemAvailabilityResponse$Availability[SystemAvailabilityResponse.Availability.Maintenance.ordinal()] = 3;
      $SwitchMap$app$registration$SystemAvailabilityResponse$Availability$ = new int[SystemAvailabilityResponse.Availability.values().length];
      $SwitchMap$app$registration$SystemAvailabilityResponse$Availability$[SystemAvailabilityResponse.Availability.Unavailable.ordinal()] = 1;
      $SwitchMap$app$registration$SystemAvailabilityResponse$Availability$[SystemAvailabilityResponse.Availability.Maintenance.ordinal()] = 2;
      // Only three AccountStatus constants are listed, so any other one, such as Locked, reads 0
      // here.
      $SwitchMap$app$registration$AccountDetailsResponse$AccountStatus = new int[AccountDetailsResponse.AccountStatus.values().length];
      $SwitchMap$app$registration$AccountDetailsResponse$AccountStatus[AccountDetailsResponse.AccountStatus.Unavailable.ordinal()] = 1;
      $SwitchMap$app$registration$AccountDetailsResponse$AccountStatus[AccountDetailsResponse.AccountStatus.Deceased.ordinal()] = 2;
      $SwitchMap$app$registration$AccountDetailsResponse$AccountStatus[AccountDetailsResponse.AccountStatus.Active.ordinal()] = 3;
   }
}
