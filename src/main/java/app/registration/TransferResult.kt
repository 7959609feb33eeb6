package app.registration

/** A submitted transfer between the customer's accounts: its query and the bank's answer. */
class TransferResult(val request: ExpandedFormat, val response: TransferDetails) : ResultPayload
