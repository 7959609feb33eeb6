/*
 * Turns a list of ViewItem subclasses into RecyclerView rows. Each item's RowType ordinal is its
 * view type, which picks one of six layouts, and ViewHolder.bind checks the item's class to fill
 * that layout and send taps to the optional Listener. Rows inserted through addItem are counted in
 * added, so a later setItems with clear keeps them ahead of the new list, and clear() resets that
 * count. A SummaryBoxSavingsItem tap copies its expanded flag to every BalanceItem in the list.
 */
package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellavia.securepasscode.R
import java.math.BigDecimal

/** The rows of an account's screens: notes, held withdrawals (with their cancel button), and what the listener hears. */
class AccountItemAdapter(private val listener: Listener?) : RecyclerAdapterBase() {

    /** What the account screens hear from their rows; each does nothing unless the screen acts on it. */
    interface Listener {
        fun onHeaderInfoClicked() {}
        /**
         * Raised from bind whenever a LisaPaidInCircleItem row is bound, not from a tap, with the
         * bound row's view.
         */
        fun onLisaPaidInClicked(item: LisaPaidInCircleItem, itemView: View) {}
        fun onToggleChanged(selected: Boolean, label: String) {}
        fun onAccountClicked(account: LoanAccount) {}
        fun onMessageClicked(messageId: String) {}
        fun onLinkClicked(item: LinkItem, view: View) {}
        fun onHelpClicked() {}
        fun onButtonClicked(item: ButtonItem) {}
        fun onFooterClicked() {}
        fun onTextClicked(text: String) {}
        /**
         * ac is the HeldTransactionItem's accountNumber; only the row's cancel button raises this,
         * not a tap on the row itself.
         */
        fun onHeldTransactionCancelClicked(ac: String, item: HeldTransactionRequest) {}
        fun onTransactionClicked(item: TransactionItem, view: View) {}
        fun onPendingClicked() {}
        fun onAddClicked() {}
    }

    /**
     * The row type fixes the layout: getItemViewType returns type.ordinal and onCreateViewHolder
     * maps it back through RowType.values(), so items sharing a type share one layout and must
     * fill the same view ids.
     */
    abstract class ViewItem(val type: Rows.Row.RowType)

    /** A note in a coloured panel; path and ga name it for analytics. */
    class InfoItem @JvmOverloads constructor(val text: String?, val color: ItemColor = ItemColor.Blue, val style: ItemStyle = ItemStyle.Box,
            val path: String? = null, val ga: String? = null) : ViewItem(Rows.Row.RowType.INFORMATION_BOX) {
        /**
         * info() gives Orange the alert strip colour and any other value, here Blue, the help
         * call-to-action colour.
         */
        enum class ItemColor { Orange, Blue }
        enum class ItemStyle { Box, Circle }
    }

    /** The Lifetime ISA banner; a tap opens the LISA information. */
    class HelpBannerItem(val text: String) : ViewItem(Rows.Row.RowType.INFORMATION_BOX)

    /** The banner explaining a savings account; a tap opens the savings FAQs. */
    class SavingsExplainedBannerItem(val title: String, val path: String?, val ga: String?) : ViewItem(Rows.Row.RowType.INFORMATION_BOX)

    /** A savings account's details toggle: shows or hides the details under its balance. */
    class SummaryBoxSavingsItem(var expanded: Boolean, val path: String?) : ViewItem(Rows.Row.RowType.NORMALHEADING)

    /** A savings account's or loan's balance, with its details (shown when expanded). */
    class BalanceItem(var expanded: Boolean, val value: MortgageProduct) : ViewItem(Rows.Row.RowType.SUMMARYBOXSAVINGS)

    /** The withdrawals held on an account; a tap lists them. */
    class PendingWithdrawalItem(val text: String, val path: String?) : ViewItem(Rows.Row.RowType.INFORMATION_BOX)

    /** A message about the account (its maturity); a tap shows it in full. */
    class MessageBannerItem(val content: String, val colour: InfoItem.ItemColor, val path: String?) : ViewItem(Rows.Row.RowType.INFORMATION_BOX)

