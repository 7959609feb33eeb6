package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellavia.securepasscode.R
import java.math.BigDecimal

/** The rows of an account's screens: notes, held withdrawals (with their cancel button), and what the listener hears. */
class AccountItemAdapter(private val listener: Listener?) : RecyclerAdapterBase() {

    /** What the account screens hear from their rows; each does nothing unless the screen acts on it. */
    interface Listener {
        fun onHeaderInfoClicked() {}
        fun onLisaPaidInClicked(item: LisaPaidInCircleItem, itemView: View) {}
        fun onToggleChanged(selected: Boolean, label: String) {}
        fun onAccountClicked(account: LoanAccount) {}
        fun onMessageClicked(messageId: String) {}
        fun onLinkClicked(item: LinkItem, view: View) {}
        fun onHelpClicked() {}
        fun onButtonClicked(item: ButtonItem) {}
        fun onFooterClicked() {}
        fun onTextClicked(text: String) {}
        fun onHeldTransactionCancelClicked(ac: String, item: HeldTransactionRequest) {}
    }

    abstract class ViewItem(val type: Rows.Row.RowType)

    /** A note in a coloured panel. */
    class InfoItem(val text: String?, val color: ItemColor = ItemColor.Blue) : ViewItem(Rows.Row.RowType.INFORMATION_BOX) {
        enum class ItemColor { Orange, Blue }
    }

    /** A withdrawal held on the account, which the customer may cancel. */
    class HeldTransactionItem(val accountNumber: String, val value: HeldTransactionRequest) : ViewItem(Rows.Row.RowType.NOTIFICATION)

    class HeaderItem(val text: String) : ViewItem(Rows.Row.RowType.NORMALHEADING)

    /** A mortgage's total, above its loan accounts. */
    class TopAccountItem(val value: Mortgage) : ViewItem(Rows.Row.RowType.SUMMARYBOXMORTGAGE)

    /** A loan account of a mortgage; a tap opens it. */
    class SubAccountItem(val value: LoanAccount) : ViewItem(Rows.Row.RowType.MORTGAGESUBACCOUNT)

    /** A savings account's name and balance, above its transactions. */
    class AccountDetailsItem(val value: SavingsAccount) : ViewItem(Rows.Row.RowType.SUMMARYBOXSAVINGS)

    /** A completed transaction: what it was, its signed amount and its date. */
    class Transaction(val description: String, val amount: BigDecimal, val date: String?) : ViewItem(Rows.Row.RowType.TRANSACTION)

    /** A warning in an orange panel; a tap shows its text in full. */
    class WarningItem(val title: String, val text: String, val path: String) : ViewItem(Rows.Row.RowType.INFORMATION_BOX)

    /** The LISA paid-in circle of an account. */
    class LisaPaidInCircleItem(val value: SavingsAccount)

    class LinkItem(val text: String, val url: String)

    class ButtonItem(val text: String)

    fun addItem(item: ViewItem) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun clear() = setItems(emptyList<ViewItem>(), true)

    override fun getItemViewType(position: Int) = (items[position] as ViewItem).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        val layout = when (Rows.Row.RowType.values()[viewType]) {
            Rows.Row.RowType.INFORMATION_BOX -> R.layout.accounts_item_info
            Rows.Row.RowType.NOTIFICATION -> R.layout.accounts_item_held_transaction
            Rows.Row.RowType.TRANSACTION -> R.layout.accounts_item_transaction
            else -> R.layout.accounts_homescreen_list_heading
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    inner class ViewHolder(view: View) : ClickableViewHolder(view) {
        override fun bind(item: Any, position: Int) {
            when (item) {
                is InfoItem -> {
                    itemView.findViewById<TextView>(R.id.accounts_item_info_text).text = item.text
                    itemView.findViewById<View>(R.id.accounts_item_info_strip).setBackgroundColor(ContextCompat.getColor(itemView.context,
                            if (item.color == InfoItem.ItemColor.Orange) R.color.colorAccountItemVerticalStripAlert1 else R.color.colorHelpStripInfoCallToAction))
                }
                is WarningItem -> {
                    itemView.findViewById<TextView>(R.id.accounts_item_info_text).text = item.title
                    itemView.findViewById<View>(R.id.accounts_item_info_strip).setBackgroundColor(ContextCompat.getColor(itemView.context,
                            R.color.colorAccountItemVerticalStripAlert1))
                    itemView.setOnClickListener { listener?.onTextClicked(item.text) }
                }
                is HeaderItem -> heading(item.text, null)
                is AccountDetailsItem -> heading(item.value.accountLabel, item.value.currentBalanceFormatted)
                is Transaction -> {
                    itemView.findViewById<TextView>(R.id.accounts_item_transaction_description).text = item.description
                    itemView.findViewById<TextView>(R.id.accounts_item_transaction_date).text = item.date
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
                    itemView.findViewById<Button>(R.id.accounts_item_held_cancel).setOnClickListener {
                        listener?.onHeldTransactionCancelClicked(item.accountNumber, item.value)
                    }
                }
            }
        }

        private fun heading(title: String?, value: String?) {
            itemView.findViewById<TextView>(R.id.account_type_heading_textview).text = title
            itemView.findViewById<TextView>(R.id.account_type_heading_aggregated).text = value
            itemView.findViewById<View>(R.id.account_type_heading_aggregated).visibility = if (value == null) View.GONE else View.VISIBLE
        }
    }
}
