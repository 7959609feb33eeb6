package app.registration

/**
 * The notices of the cheque page: the bank's cheque details (with the customer's account number put in) and its alert,
 * from the CMS content, after what the account's options say against paying in by cheque.
 */
class PaymentNotices {
    companion object {
        fun buildItems(viewModel: TransactionViewModel, options: CardRecord, content: List<ContentMiscellaneousEntity>?): ArrayList<TandPListAdapter.ViewItemBase> {
            val items = ArrayList<TandPListAdapter.ViewItemBase>()
            options.paymentIn?.paymentInMethods.orEmpty()
                .firstOrNull { it.type == PaymentMethod.PaymentMethodType.Cheque && it.methodAvailable != true }
                ?.methodUnavailableReasons.orEmpty()
                .forEach { items.add(TandPListAdapter.ViewItemInformationBox(it.unavailableReason, TandPListAdapter.ViewItemInformationBox.StripColor.Orange, TandPListAdapter.ViewItemInformationBox.Shape.Triangle)) }
            content?.firstOrNull { it.name == PayIn.Name_ChequeDetails }?.let {
                items.add(TandPListAdapter.ViewItemHtmlTextBox(it.getMaskedValue(viewModel.journey.accountPrimary)))
            }
            content?.firstOrNull { it.name == PayIn.Name_ChequeAlert }?.let {
                items.add(TandPListAdapter.ViewItemInformationBox(it.value, TandPListAdapter.ViewItemInformationBox.StripColor.Orange, TandPListAdapter.ViewItemInformationBox.Shape.Triangle))
            }
            return items
        }
    }
}