    /** A scheduled transaction; a tap shows it on a sheet. */
    class TransactionItem(val value: TransactionHistory.ScheduledTransaction?, val completed: Boolean) : ViewItem(Rows.Row.RowType.TRANSACTION)

    /** A withdrawal held on the account, which the customer may cancel. */
    class HeldTransactionItem(val accountNumber: String, val value: HeldTransactionRequest) : ViewItem(Rows.Row.RowType.NOTIFICATION)

    /**
     * Bound through heading() with a null value, so the row's aggregated text is hidden.
     */
    class HeaderItem(val text: String) : ViewItem(Rows.Row.RowType.NORMALHEADING)

    /** A mortgage's total, above its loan accounts. */
    class TopAccountItem(val value: Mortgage) : ViewItem(Rows.Row.RowType.SUMMARYBOXMORTGAGE)

    /** A loan account of a mortgage; a tap opens it. */
    class SubAccountItem(val value: LoanAccount) : ViewItem(Rows.Row.RowType.MORTGAGESUBACCOUNT)

    /** A savings account's name and balance, above its transactions; a loan's product and monthly payment. */
    class AccountDetailsItem(val value: MortgageProduct) : ViewItem(Rows.Row.RowType.SUMMARYBOXSAVINGS)

    /** A completed transaction: what it was, its signed amount and its date. */
    class Transaction(val description: String, val amount: BigDecimal, val date: String?) : ViewItem(Rows.Row.RowType.TRANSACTION)

    /** A warning in an orange panel; a tap shows its text in full. */
    class WarningItem(val title: String, val text: String, val path: String) : ViewItem(Rows.Row.RowType.INFORMATION_BOX)

    /** The LISA paid-in circle of an account. */
    class LisaPaidInCircleItem(val value: SavingsAccount) : ViewItem(Rows.Row.RowType.LISAPAIDININDICATOR)

    /**
     * Has no RowType, so putting one in items would fail the ViewItem cast in getItemViewType;
     * here it appears only as the argument of onLinkClicked.
     */
    class LinkItem(val text: String, val url: String)

    /**
     * Likewise not a row; here it appears only as the argument of onButtonClicked.
     */
    class ButtonItem(val text: String)

    /** Rows added one by one (an account's own rows) come first and stay when the rows after them (its transactions) are set. */
    private var added = 0

    /**
     * Inserts at the end of the added block, ahead of any rows set later, and counts it after
     * notifying. For example, with added = 2 and three transactions set, the new item goes to
     * index 2, the transactions move to 3..5, and added becomes 3.
     */
    fun addItem(item: ViewItem) {
        items.add(added, item)
        notifyItemInserted(added++)
    }

    /**
     * With clear, the first added rows of the current list are kept and the new list is appended
     * after them. For example, added = 2 and a list of 3 gives 5 rows, with the new ones at 2..4.
     * Without clear, the list goes to the base setItems unchanged and added stays as it was.
     */
    override fun setItems(items: List<*>, clear: Boolean) = super.setItems(if (clear) this.items.take(added) + items else items, clear)

    /**
     * added must drop to 0 before setItems runs, since take(added) would otherwise keep the added
     * rows; the result is an empty list.
     */
    fun clear() {
        added = 0
        setItems(emptyList<ViewItem>(), true)
    }

