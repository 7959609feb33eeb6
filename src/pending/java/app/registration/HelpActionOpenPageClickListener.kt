/*
 * On click, casts the bound item to HelpActionItem and opens its action as a page through the
 * holder's adapter.
 */
package app.registration

import android.view.View

internal class HelpActionOpenPageClickListener(private val itemView: View, private val holder: HelpListViewHolder, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        openPage(holder.adapter, itemView.context, (item as HelpActionItem).action)
    }
}
