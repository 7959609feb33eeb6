/*
 * On click, casts the bound item to HelpLinkItem and opens its link as a link through the holder's
 * adapter.
 */
package app.registration

import android.view.View

internal class HelpLinkOpenLinkClickListener(private val itemView: View, private val holder: HelpListViewHolder, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        openLink(holder.adapter, itemView.context, (item as HelpLinkItem).link)
    }
}
