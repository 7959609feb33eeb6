package app.registration

import java.util.Calendar

/** What the customer chose for a transfer or withdrawal: the account, the other account and whether it closes the account. */
class TransferValues(val account: String, val target: AccountLabel?, val isClosing: Boolean) {
    /** Money moves into [account] from [target] (paying in), rather than out of it. */
    var isPayIn = false

    /** The amount entered (or, closing the account, its closing balance), and the date asked for. */
    var amount: String? = null
    var date: Calendar? = null

    /** How often a regular payment is made; null for a one-off. */
    var frequency: String? = null

    /** A regular payment (made at [frequency]), and whether it stops at [endDate]. */
    var makeRegular = false
    var specifyEndDate = false
    var endDate: Calendar? = null

    /** Closing the account moves its whole balance: the amount is not entered. */
    val isAmountFixed: Boolean
        get() = isClosing

    /** The account the money leaves. */
    val sourceAccount: String?
        get() = if (isPayIn) target?.title else account

    /** The account the money goes to. */
    val destination: AccountLabel?
        get() = if (isPayIn) AccountLabel(account) else target
}
