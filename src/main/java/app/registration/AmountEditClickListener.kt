/*
 * Hands the amount field from the stored root view, with the host activity, to
 * KeyboardHelper.hideKeyboard on click.
 */
package app.registration

import com.mellavia.securepasscode.R

import android.view.View

internal class AmountEditClickListener(
    private val view: View,
    private val fragment: PayInCardDetailsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Does nothing while the fragment is detached from its activity.
        fragment.activity?.let {
            val amount = this.view.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount)
            KeyboardHelper.hideKeyboard(it, amount)
        }
    }
}
