package app.registration

import com.mellavia.securepasscode.R

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mellavia.securepasscode.R

internal class ShowCardTypeLambda(
    private val view: View,
    private val fragment: PayInCardDetailsFragment
) : () -> Unit {
    override fun invoke() {
        show()
    }

    fun show() {
        val listener = object : CardSelectorDialog.Listener {
            override fun onCardSelected(
                dialog: DialogFragment,
                chosen: String,
                chosenPos: Int
            ) {
                fragment.cardViewModel().cardOptions().setCardType(chosen)
                view.findViewById<TextView?>(R.id.cardTypeText)?.text = chosen
            }
        }
        CardSelectorDialog.newInstance(
            listener,
            fragment.cardViewModel().cardOptions().cardTypes().toTypedArray(),
            fragment.cardViewModel().cardOptions().selectedCardType(),
            view.resources.getString(R.string.tandp_card_type_heading)
        )
            .show(fragment.childFragmentManager, "")
    }
}
