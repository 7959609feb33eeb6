/*
 * Lists three transaction kinds: Transfer, Withdraw and Unknown.
 */
package app.registration;

public enum TransactionKind {
    Transfer,
    Withdraw,
    Unknown
}
