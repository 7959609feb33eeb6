/*
 * On click, casts the bound item to HelpLinkItem and opens its link as an item through the
 * holder's adapter.
 */
package app.registration

import android.view.View

internal class HelpLinkOpenItemClickListener(private val itemView: View, private val holder: HelpListViewHolder, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        openItem(holder.adapter, itemView.context, (item as HelpLinkItem).link)
    }
}
