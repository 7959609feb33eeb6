/*
 * Turns an account's payment options into the rows of the pay-in list. An orange triangle
 * restrictions box comes first when pay-in is restricted. Then there is one row per payment method
 * that has an entry in the kinds table, in the order the options list them.
 */
package app.registration

import com.mellavia.securepasscode.R

/** The ways to pay in to an account, from its payment options: each method the account takes, marked when it is restricted. */
object PayInOptionItems {
    /**
     * Maps each handled method type to its label, whose stringResId gives the row text, and to the
     * action that a tap on the row carries.
     */
    private val kinds = mapOf(
        PaymentMethod.PaymentMethodType.Card to (PaymentMethod2.DebitCard to TandPListAdapter.ViewItemPayInType.PayInAction.Payin_Card),
        PaymentMethod.PaymentMethodType.Cheque to (PaymentMethod2.Cheque to TandPListAdapter.ViewItemPayInType.PayInAction.Payin_Cheque),
        PaymentMethod.PaymentMethodType.Electronic to
            (PaymentMethod2.ElectronicPayment to TandPListAdapter.ViewItemPayInType.PayInAction.Payin_Electronic),
        PaymentMethod.PaymentMethodType.Internal to
            (PaymentMethod2.InternalTransfer to TandPListAdapter.ViewItemPayInType.PayInAction.Payin_Internal))

    fun buildItems(viewModel: TransactionViewModel, options: CardRecord, balance: String?): List<TandPListAdapter.ViewItemBase> {
        val res = viewModel.getApplication<android.app.Application>().resources
        val items = ArrayList<TandPListAdapter.ViewItemBase>()
        if (options.isPayInRestricted) {
            items.add(TandPListAdapter.ViewItemInformationBox(res.getString(R.string.tandp_restrictions),
                TandPListAdapter.ViewItemInformationBox.StripColor.Orange, TandPListAdapter.ViewItemInformationBox.Shape.Triangle, false))
        }
        for (method in options.paymentIn?.paymentInMethods.orEmpty()) {
            // A type with no entry in kinds is skipped and gets no row.
            val (label, action) = kinds[method.type] ?: continue
            // A method is marked restricted unless methodAvailable is exactly true, so null gives
            // a restricted row just as false does.
            items.add(TandPListAdapter.ViewItemPayInType(res.getString(label.stringResId), method.methodAvailable != true, action))
        }
        return items
    }
}
