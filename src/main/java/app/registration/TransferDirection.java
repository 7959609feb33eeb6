/*
 * Says which way a transfer runs between primary and secondary accounts; TransferJourney starts at
 * Unknown.
 */
package app.registration;

public enum TransferDirection {
    PrimaryToSecondary_Withdraw,
    SecondaryToPrimary_PayIn,
    Unknown
}
