/*
 * Each step runs in a fixed order. The button label is read, analytics are logged, the item's
 * expanded flag is flipped, the button is restyled, and then the callback is notified.
 */
package app.registration

import android.view.View
import android.widget.Button

// Expands or collapses an account summary item and reports the toggle to the adapter's callback.
internal class ToggleClickListener(private val itemView: View, private val holder: AccountItemViewHolder, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val namedView = itemView.findViewById<Button>(R.id.item_account_summary_button_more)
        // The label is captured before the toggle, so the callback gets the text shown at click
        // time.
        val name = namedView.text.toString()

        // The event names the action being taken, so an expanded item logs "show less".
        Analytics.events.track((item as AccountSummaryItem).analyticsName,
            Analytics.labels.CollapsiblePanel,
            if (item.expanded) "show less" else "show more")

        // The flag flips only after tracking, so analytics sees the state from before the click.
        item.expanded = !(item as AccountSummaryItem).expanded

        // The button is restyled only when the clicked view is a Button, but the callback still
        // runs either way.
        if (v is Button) {
            AccountItemViewHolder.updateButton(holder, (item as AccountSummaryItem).expanded, v)
        }
        // If findCallback yields null, nothing is notified.
        AccountItemAdapter.findCallback(holder.adapter)?.onItemToggled((item as AccountSummaryItem).expanded, name)
    }
}
