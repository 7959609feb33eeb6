/*
 * Shows a LISA calculator result in three row kinds: the total, a breakdown (contributions,
 * bonuses, interest and percentage growth), and a text row whose "how" view reports taps. Each row
 * class maps to a view type and a layout. One holder class fills whichever views the bound item
 * needs, formatting amounts as pounds with two decimals.
 */
package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellavia.securepasscode.R
import java.math.BigDecimal

/**
 * The LISA calculator's result: what the Lifetime ISA could be worth, what makes it up (payments, bonus, interest and
 * the growth on the payments), and a note whose link opens how it is worked out.
 */
class ResultAdapter(private val listener: RecyclerAdapterBase.OnItemClickListener?, private val linkListener: RecyclerAdapterBase.LinkListener?) :
    RecyclerAdapterBase() {

    class ResultItem(val result: SavingsCalculator)

    class ValueItem(val result: SavingsCalculator)

    class TextItem(val text: String)

    /**
     * Any item that is neither a ResultItem nor a ValueItem gets type 2 and the text layout. Its
     * bind then fills nothing unless it is a TextItem.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ResultItem -> 0
        is ValueItem -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        val layout = when (viewType) {
            0 -> R.layout.lisa_calculator_result_item
            1 -> R.layout.lisa_calculator_value_item
            else -> R.layout.lisa_calculator_text_item
        }
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    /**
     * Puts a pound sign before the two-decimal text from formatTwoDecimal.
     */
    private fun money(amount: BigDecimal) = "£" + DecimalFormatKt.formatTwoDecimal(amount)

    private inner class RowHolder(view: View) : ClickableViewHolder(view) {
        override fun bind(item: Any, position: Int) {
            fun text(id: Int, value: CharSequence) {
                itemView.findViewById<TextView>(id).text = value
            }
            when (item) {
                is ResultItem -> text(R.id.lisa_result_total, money(item.result.total()))
                is ValueItem -> {
                    text(R.id.lisa_result_contributions, money(item.result.totalContributions()))
                    text(R.id.lisa_result_bonus, money(item.result.totalBonuses()))
                    text(R.id.lisa_result_interest, money(item.result.interestEarned()))
                    // movePointRight(2) turns a fraction into a percentage before formatting; for
                    // example, 0.1234 becomes 12.34. The number is shown through the
                    // product_percentage string.
                    text(R.id.lisa_result_growth, itemView.context.getString(R.string.product_percentage,
                        DecimalFormatKt.formatTwoDecimal(item.result.percentageIncreaseOnContribution().movePointRight(2))))
                }
                is TextItem -> {
                    text(R.id.lisa_result_text, item.text)
                    // The tap goes to the OnItemClickListener with the TextItem and the tapped
                    // view. With no listener, nothing happens.
                    itemView.findViewById<View>(R.id.lisa_result_how).setOnClickListener { listener?.onItemClick(item, it) }
                }
            }
        }
    }
}
