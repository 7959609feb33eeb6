package app.registration

/** Who is choosing and what they may do, tracked with a payment screen: the account's type and product, the way of paying chosen and the restrictions met. */
data class TransferSelection(val accountType: String?, val productType: String?, val purpose: String?, val restrictions: List<String?>?)

/** The chosen account's type and product, tracked with a payment screen. */
data class AccountFilter(val accountType: String?, val productType: String?)

class ScreenTrackingWithSelection(info: ScreenInfo, val selection: TransferSelection) : ScreenEvent(info) {
    override fun buildParams(): Map<String, String> = super.buildParams() + mapOf(
        "account_type" to selection.accountType.orEmpty(), "product_type" to selection.productType.orEmpty(),
        "purpose" to selection.purpose.orEmpty(), "restrictions" to selection.restrictions.orEmpty().joinToString("|"))
}

class ScreenTrackingWithFilter(info: ScreenInfo, val filter: AccountFilter) : ScreenEvent(info) {
    override fun buildParams(): Map<String, String> = super.buildParams() + mapOf(
        "account_type" to filter.accountType.orEmpty(), "product_type" to filter.productType.orEmpty())
}
