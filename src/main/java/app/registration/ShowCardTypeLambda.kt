/*
 * Opens a card selector dialog under the fragment's child fragment manager, listing the view
 * model's card types along with the current card type and a heading string. When an item is
 * picked, the choice is stored in summaryDetails.cardType and shown in the selected-type text
 * view.
 */
package app.registration

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mellavia.securepasscode.R

internal class ShowCardTypeLambda(
    private val view: View,
    private val fragment: PayInCardDetailsFragment
) : () -> Unit {
    /**
     * Invoking the instance as a function just shows the dialog.
     */
    override fun invoke() {
        show()
    }

    fun show() {
        val listener = object : CardSelectorDialog.ItemSelectedCallback {
            override fun onItemSelected(
                dialog: DialogFragment,
                chosen: String,
                chosenPos: Int
            ) {
                fragment.viewModel.summaryDetails.cardType = chosen
                view.findViewById<TextView?>(R.id.tandp_group_alternate_cardtype_selector_textview_selected)?.text = chosen
            }
        }
        (CardSelectorDialog.Companion).newInstance(
            listener,
            fragment.viewModel.summaryDetails.cardTypes.toTypedArray(),
            fragment.viewModel.summaryDetails.cardType,
            view.resources.getString(R.string.tandp_card_type_heading)
        )
            .show(fragment.childFragmentManager, "")
    }
}