    /**
     * Any non-ViewItem in items throws ClassCastException here.
     */
    override fun getItemViewType(position: Int) = (items[position] as ViewItem).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        // Types that map to one layout must use its ids. BalanceItem and AccountDetailsItem (both
        // SUMMARYBOXSAVINGS) get accounts_item_balance and both call heading(), so that layout
        // needs the heading views. NORMALHEADING, SUMMARYBOXMORTGAGE and MORTGAGESUBACCOUNT fall
        // through to the heading layout.
        val layout = when (Rows.Row.RowType.values()[viewType]) {
            Rows.Row.RowType.INFORMATION_BOX -> R.layout.accounts_item_info
            Rows.Row.RowType.NOTIFICATION -> R.layout.accounts_item_held_transaction
            Rows.Row.RowType.TRANSACTION -> R.layout.accounts_item_transaction
            Rows.Row.RowType.SUMMARYBOXSAVINGS -> R.layout.accounts_item_balance
            Rows.Row.RowType.LISAPAIDININDICATOR -> R.layout.accounts_item_lisa_paid_in
            else -> R.layout.accounts_homescreen_list_heading
        }
        // Inflated with the parent for its layout params but not attached to it, because
        // RecyclerView attaches the row itself.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    /**
     * Inner so that bind can read the adapter's items, listener and notifyItemChanged.
     */
    inner class ViewHolder(view: View) : ClickableViewHolder(view) {
        override fun bind(item: Any, position: Int) {
            // Holders are reused, so each bind first resets the row tap to the holder's own
            // handler. Branches that need another action replace it afterwards, and items whose
            // branch sets none keep this one.
            itemView.setOnClickListener(this)
            when (item) {
                is InfoItem -> info(item.text, item.color)
                is HelpBannerItem -> {
                    info(item.text, InfoItem.ItemColor.Blue)
                    itemView.setOnClickListener { listener?.onAddClicked() }
                }
                is SavingsExplainedBannerItem -> {
                    info(item.title, InfoItem.ItemColor.Blue)
                    itemView.setOnClickListener { listener?.onHelpClicked() }
                }
                is PendingWithdrawalItem -> {
                    info(item.text, InfoItem.ItemColor.Orange)
                    itemView.setOnClickListener { listener?.onPendingClicked() }
                }
                is MessageBannerItem -> {
                    info(item.content, item.colour)
                    // The full content goes to onTextClicked; WarningItem does the same with its
                    // text, not its title.
                    itemView.setOnClickListener { listener?.onTextClicked(item.content) }
                }
                is SummaryBoxSavingsItem -> {
                    // The same label is the heading and the label passed to onToggleChanged; the
                    // value reads Hide when expanded and Show otherwise.
                    val label = itemView.context.getString(R.string.account_details_toggle)
                    heading(label, itemView.context.getString(if (item.expanded) R.string.account_details_hide else R.string.account_details_show))
                    itemView.setOnClickListener {
                        // The flag is flipped and copied to every BalanceItem in items, so all
                        // balance rows follow this toggle. Only this row is redrawn, so a balance
                        // panel shows the new state when it is next bound.
                        item.expanded = !item.expanded
                        items.filterIsInstance<BalanceItem>().forEach { balance -> balance.expanded = item.expanded }
                        notifyItemChanged(position)
                        listener?.onToggleChanged(item.expanded, label)
                    }
                }
                is BalanceItem -> {
                    val value = item.value
                    // Only SavingsAccount and LoanAccount set a heading; any other MortgageProduct
                    // sets none and then fails the LoanAccount cast when the panel is filled.
                    if (value is SavingsAccount) heading(itemView.context.getString(R.string.account_available_balance), value.availableBalanceFormatted)
                    if (value is LoanAccount) heading(itemView.context.getString(R.string.account_current_balance), value.currentBalanceText)
                    val panel = itemView.findViewById<LinearLayout>(R.id.panel_Feedbacks)
                    // Emptied first because a reused holder still holds the lines added for its
                    // earlier item.
                    panel.removeAllViews()
                    (if (value is SavingsAccount) value.detailItems else (value as LoanAccount).buildDetailItems()).filterNotNull().forEach { panel.addView(TextView(itemView.context).apply { text = "${it.first}: ${it.second}" }) }
                    // The panel is always filled and only hidden when collapsed, so a rebind is
                    // enough to show it.
                    panel.visibility = if (item.expanded) View.VISIBLE else View.GONE
                }
                is LisaPaidInCircleItem -> {
                    // Falls back to "n/a" when isaDetails or its amountPaidInText is null.
                    itemView.findViewById<TextView>(R.id.accounts_item_lisa_paid_in_text).text = itemView.context.getString(
                            R.string.account_isa_paid_in, item.value.isaDetails?.amountPaidInText ?: "n/a")
                    // Runs on every bind, including rebinds while scrolling, so the listener may
                    // hear the same item more than once.
                    listener?.onLisaPaidInClicked(item, itemView)
                }
                is TransactionItem -> {
                    // value is nullable; without a transaction all three fields show empty text.
                    itemView.findViewById<TextView>(R.id.accounts_item_transaction_description).text = item.value?.payeeDescription
                    itemView.findViewById<TextView>(R.id.accounts_item_transaction_date).text = item.value?.formattedDate
                    itemView.findViewById<TextView>(R.id.accounts_item_transaction_amount).text = item.value?.formattedAmount
                    // it is the clicked row view, handed on with the item.
                    itemView.setOnClickListener { listener?.onTransactionClicked(item, it) }
                }
                is WarningItem -> {
                    itemView.findViewById<TextView>(R.id.accounts_item_info_text).text = item.title
                    // Always the alert strip colour, as for an Orange info(); only the title is
                    // shown here.
                    itemView.findViewById<View>(R.id.accounts_item_info_strip).setBackgroundColor(ContextCompat.getColor(itemView.context,
                            R.color.colorAccountItemVerticalStripAlert1))
                    itemView.setOnClickListener { listener?.onTextClicked(item.text) }
                }
                is HeaderItem -> heading(item.text, null)
                is AccountDetailsItem -> when (val value = item.value) {
                    is SavingsAccount -> heading(value.accountLabel, value.currentBalanceFormatted)
                    is LoanAccount -> heading(value.productTypeDescription ?: value.accountNumber,
                            itemView.context.getString(R.string.account_monthly_payment, value.monthlyPaymentText))
                }
                is Transaction -> {
                    itemView.findViewById<TextView>(R.id.accounts_item_transaction_description).text = item.description
                    itemView.findViewById<TextView>(R.id.accounts_item_transaction_date).text = item.date
                    // Formatted here from the BigDecimal, whereas TransactionItem shows its own
                    // formatted text. No listener is set, so a tap reaches the holder's handler.
                    itemView.findViewById<TextView>(R.id.accounts_item_transaction_amount).text = AmountFormatter.formatCurrencyUK(item.amount)
                }
                is TopAccountItem -> heading(item.value.fullAddress, item.value.totalLoanBalanceFormatted)
                is SubAccountItem -> {
                    heading(item.value.accountNumber, item.value.currentBalanceText)
                    itemView.setOnClickListener { listener?.onAccountClicked(item.value) }
                }
                is HeldTransactionItem -> {
                    itemView.findViewById<TextView>(R.id.accounts_item_held_amount).text = item.value.formattedAmount
                    itemView.findViewById<TextView>(R.id.accounts_item_held_description).text = item.value.description
                    itemView.findViewById<TextView>(R.id.accounts_item_held_date).text = item.value.formattedDate
                    // Set again on each bind, so a reused holder's button reports the current
                    // item's account number and request.
                    itemView.findViewById<Button>(R.id.accounts_item_held_cancel).setOnClickListener {
                        listener?.onHeldTransactionCancelClicked(item.accountNumber, item.value)
                    }
                }
            }
        }

        /**
         * Shared by the info-layout branches; a null text shows empty, and any colour but Orange
         * gets the call-to-action strip.
         */
        private fun info(text: String?, color: InfoItem.ItemColor) {
            itemView.findViewById<TextView>(R.id.accounts_item_info_text).text = text
            itemView.findViewById<View>(R.id.accounts_item_info_strip).setBackgroundColor(ContextCompat.getColor(itemView.context,
                    if (color == InfoItem.ItemColor.Orange) R.color.colorAccountItemVerticalStripAlert1 else R.color.colorHelpStripInfoCallToAction))
        }

        private fun heading(title: String?, value: String?) {
            itemView.findViewById<TextView>(R.id.account_type_heading_textview).text = title
            itemView.findViewById<TextView>(R.id.account_type_heading_aggregated).text = value
            // A null value hides the value view and anything else shows it, so a reused row does
            // not keep an earlier item's value. HeaderItem passes null, while SubAccountItem
            // passes its balance text.
            itemView.findViewById<View>(R.id.account_type_heading_aggregated).visibility = if (value == null) View.GONE else View.VISIBLE
        }
    }
}
