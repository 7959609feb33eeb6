/*
 * Feeds an ExpandableListView with product summary boxes: each visible box becomes one group whose
 * header shows a title and an arrow, and whose single child shows either an HTML description or
 * interest rate tables. setDetails fills the position-keyed groups map and triggers a redraw,
 * after which the list calls getGroupView and getChildView to read that map by position. The
 * child's layout follows the item's isCollapsed flag, and bindInterestRate fills one rate section
 * per frequency.
 */
package app.registration

import android.content.Context
import android.graphics.PorterDuff
import android.text.Html as HtmlText
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.registration.InterestRateFigures.InterestFrequency
import com.mellavia.securepasscode.R.id as ViewIds
import com.mellavia.securepasscode.R

/**
 * activity is internal so ExpandArrowAnimatorListener can resolve colors from it; it also supplies
 * the inflater and typefaces.
 */
class ProductSummaryAdapter(internal val activity: FragmentActivity) : BaseExpandableListAdapter() {
    private val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Keys run from 0 to size-1 with no gaps, as written by setDetails.
     */
    private val groups = mutableMapOf<Int, ProductSummaryBoxDetail>()

    /**
     * With one child per group, the child item is the group's detail object itself; a position
     * missing from the map throws.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groups[groupPosition]!!
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            view: View?,
            parent: ViewGroup
    ): View {
        var convertView = view
        // Null when groupPosition is absent; then, or when isCollapsed is null, nothing is bound
        // and the view is returned as is.
        val item = groups[groupPosition]

        if (convertView == null) {
            // Inflated with a null parent, so the root's XML layout params are not applied.
            convertView = layoutInflater.inflate(R.layout.product_summary_box_child_item, null)
        }

        //  Set the view content.
        item?.isCollapsed?.let { isCollapsed ->
            if (isCollapsed) {
                //  Hide the interest information.
                convertView?.let { view ->
                    (view.findViewById(ViewIds.childExpandLayout) as LinearLayout?)?.let {
                        it.visibility = View.GONE
                    }
                }

                convertView?.let {
                    (it.findViewById(ViewIds.childDescriptionText) as TextView?)?.let { text ->
                        text.visibility = View.VISIBLE
                    }
                }

                // The description is parsed as HTML, and tag clicks reported by TagLinkHandler go
                // to PdfDownloadTagListener.
                convertView?.let {
                    (it.findViewById(ViewIds.childDescriptionText) as TextView?)?.let { text ->
                        text.text = HtmlFormatter.fromHtml(item.description)

                        //  Add a listener to the text view for tags.
                        TagLinkHandler.instance.attach(text).setTagListener(PdfDownloadTagListener())
                    }
                }
            } else {
                //  Show the interest information.
                convertView?.let { view ->
                    (view.findViewById(ViewIds.childExpandLayout) as LinearLayout?)?.let {
                        it.visibility = View.VISIBLE
                    }
                }

                //  Hide the description text.
                convertView?.let { view ->
                    (view.findViewById(ViewIds.childDescriptionText) as TextView?)?.let {
                        it.visibility = View.GONE
                    }
                }

                // An empty description hides the detail text instead of showing a blank line.
                if (item.description.isEmpty()) {
                    convertView?.let { view ->
                        (view.findViewById(ViewIds.childDetailText) as TextView?)?.let {
                            it.visibility = View.GONE
                        }
                    }
                }
                else {
                    convertView?.let { view ->
                        (view.findViewById(ViewIds.childDetailText) as TextView?)?.let {
                            it.visibility = View.VISIBLE
                        }
                    }

                    //  Set the detail text.
                    convertView?.let { view ->
                        (view.findViewById(ViewIds.childDetailText) as TextView?)?.let {
                            it.text = HtmlFormatter.fromHtml(item.description)
                        }
                    }
                }

                //  Set the monthly information.
                var interestFigures: InterestRateFigures? = item.interestRates?.find {
                    // Only the first MONTHLY entry is used; if there is none, or interestRates is
                    // null, firstInterestInfo keeps its previous content.
                    it.interestFrequency == InterestFrequency.MONTHLY }
                interestFigures?.let { interest ->
                    convertView?.let { view ->
                        view.findViewById<View>(ViewIds.firstInterestInfo)?.let {
                            bindInterestRate(it, interest)
                        }
                    }
                }

                //  Set the anually information.
                interestFigures = item.interestRates?.find {
                    // The same variable is reused for the first ANNUALLY entry, bound into
                    // annualInterestInfo under the same rules.
                    it.interestFrequency == InterestFrequency.ANNUALLY }
                interestFigures?.let { interest ->
                    convertView?.let { view ->
                        view.findViewById<View>(ViewIds.annualInterestInfo)?.let {
                            bindInterestRate(it, interest)
                        }
                    }
                }
            }
        }

        return convertView!!
    }

    private fun bindInterestRate(view: View, interest: InterestRateFigures) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        view.findViewById<TextView>(R.id.interestInformationTxt).text = HtmlText.fromHtml(interest.illustration, 0)

        //  Bind the frequency to the UI.
        view.findViewById<TextView>(R.id.interestRateTitleTxt).let {
            it.typeface = FontLoader.getTypeface(activity, FontLoader.Font.FONT_MEDIUM)
            // Used as a value, the when must cover every InterestFrequency case; each maps to its
            // own title string.
            it.text = when(interest.interestFrequency) {
                InterestFrequency.MONTHLY -> {
                    view.resources.getString(R.string.product_monthly_interest)
                }
                InterestFrequency.ANNUALLY -> {
                    view.resources.getString(R.string.product_annual_interest)
                }
            }
        }

        //  Bind the bands to the UI.
        if (interest.interestBands.isNullOrEmpty()) {
            view.findViewById<View>(ViewIds.interestTableConstraint).visibility = View.GONE
        } else {
            view.findViewById<View>(ViewIds.interestTableConstraint).visibility = View.VISIBLE

            //  Set the row items.
            val rows = view.findViewById(R.id.product_summary_box_item_rows) as LinearLayout?
            rows?.visibility = View.VISIBLE

            // A recycled view still holds the previous item's rows, so without clearing, rows
            // would pile up on each bind.
            rows?.removeAllViews()
            interest.interestBands!!.forEach { band ->
                val rowView = layoutInflater.inflate(R.layout.product_summary_box_rate_row_item, rows, false)

                //  Bind the banding values.
                rowView.findViewById<TextView>(R.id.rateRowBalanceTxt).text = band.balanceRange

                // One rate is shown when interestRate equals aer, else both: 2.0 and 2.0 use
                // product_summary_rate_gross with one argument, 1.98 and 2.0 use
                // product_summary_rate_gross_aer with two.
                val rateText = if (band.interestRate == band.aer)
                    view.resources.getString(R.string.product_summary_rate_gross, band.interestRate)
                else
                    view.resources.getString(R.string.product_summary_rate_gross_aer, band.interestRate, band.aer)

                rowView.findViewById<TextView>(R.id.rateRowRateTxt).text = rateText

                //  Add the row to the parent.
                rows?.addView(rowView)
            }
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition]!!
    }

    override fun getGroupCount() = groups.size

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            view: View?,
            parent: ViewGroup
    ): View {
        var convertView = view
        // May be null, in which case the title is set to null.
        val item = groups[groupPosition]

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.product_summary_box_header_item, null)
        }

        //  Set the view content.
        convertView?.let {
            (it.findViewById(ViewIds.headerTitleText) as TextView?)?.let { text ->
                text.text = item?.title
            }
        }

        //  Set the correct typeface.
        convertView?.let {
            (it.findViewById(ViewIds.headerTitleText) as TextView?)?.let { text ->
                text.typeface = FontLoader.getTypeface(activity, FontLoader.Font.FONT_MEDIUM)
            }
        }

        //  Show the correct divider.
        if (groupPosition == groups.size - 1 && !isExpanded) {
            // The divider shows only under the last group while it is collapsed: with 3 groups,
            // position 2 collapsed shows it; position 2 expanded or positions 0 and 1 hide it.
            convertView?.let {
                (it.findViewById(ViewIds.headerDividerView) as TextView?)?.let { view ->
                    view.visibility = View.VISIBLE
                }
            }
        }
        else {
            convertView?.let {
                (it.findViewById(ViewIds.headerDividerView) as TextView?)?.let { view ->
                    view.visibility = View.GONE
                }
            }
        }

        //  Animate the arrow according to the expanded state.
        convertView?.let {
            (it.findViewById(ViewIds.headerArrowImage) as ImageView?)?.let { image ->
                if (isExpanded) {
                    // rotation(-225f) targets an absolute angle, so rebinding an already expanded
                    // header does not turn it further; the listener turns the arrow blue when the
                    // animation ends.
                    image.animate()
                        ?.setDuration(250) //  0.25s
                        ?.rotation(-225f)
                        ?.setListener(ExpandArrowAnimatorListener(image, this, isExpanded))
                        ?.start()
                }
                else {
                    // Collapsing resets angle and color at once, without animation.
                    image.rotation = 0f
                    image.setColorFilter(ContextCompat.getColor(activity, R.color.mellaviaPurple), PorterDuff.Mode.SRC_IN)
                }
            }
        }

        return convertView!!
    }

    /**
     * Rebuilds the groups from scratch: kept entries get consecutive positions in the map's
     * iteration order, so A kept, B hidden, C kept gives 0 to A and 1 to C.
     */
    fun setDetails(listToAddParentHeader: ProductSummaryBoxDetails) {
        groups.clear()

        var index = 0
        listToAddParentHeader.productSummaryBoxDetailsMap.forEach {
            // Entries are kept only when isHidden compares equal to false.
            if (it.value.isHidden == false) {
                groups[index] = it.value
                index++
            }
        }

        // Without this the list keeps showing the old groups.
        notifyDataSetChanged()
    }

    /**
     * Ids are positions, which shift whenever setDetails drops entries.
     */
    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getChildrenCount(groupPosition: Int) = 1

    /**
     * Returns the live map, not a copy, so callers share its state with the adapter.
     */
    fun getGroups() = groups

    companion object
}
