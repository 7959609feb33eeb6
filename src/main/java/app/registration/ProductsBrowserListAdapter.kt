/*
 * Shows product topics in a recycler list. onCreateViewHolder inflates the same topic layout for
 * every row, and TopicHolder fills it from the bound item, which must be a ProductTopic or the
 * cast fails. A tap on a row's link is handed to the listener given to the adapter.
 */
package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellavia.securepasscode.R

/** The topics of a product range: heading, text and the link a tap opens. */
class ProductsBrowserListAdapter(private val listener: OnTopicClickListener) : RecyclerAdapterBase() {

    interface OnTopicClickListener {
        fun onTopicClick(topic: ProductTopic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder =
        TopicHolder(LayoutInflater.from(parent.context).inflate(R.layout.product_browser_topic_item, parent, false))

    private inner class TopicHolder(view: View) : ClickableViewHolder(view) {
        override fun bind(item: Any, position: Int) {
            val topic = item as ProductTopic
            itemView.findViewById<TextView>(R.id.product_browser_topic_title).text = topic.title
            // The topic content is rendered from HTML rather than shown as raw text.
            itemView.findViewById<TextView>(R.id.product_browser_topic_content).text = HtmlFormatter.fromHtml(topic.content)
            itemView.findViewById<TextView>(R.id.product_browser_topic_link).apply {
                text = topic.linkText
                // An empty url hides the link, but the click listener is still set.
                visibility = if (topic.url.isEmpty()) View.GONE else View.VISIBLE
                setOnClickListener { listener.onTopicClick(topic) }
            }
        }
    }
}
