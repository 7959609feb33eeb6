package app.registration

/** What the customer entered for a transfer or withdrawal, sent with its query (ExpandedFormat). */
class TransferValues
