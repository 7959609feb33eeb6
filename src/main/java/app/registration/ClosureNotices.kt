package app.registration

import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import app.registration.TandPListAdapter.ViewItemInformationBox

/**
 * The close account screen's notes (WithdrawalFragment): why the way chosen (to another account or a nominated one)
 * can't close the account, when its options say so; else what closing does, with the content's LISA withdrawal
 * information when a Lifetime ISA is closed.
 */
class ClosureNotices {
    fun buildItems(journey: TransferJourney, options: CardRecord, withdrawalInfo: String?): ArrayList<TandPListAdapter.ViewItemBase> {
        val items = ArrayList<TandPListAdapter.ViewItemBase>()
        if (!shouldShowButtons(journey, options)) {
            val reasons = options.findMethod(true, journey.isInternal)?.methodUnavailableReasons?.map { it.unavailableReason }
            (reasons ?: listOf(MellaviaApplication.getMellaviaAppResource().getString(R.string.tandp_restrictions))).forEach {
                items.add(ViewItemInformationBox(it, ViewItemInformationBox.StripColor.Orange, ViewItemInformationBox.Shape.Triangle, false))
            }
            return items
        }
        items.add(TandPListAdapter.ViewItem_Instructions("Closing your account moves all of its balance, with the interest it has earned and less any penalties, to the account you choose. The account is then closed."))
        withdrawalInfo?.takeIf { isLifetimeIsa(journey) }?.let { items.add(TandPListAdapter.ViewItemHtmlTextBox(it)) }
        return items
    }

    /** The account being closed is a Lifetime ISA. */
    private fun isLifetimeIsa(journey: TransferJourney): Boolean = MellaviaApplication.getMellaviaAppContext().repositorySession
        .callback.customerFinancialSummary?.findSavingsAccount(journey.accountPrimary)?.isLifetimeIsa == true

    /** The account may be closed the way chosen. */
    fun shouldShowButtons(journey: TransferJourney, options: CardRecord): Boolean =
        options.findMethod(true, journey.isInternal)?.isMethodAvailable == true

    companion object {
        @JvmField
        val helper = ClosureNotices()
    }
}
