/*
 * Adapts a no-argument function into a View click listener; the clicked view is ignored.
 */
package app.registration

import android.view.View

internal class BbvComponentActivityClosure4(private val action: Function0<Unit>) : View.OnClickListener {
    override fun onClick(view: View) = action()
}
