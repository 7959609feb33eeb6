/*
 * Builds each page of the tour from matching entries of the headings and texts string arrays. The
 * page view itself is the key object the pager tracks. The previous and next buttons only call the
 * listener, which does the moving.
 */
package app.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.mellavia.securepasscode.R

/** The tour's pages: a heading and its text each, with buttons to the previous and the next page. */
class OnboardingPagerAdapter(private val context: Context, private val listener: SessionListener) : PagerAdapter() {
    private val headings = context.resources.getStringArray(R.array.tour_headings)
    private val texts = context.resources.getStringArray(R.array.tour_texts)

    /**
     * The page count comes from the headings, so the texts array needs at least as many entries.
     * Otherwise indexing it throws.
     */
    override fun getCount(): Int = headings.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.onboarding_page, container, false)
        page.findViewById<TextView>(R.id.onboarding_page_heading).text = headings[position]
        page.findViewById<TextView>(R.id.onboarding_page_text).text = texts[position]
        page.findViewById<View>(R.id.onboarding_page_previous).apply {
            // INVISIBLE rather than GONE keeps the layout the same on every page. With three
            // headings, page 0 shows only next and page 2 shows only previous.
            visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
            setOnClickListener { listener.showPreviousPage() }
        }
        page.findViewById<View>(R.id.onboarding_page_next).apply {
            visibility = if (position < count - 1) View.VISIBLE else View.INVISIBLE
            setOnClickListener { listener.showNextPage() }
        }
        // Inflated without attaching, then added here, because PagerAdapter expects
        // instantiateItem to add the page itself.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
