package app.registration

import android.view.View

internal class AmountEditClickListener(
    private val view: View,
    private val fragment: PayInCardDetailsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.activity?.let {
            val amount = this.view.findViewById<AmountEditText>(ViewIds.Screen.transfer_card_amount_currencyedittext_amount)
            KeyboardUtils.hideKeyboard(it, amount)
        }
    }
}
