/*
 * Clears focus from the given amount field when the editor reports the Done action.
 */
package app.registration

import android.widget.TextView
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

internal class ClearFocusOnDoneListener(
    private val amount: AmountEditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning true consumes Done; any other action returns false so it keeps its default
        // handling.
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                amount.clearFocus()
                return true
            }
            else -> return false
        }
    }
}
