package app.registration

/**
 * The customer's accounts money can move between with the chosen one: paying in, the accounts that can pay in to it;
 * withdrawing, the accounts it can pay out to (each as its payment options allow).
 */
object TransferAccountsFactory {
    fun create(journey: TransferJourney, accounts: CustomerFinancialSummary, options: CardRecord): List<TandPListAdapter.ViewItemBase> {
        val numbers = if (journey.direction == TransferDirection.SecondaryToPrimary_PayIn)
            options.paymentIn?.slots.orEmpty().filter { it.isEligible }.map { it.accountNumber }
        else options.withdrawal?.accounts.orEmpty().filter { it.isEligible }.map { it.accountNumber }
        val items = ArrayList<TandPListAdapter.ViewItemBase>()
        items.add(TandPListAdapter.ViewItem_Instruction_Heading(journey.secondaryPrompt))
        if (journey.direction == TransferDirection.PrimaryToSecondary_Withdraw && !journey.isInternal) {
            // Withdrawing to a nominated bank account
            options.withdrawal?.nominatedBankAccounts.orEmpty().map { AccountLabel(it) }.filter { it.isValid }
                .forEach { items.add(TandPListAdapter.ViewItemAccountSecondaryExternal(it, false)) }
            return items
        }
        for (number in numbers) {
            accounts.findSavingsAccount(number)?.let { items.add(TandPListAdapter.ViewItemAccountSecondaryInternal(it)) }
        }
        return items
    }
}
