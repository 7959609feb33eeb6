/*
 * Shows a product list made of four kinds of rows: category headings, group headings, category
 * cards with feature lists, and a panel linking to other products. The adapter keeps its rows in
 * the inherited `items` list. `getItemViewType` reports each item's `ViewType` ordinal, and
 * `onCreateViewHolder` turns that number back into the enum to pick a layout. `ViewHolder.bind`
 * then fills the row according to the item's concrete class. Taps on category cards and on the
 * other-products panel are sent to the optional listener with the tapped item.
 */
package app.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.mellavia.securepasscode.R
import kotlinx.android.synthetic.main.product_category_group_header.view.*
import kotlinx.android.synthetic.main.product_category_heading.view.*
import kotlinx.android.synthetic.main.product_item_category.view.*
import kotlinx.android.synthetic.main.product_others_available_item.view.*

class ProductsListAdapter(
        private val listener: RecyclerAdapterBase.OnItemClickListener?,
        private val activity: FragmentActivity?
) : RecyclerAdapterBase() {

    // Created once with the adapter and used only to inflate feature rows during `bind`.
    val customInflater: LayoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        // The view type is the enum ordinal set in `getItemViewType`. For example, a
        // `CategoryHeader` has `PRODUCT_CATEGORY_HEADER`, ordinal 0, and gets
        // `product_category_heading`.
        val view = when (ViewItemBase.ViewType.values()[viewType]) {

            ViewItemBase.ViewType.PRODUCT_CATEGORY -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_item_category, parent, false)

            ViewItemBase.ViewType.PRODUCT_CATEGORY_HEADER -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_category_heading, parent, false)

            ViewItemBase.ViewType.OTHER_PRODUCTS_PANEL -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_others_available_item, parent, false)

            ViewItemBase.ViewType.PRODUCT_CATEGORY_GROUP_HEADER -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_category_group_header, parent, false)
        }

        return ViewHolder(view)
    }

    // Every entry in `items` must be a `ViewItemBase` subclass, or this cast fails.
    override fun getItemViewType(position: Int): Int = (items as List<ViewItemBase>)[position].viewType.ordinal

    // Inner, so `bind` can reach the adapter's `listener` and `customInflater`.
    inner class ViewHolder(view: View) : ClickableViewHolder(view) {

        override fun bind(item: Any, position: Int) {

            when (item) {

                is CategoryItem -> {

                    // Because of the safe call, no click handler is set if the layout lacks this
                    // container.
                    itemView.product_item_category_container?.setOnClickListener { listener?.onItemClick(item) }
                    itemView.product_item_category_title.typeface = FontLoader.getTypeface(itemView.context, FontLoader.Font.FONT_MEDIUM)
                    itemView.product_item_category_title.text = item.categoryName

                    val featureArea = itemView.findViewById<LinearLayout>(R.id.product_item_features_LL)

                    featureArea.visibility = View.VISIBLE

                    // Rows are recycled, so feature rows from an earlier bind are cleared first;
                    // otherwise they would pile up.
                    featureArea.removeAllViews()

                    // Each non-blank feature gets its own row in the feature area
                    for (feature in item.features ?: emptyList()) {
                        // Null and empty entries are skipped, so `["A", "", "B"]` gives two rows.
                        // A `null` list leaves the area empty but visible.
                        if (feature.isNullOrEmpty()) continue

                        // Inflated with `attachToRoot` false so the row takes `featureArea`'s
                        // layout params and is then attached by `addView`.
                        val featureView = customInflater.inflate(R.layout.product_item_category_features, featureArea, false)

                        (featureView.findViewById<View>(R.id.product_item_feature_title) as TextView).text = feature

                        featureArea.addView(featureView)
                    }
                }

                is CategoryHeader -> itemView.product_category_heading_textview.text = item.title

                is OtherProductsPanel -> {

                    itemView.otherProductsLinkText.typeface = FontLoader.getTypeface(itemView.context, FontLoader.Font.FONT_MEDIUM)
                    // The whole panel is passed to the listener; its `url` is not read here.
                    itemView.otherProductsLinkLayout.setOnClickListener { listener?.onItemClick(item) }
                }

                is CategoryGroupHeader -> itemView.product_category_group_heading_text.text = item.heading
            }
        }
    }

    // Each subclass fixes its `ViewType`. The enum's order sets the ordinals used as view type
    // ids, so reordering it changes which layout each number maps to.
    abstract class ViewItemBase(val viewType: ViewType) {
        enum class ViewType { PRODUCT_CATEGORY_HEADER, PRODUCT_CATEGORY, OTHER_PRODUCTS_PANEL, PRODUCT_CATEGORY_GROUP_HEADER }
    }

    class CategoryHeader(val title: String) : ViewItemBase(ViewItemBase.ViewType.PRODUCT_CATEGORY_HEADER)

    class CategoryGroupHeader(val heading: String) : ViewItemBase(ViewItemBase.ViewType.PRODUCT_CATEGORY_GROUP_HEADER)

    class OtherProductsPanel(val url: String) : ViewItemBase(ViewItemBase.ViewType.OTHER_PRODUCTS_PANEL)

    // Of these fields, `bind` reads only `categoryName` and `features`.
    class CategoryItem(
            val categoryId: String,
            val categoryName: String,
            val features: List<String>?,
            val categoryFeatureInfo: String,
            val websiteOnlyDetails: ProductCategoryWebsiteOnlyDetails? = null
    ) : ViewItemBase(ViewItemBase.ViewType.PRODUCT_CATEGORY)
}
