/*
 * Turns a nominated-account payment's notifier into result list items. A failure gives only a
 * failure banner; otherwise there is a success banner followed by one box with the amount and a
 * sentence on when, or whether, the payment goes ahead.
 */
package app.registration

/**
 * The result of a payment to a nominated account (ExternalCallUsFragment): whether the request is complete, and what
 * is paid from which account to which, and when.
 */
class TransferNoticeFactory {
    fun build(accounts: CustomerFinancialSummary?, notifier: TransferNotifier): ArrayList<TandPListAdapter.ViewItemBase> {
        val items = ArrayList<TandPListAdapter.ViewItemBase>()
        val details = notifier.response
        val values = notifier.accountRequest?.request
        // No response, or a response carrying error messages, counts as failure even when request
        // values exist.
        if (details == null || details.hasErrorMessages()) {
            items.add(TandPListAdapter.ViewItemResultBanner("No funds have been transferred", TandPListAdapter.ViewItemResultBanner.ResultStatus.Fail))
            return items
        }
        items.add(TandPListAdapter.ViewItemResultBanner("Request complete", TandPListAdapter.ViewItemResultBanner.ResultStatus.Success))
        // Closing an account shows the response's closing balance, otherwise the entered amount;
        // either is formatted as UK currency, and the amount stays null if absent.
        val amount = (if (values?.isClosing == true) details.closingBalance else values?.amount)?.let { AmountFormatter.formatCurrencyUK(it) }
        // Falls back to the raw account number when no savings account in the summary matches it.
        val from = accounts?.findSavingsAccount(values?.account)?.accountName ?: values?.account
        val date = details.dateOfTransaction?.let { DateFormattersKt.formatTandPTransactionDate(it, true, false, false) }
        val text = if (details.isComplete) "Your payment from $from to ${values?.target?.title} will be made $date."
            else "Your payment from $from to ${values?.target?.title} needs to be checked before it is made. Please call us."
        items.add(TandPListAdapter.ViewItemResultBox(amount, null, text))
        return items
    }

    companion object {
        @JvmField
        val builder = TransferNoticeFactory()
    }
}
