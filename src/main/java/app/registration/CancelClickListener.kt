/*
 * Wraps a no-argument callback as a click listener; the clicked view is ignored.
 */
package app.registration

import android.view.View

internal class CancelClickListener(
    private val callback: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback()
    }
}
