/*
 * Lists sent and received secure messages in one adapter. getItemViewType reports each item's
 * MessageType code (8 for received, 9 for sent), and onCreateViewHolder receives that code. The
 * shared view holder branches on the item's concrete class to bind the title, the text and a
 * short-formatted date. Received messages also colour a side strip by read state, and taps on the
 * action view go to the listener, which may be null.
 */
package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.mellavia.securepasscode.R
import java.util.Date
import app.registration.DateFormattersKt.formatDateShort as formatDate

/**
 * The listener is read when a tap happens, not when the row is bound, so a null listener simply
 * ignores taps.
 */
class SecureMessagesAdapter(private var listener: Listener?) : RecyclerAdapterBase() {
    data class ViewItem_MessageReceived(val id: String?, val title: String, val message: String, val date: Date?, val read: Boolean) : ViewItem_Base(ViewItem_Base.MessageType.MESSAGERECEIVED)
    data class ViewItem_MessageSent(val id: String?, val title: String, val message: String, val date: Date?) : ViewItem_Base(ViewItem_Base.MessageType.MESSAGESENT)

    inner class SecureMessagesViewHolder(view: View) : ClickableViewHolder(view) {
        override fun bind(item: Any, position: Int) {
            // Dispatch is on the concrete class, not the type code. An item of any other class
            // leaves the row's views as they were from its previous binding.
            if (item is ViewItem_MessageSent) {
                itemView.findViewById<View>(R.id.messageAction)?.setOnClickListener {
                    listener?.onMessageClick(item)
                }

                itemView.findViewById<TextView>(R.id.message_item_textview_title).run {
                    text = item.title
                }

                itemView.findViewById<TextView>(R.id.message_item_textview_content).run {
                    text = item.message
                }

                itemView.findViewById<TextView>(R.id.message_item_textview_date).run {
                    // A null date sets null text, which clears the field instead of keeping the
                    // date shown by a recycled row.
                    text = item.date?.let { formatDate(it) }
                }
            } else if (item is ViewItem_MessageReceived) {
                itemView.findViewById<View>(R.id.messageAction)?.setOnClickListener {
                    listener?.onMessageClick(item)
                }

                itemView.findViewById<TextView>(R.id.message_item_textview_title).run {
                    text = item.title
                }

                itemView.findViewById<TextView>(R.id.message_item_textview_content).run {
                    text = item.message
                }

                itemView.findViewById<TextView>(R.id.message_item_textview_date).run {
                    text = item.date?.let { formatDate(it) }
                }

                // Both read states set the strip colour, so a recycled row never keeps the
                // previous message's colour.
                if (!item.read) {
                    itemView.findViewById<View>(R.id.messageStrip).run {
                        setBackgroundColor(
                                ResourcesCompat.getColor(itemView.resources, R.color.mellaviaPurple, null)
                        )
                    }
                } else {
                    itemView.findViewById<View>(R.id.messageStrip).run {
                        setBackgroundColor(
                                ResourcesCompat.getColor(itemView.resources, R.color.colorAccountItemVerticalStripDefault,
                                        null))
                    }
                }

            }
        }
    }

    abstract class ViewItem_Base(val type: ViewItem_Base.MessageType) {
        /**
         * These codes are used directly as view types, so the two values need to stay distinct.
         */
        enum class MessageType(val code: Int) {
            MESSAGERECEIVED(8),
            MESSAGESENT(9)
        }
    }

    interface Listener {
        fun onMessageClick(item: ViewItem_Base)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecureMessagesViewHolder {
        // Any code other than the received one, including the sent code 9, takes the else branch.
        val view = if (viewType == ViewItem_Base.MessageType.MESSAGERECEIVED.code) {
            LayoutInflater.from(parent.context).inflate(R.layout.messages_in_item, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.messages_in_item, parent, false)
        }
        return SecureMessagesViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be a ViewItem_Base. For a sent message this returns 9, and for a
        // received one it returns 8.
        return (items as List<ViewItem_Base>)[position].type.code
    }
}
