/*
 * Holds the click, editor and dialog handlers that ExternalPaymentEnterFragment uses while a
 * payment is being entered. The amount handlers bring up the keyboard on the amount field, or drop
 * its focus when Done is pressed. The frequency and date actions open dialogs whose callbacks
 * write the choice into the fragment's viewModel.transferValues and echo it into a selector
 * TextView inside the view they were given. The four small click listener classes at the end each
 * turn a no-argument function into a View.OnClickListener so these actions can be attached to
 * views.
 */
package app.registration

import android.app.DatePickerDialog
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mellavia.securepasscode.R
import java.util.Calendar
import app.registration.DateFormattersKt.formatTandPTransactionDate

/*==========================================
    Interactions
    ==========================================*/

internal class AmountFieldClickListener(
    private val view: View,
    private val fragment: ExternalPaymentEnterFragment
) : View.OnClickListener {
    /**
     * The amount field is looked up in the stored view, not the clicked one, so a tap anywhere on
     * the card opens the keyboard for that field.
     */
    override fun onClick(v: View?) {
        val activity = fragment.getActivity()
        // The keyboard is only shown while the fragment is attached to an activity.
        activity?.let {
            val amountEditText =
                view.findViewById(R.id.transfer_card_amount_currencyedittext_amount) as AmountEditText
            KeyboardHelper.showKeyboard(
                activity,
                amountEditText
            )
        }
    }
}

internal class AmountEditorActionListener(
    private val amount: AmountEditText
) : TextView.OnEditorActionListener {
    /**
     * Only the Done action is consumed: it clears focus and returns true, while any other action
     * returns false so the default handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                amount.clearFocus()
                handled = true
            }
        }
        return handled
    }
}

internal class FrequencyDialogAction(
    private val view: View,
    private val fragment: ExternalPaymentEnterFragment
) : Function0<Unit> {

    override operator fun invoke() {
        show()
    }

    private fun show() {
        // The frequency choices are fixed English labels, and the chosen label itself is what gets
        // stored.
        val options = arrayOf("Monthly","Annually","Half Yearly","Quarterly")
        val listener = object : CardSelectorDialog.ItemSelectedCallback {
            override fun onItemSelected(
                dialog: DialogFragment,
                chosen: String,
                selectedIndex: Int
            ) {
                // The view model is updated first, then the visible selector text, so both show
                // the same label.
                fragment.viewModel.transferValues.frequency = chosen
                val frequencyValue =
                    view.findViewById(R.id.selector_textview_selected) as TextView?
                frequencyValue?.setText(chosen)
            }
        }

        // The current frequency is passed in as the preselected option, so reopening the dialog
        // highlights the last choice.
        val selectedOption = fragment.viewModel.transferValues.frequency.toString()
        val title =
            view.resources.getString(R.string.tandp_external_frequency_dialog_heading)

        CardSelectorDialog.Companion(null).newInstance(listener, options, selectedOption, title)
            .show(fragment.childFragmentManager, "")
    }
}

internal class DatePickerAction(
    private val view: View,
    private val fragment: ExternalPaymentEnterFragment
) : Function0<Unit> {

    override operator fun invoke() {
        showDatePicker()
    }

    private fun showDatePicker() {
        val minDate: Calendar
        // The stored transfer date is cloned so the one-day shift below cannot change the value
        // kept in the view model.
        if (fragment.viewModel.transferValues.date != null) {
            minDate = fragment.viewModel.transferValues.date!!.clone() as Calendar
        } else {
            minDate = DateUtil.newCalendar()
        }
        // The earliest allowed end date is one day after the transfer date, or one day after the
        // fresh DateUtil calendar; for example, 10 March gives 11 March.
        minDate.add(Calendar.DATE, 1)

        // The picker opens on a previously chosen end date, or on that minimum day when none is
        // set yet.
        var startDate: Calendar = fragment.viewModel.transferValues.endDate ?: minDate
        if (startDate == null) {
            startDate = minDate
        }

        val context = view.context
        // The picker reports a zero-based month, and it is passed to DateUtil.calendarOf
        // unchanged; the result is stored as endDate and shown formatted in the selector text.
        val callBack = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val selectedDate = DateUtil.calendarOf(dayOfMonth, month, year)
            fragment.viewModel.transferValues.endDate = selectedDate
            val valueEditTExt =
                view.findViewById(R.id.selector_textview_selected) as TextView?
            valueEditTExt?.text = formatTandPTransactionDate(selectedDate.time, true, false, false)
        }

        // The Calendar MONTH field is zero-based, which matches what the DatePickerDialog
        // constructor expects.
        val year = startDate.get(Calendar.YEAR)
        val month = startDate.get(Calendar.MONTH)
        val dayOfMonth = startDate.get(Calendar.DATE)
        val dialog = DatePickerDialog(context, callBack, year, month, dayOfMonth)
        val datePicker = dialog.datePicker
        // Days before the minimum cannot be picked, which keeps the end date after the start date.
        datePicker.minDate = minDate.timeInMillis
        dialog.show()
    }
}

/**
 * This and the three classes below share the same body: a click simply runs the wrapped function.
 */
internal class ActionClickListener(private val action: Function0<Unit>) : View.OnClickListener {
    override fun onClick(view: View) = action()
}

internal class CallbackClickListener(private val action: Function0<Unit>) : View.OnClickListener {
    override fun onClick(view: View) = action()
}

internal class InvokeClickListener(private val action: Function0<Unit>) : View.OnClickListener {
    override fun onClick(view: View) = action()
}

internal class DelegatingClickListener(private val action: Function0<Unit>) : View.OnClickListener {
    override fun onClick(view: View) = action()
}
