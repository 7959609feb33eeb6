/*
 * Shows a product selection screen made of heading rows, HTML-formatted feature info rows, and
 * savings product summary rows. Each item's `ViewType` ordinal is used as the RecyclerView view
 * type, and `onCreateViewHolder` maps it back to a layout. `bind` fills the row according to the
 * item's class. A savings row shows its minimum rate, and shows a maximum rate only when the two
 * rates differ. A tap on a savings row hands its `ProductSummary` to the optional
 * `SummaryClickListener`.
 */
package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import kotlinx.android.synthetic.main.product_savings_summary_item.view.*
import kotlinx.android.synthetic.main.product_selection_feature_info.view.*
import kotlinx.android.synthetic.main.product_selection_heading.view.*

class ProductsSelectionListAdapter(
        private val listener: SummaryClickListener?,
        private val activity: FragmentActivity?
) : RecyclerAdapterBase() {

    // Receives the `ProductSummary` of the savings row that was tapped.
    interface SummaryClickListener {
        fun onSummaryClick(summary: ProductSummary)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        // Reverses the ordinal from `getItemViewType`. For example, a `SavingsSummaryItem` gives
        // 2, which maps to `product_savings_summary_item`.
        val view = when (ViewItemBase.ViewType.values()[viewType]) {

            ViewItemBase.ViewType.PRODUCT_SELECTION_HEADING -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_selection_heading, parent, false)

            ViewItemBase.ViewType.CATEGORY_FEATURE_INFO -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_selection_feature_info, parent, false)

            ViewItemBase.ViewType.SAVINGS_PRODUCT_SUMMARY -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_savings_summary_item, parent, false)
        }

        return ViewHolder(view)
    }

    // Every entry in `items` must extend this adapter's own `ViewItemBase`, not the one in
    // `ProductsListAdapter`.
    override fun getItemViewType(position: Int): Int = (items as List<ViewItemBase>)[position].viewType.ordinal

    inner class ViewHolder(view: View) : ClickableViewHolder(view) {

        override fun bind(item: Any, position: Int) {

            when (item) {

                is SelectionHeading -> itemView.product_selection_heading_textview.text = item.heading

                is CategoryFeatureInfo -> itemView.product_selection_feature_info_textview.text = HtmlFormatter.fromHtml(item.info)

                is SavingsSummaryItem -> {

                    // Inside `with`, the synthetic view properties and `context` resolve against
                    // the row's view.
                    with(itemView) {
                        product_savings_text_title.text = item.summary.title
                        product_savings_text_tax_info.text = item.summary.productDescription.taxInfo
                        product_savings_text_product_info.text = item.summary.productDescription.productInfo
                        // The minimum rate is formatted with `formatTwoDecimal` and placed into
                        // the `product_percentage` string.
                        product_savings_text_rate_min.text = context.getString(R.string.product_percentage, DecimalFormatKt.formatTwoDecimal(item.summary.minimumRate))

                        // A single rate hides the range part of the display
                        if (item.summary.minimumRate == item.summary.maximumRate) {
                            // Both branches set visibility explicitly, because a recycled view may
                            // still carry the state from its last item. For example, min 1.5 and
                            // max 1.5 hide the range, while 1.5 and 2.0 show both.
                            product_savings_text_rate_range.visibility = View.GONE
                            product_savings_text_rate_max.visibility = View.GONE
                        } else {
                            product_savings_text_rate_range.visibility = View.VISIBLE
                            product_savings_text_rate_max.visibility = View.VISIBLE
                            product_savings_text_rate_max.text = context.getString(R.string.product_percentage, DecimalFormatKt.formatTwoDecimal(item.summary.maximumRate))
                        }

                        // The listener gets the summary object itself, not the list item that
                        // wraps it.
                        product_savings_summary_layout.setOnClickListener { listener?.onSummaryClick(item.summary) }
                    }
                }
            }
        }
    }

    // The enum's order fixes the ordinals that `onCreateViewHolder` maps back to layouts.
    abstract class ViewItemBase(val viewType: ViewType) {
        enum class ViewType { PRODUCT_SELECTION_HEADING, CATEGORY_FEATURE_INFO, SAVINGS_PRODUCT_SUMMARY }
    }

    // The `info` string is passed through `HtmlFormatter.fromHtml` before it is shown.
    class CategoryFeatureInfo(val info: String) : ViewItemBase(ViewItemBase.ViewType.CATEGORY_FEATURE_INFO)

    class SelectionHeading(val heading: String) : ViewItemBase(ViewType.PRODUCT_SELECTION_HEADING)

    class SavingsSummaryItem(val summary: ProductSummary) : ViewItemBase(ViewType.SAVINGS_PRODUCT_SUMMARY)
}
