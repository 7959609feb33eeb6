/*
 * Shows savings promotion entries in a list, each with an icon, a title in the medium font and a
 * description. Tapping an entry's action area reports the whole item to the optional click
 * listener. View types are the ordinals of a one-value enum, so getItemViewType and
 * onCreateViewHolder must agree on that mapping. Every item in the list must be a ViewItemBase.
 */
package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.mellavia.securepasscode.R

class SavingsPromotionScreenDetailListAdapter(private val listener: RecyclerAdapterBase.OnItemClickListener?) : RecyclerAdapterBase() {

    class SavingsPromotionItem(val itemDetails: SavingsPromotionItemDetails) : SavingsPromotionScreenDetailListAdapter.ViewItemBase(SavingsPromotionScreenDetailListAdapter.ViewItemBase.ViewType.SAVINGS_PROMOTION_ITEM_ACTION)

    inner class SavingsPromotionViewHolder(view: View) : ClickableViewHolder(view) {
        override fun bind(item: Any, position: Int) {
            if (item is SavingsPromotionItem) {
                itemView.findViewById<ImageView>(R.id.savingsIcon).setImageResource(item.itemDetails.imgId)
                // If the layout has no action view, the row gets no click handling. With a null
                // listener, taps are ignored.
                itemView.findViewById<View>(R.id.savingsAction)?.setOnClickListener {
                    listener?.onItemClick(item)
                }
                itemView.findViewById<TextView>(R.id.titleView)?.run {
                    text = item.itemDetails.title
                    typeface = FontLoader.getTypeface(itemView.context, FontLoader.Font.FONT_MEDIUM)
                }
                itemView.findViewById<TextView>(R.id.subtitleView)?.text = item.itemDetails.description
            }
        }
    }

    abstract class ViewItemBase(val type: SavingsPromotionScreenDetailListAdapter.ViewItemBase.ViewType) {
        enum class ViewType {
            SAVINGS_PROMOTION_ITEM_ACTION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        // The int is turned back into an enum through values(), so a type outside the enum's range
        // throws instead of falling through.
        return when (ViewItemBase.ViewType.values()[viewType]) {
            ViewItemBase.ViewType.SAVINGS_PROMOTION_ITEM_ACTION ->
                SavingsPromotionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.accounts_savings_promotion_details_item, parent, false)
                )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Casts the base class's items to ViewItemBase. The enum ordinal, here 0 for the only
        // type, becomes the view type.
        return (items as List<ViewItemBase>)[position].type.ordinal
    }
}
