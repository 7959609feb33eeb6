/*
 * On click, calls openDefault with the holder's adapter and the item view's context, whatever the
 * bound item is.
 */
package app.registration

import android.view.View

internal class OpenDefaultClickListener(private val itemView: View, private val holder: HelpListViewHolder, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        openDefault(holder.adapter, itemView.context)
    }
}
