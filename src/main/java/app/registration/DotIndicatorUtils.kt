/*
 * Rebuilds a row of page-indicator dots in a LinearLayout. It adds one 25 by 25 view per index,
 * with 10 side margins, and gives the view at selectedIndex the selected drawable and every other
 * view the plain one.
 */
@file:JvmName("DotIndicatorUtils")
package app.registration

import android.widget.LinearLayout
import android.view.View
import androidx.annotation.DrawableRes
import com.mellavia.securepasscode.R

@JvmOverloads fun LinearLayout.updateDots(selectedIndex: Int, count: Int,
                                 @DrawableRes selectedDrawable: Int = R.drawable.shape_pagingindicator_selected) {
    // Clearing first stops repeated calls from stacking dots. A count of zero or less leaves the
    // layout empty, and an out-of-range selectedIndex highlights no dot.
    removeAllViews()
    for (i in 0 until count) {
        val view = View(context)
        view.layoutParams = LinearLayout.LayoutParams(10, 10)
        val layoutParams: LinearLayout.LayoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(10, 0, 10, 0)
        view.layoutParams.width = 25
        view.layoutParams.height = 25
        view.background = androidx.core.content.ContextCompat.getDrawable(
                view.context, if (i == selectedIndex) {
            selectedDrawable
        } else
            R.drawable.shape_pagingindicator)
        addView(view)
    }
}
