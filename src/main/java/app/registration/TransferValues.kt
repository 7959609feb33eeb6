package app.registration

/** What the customer chose for a transfer or withdrawal: the account, the other account and whether it closes the account. */
class TransferValues(val account: String, val target: AccountLabel?, val isClosing: Boolean)
