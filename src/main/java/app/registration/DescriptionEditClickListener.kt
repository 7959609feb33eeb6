/*
 * On click, hands the description field from the stored root view, with the host activity, to
 * KeyboardHelper.hideKeyboard.
 */
package app.registration

import com.mellavia.securepasscode.R

import android.view.View
import android.widget.EditText

internal class DescriptionEditClickListener(
    private val view: View,
    private val fragment: PayInCardDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Skipped when the fragment has no activity.
        fragment.activity?.let {
            val desc = this.view.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)
            KeyboardHelper.hideKeyboard(it, desc)
        }
    }
}
