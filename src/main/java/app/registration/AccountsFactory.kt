package app.registration

import android.app.Activity
import com.mellavia.securepasscode.R
import app.registration.TandPListAdapter.ViewItemWithdrawType.WithdrawType
import app.registration.WithdrawalMethod.WithdrawalType

/**
 * The ways the chosen account can be withdrawn from (or closed), as its payment options allow: to another of the
 * customer's accounts and, unless the journey is internal only, to a nominated bank account.
 */
object AccountsFactory {
    fun create(activity: Activity?, accounts: CustomerFinancialSummary?, journey: TransferJourney, options: CardRecord,
               internalOnly: Boolean): List<TandPListAdapter.ViewItemBase> {
        val closing = journey.isClosingAccount
        val items = ArrayList<TandPListAdapter.ViewItemBase>()
        if (options.isRestricted) {
            items.add(TandPListAdapter.ViewItemInformationBox(activity?.getString(R.string.tandp_restrictions),
                TandPListAdapter.ViewItemInformationBox.StripColor.Orange, TandPListAdapter.ViewItemInformationBox.Shape.Triangle, false))
        }
        items.add(TandPListAdapter.ViewItem_Instruction_Heading(activity?.getString(R.string.tandp_please_choose).orEmpty()))
        val internal = if (closing) WithdrawalType.ClosureInternal else WithdrawalType.PartialInternal
        if (options.hasSelectableAccounts(internal) && accounts != null) {
            items.add(TandPListAdapter.ViewItemWithdrawType(internal.toString(), !options.isMethodAvailable(internal),
                if (closing) WithdrawType.Close_Internal else WithdrawType.Withdraw_Internal, false))
        }
        val external = if (closing) WithdrawalType.ClosureElectronic else WithdrawalType.PartialElectronic
        if (!internalOnly && options.hasSelectableAccounts(external)) {
            items.add(TandPListAdapter.ViewItemWithdrawType(external.toString(), !options.isMethodAvailable(external),
                if (closing) WithdrawType.Close_External else WithdrawType.Withdraw_External, false))
        }
        return items
    }

    /** Why the way chosen (to another account or a nominated one, withdrawing or closing) is not open, if it isn't. */
    fun restrictions(kind: TransactionKind, activity: Activity?, journey: TransferJourney, options: CardRecord,
                     closing: Boolean): ArrayList<TandPListAdapter.ViewItemBase> {
        val items = ArrayList<TandPListAdapter.ViewItemBase>()
        val method = options.findMethod(closing, journey.isInternal || kind == TransactionKind.Transfer)
        if (method == null || !method.isMethodAvailable) {
            (method?.methodUnavailableReasons?.map { it.unavailableReason } ?: listOf(activity?.getString(R.string.tandp_restrictions)))
                .forEach { items.add(TandPListAdapter.ViewItemInformationBox(it, TandPListAdapter.ViewItemInformationBox.StripColor.Orange,
                    TandPListAdapter.ViewItemInformationBox.Shape.Triangle, false)) }
        }
        return items
    }
}
