package app.registration

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mellavia.securepasscode.R

/**
 * Adapter for a results screen that shows one row per view item; each item's ViewType chooses the
 * row layout, and ResultsViewHolder fills that layout from the item's fields.
 */
class ResultsPageAdapter(private val listener: ResultsPageListener? = null) : RecyclerAdapterBase() {
    interface ResultsPageListener {
    }

    /**
     * Every row, whatever its layout, is held by this one holder type, so bind has to work out
     * from the item's runtime class which views to look up.
     */
    inner class ResultsViewHolder(view: View) :  ClickableViewHolder(view) {
        /**
         * Holders are reused, so each branch sets every view whose state can differ between items
         * (text, colour, icon, visibility) rather than relying on what the layout set at
         * inflation. Items of any other class, including any row inflated for the two button
         * types, leave the views as inflated or as a previous bind left them.
         */
        override fun bind(item: Any, position: Int) {
            when (item) {
                is ViewItemAlertBox -> {
                    itemView.findViewById<TextView>(R.id.home_account_information_textview_header2).run {
                        // A null fullText is passed as an empty string, so the header is cleared
                        // instead of keeping a reused row's old text.
                        text = HtmlFormatter.fromHtml(item.fullText?:"")
                    }
                    // The strip and the icon tint both use the same colour resource, so the two
                    // always match. SRC_IN keeps the icon's shape and alpha but replaces its
                    // colours with that one colour.
                    when (item.col) {
                        ViewItemAlertBox.Color.Blue -> {
                            itemView.findViewById<View>(R.id.home_account_information_view_verticalstrip).run {
                                // Passing a colour resource here gives a plain colour drawable
                                // that fills the whole strip.
                                background = ContextCompat.getDrawable(itemView.context, R.color.colorHelpStripInfoCallToAction)
                            }
                            itemView.findViewById<ImageView>(R.id.home_account_information_imageview).setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorHelpStripInfoCallToAction), PorterDuff.Mode.SRC_IN)
                        }
                        ViewItemAlertBox.Color.Orange -> {
                            itemView.findViewById<View>(R.id.home_account_information_view_verticalstrip).run {
                                background = ContextCompat.getDrawable(itemView.context, R.color.colorAccountItemVerticalStripAlert1)
                            }
                            itemView.findViewById<ImageView>(R.id.home_account_information_imageview).setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorAccountItemVerticalStripAlert1), PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
                is ViewItemResultBanner -> {
                    itemView.findViewById<TextView>(R.id.tandp_result_banner_success_textview_description).run {
                        text = item.text
                    }
                    // Both statuses use the same container and image ids; only the background
                    // colour and the icon resource change. For example, Fail gives the failed
                    // colour and the alert icon.
                    when (item.status) {
                        ViewItemResultBanner.Status.Success -> {
                            itemView.findViewById<ConstraintLayout>(R.id.tandp_result_banner_success_constraint).run {
                                background = ContextCompat.getDrawable(itemView.context, R.color.tandp_result_success_color)
                            }

                            itemView.findViewById<ImageView>(R.id.tandp_result_banner_success_imageview).run {
                                setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.vector_info_tick, null))
                            }
                        }
                        ViewItemResultBanner.Status.Fail -> {
                            itemView.findViewById<ConstraintLayout>(R.id.tandp_result_banner_success_constraint).run {
                                background = ContextCompat.getDrawable(itemView.context, R.color.tandp_result_failed_color)
                            }
                            itemView.findViewById<ImageView>(R.id.tandp_result_banner_success_imageview).run {
                                setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.vector_dialog_alert, null))
                            }
                        }
                    }
                }
                is ViewItemInstructionsHtml -> {
                    itemView.findViewById<TextView>(R.id.tandp_instructions_html_textview).run {
                        // With isHtml false the raw string is shown as is, so any markup appears
                        // literally; a null html then shows empty text.
                        if (item.isHtml) {
                            text = HtmlFormatter.fromHtml(item.html ?: "")
                        } else {
                            text = item.html
                        }
                    }
                }
                is ViewItemMessageSendResultBox -> {
                    // Subject and date may be null and are assigned directly, so the row shows
                    // blank fields for them.
                    itemView.findViewById<TextView>(R.id.messages_result_send_textview_subject).run {
                        text = item.subject
                    }
                    itemView.findViewById<TextView>(R.id.messages_result_send_textview_date).run {
                        text = item.date
                    }
                    itemView.findViewById<TextView>(R.id.messages_result_send_textview_content).run {
                        text = item.message
                    }
                }
                is PaymentConfirmBox -> {
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_amount_value).run {
                        text = item.amount
                    }
                    // A null sender hides both its label and its value, so no empty label is left
                    // behind. For example, from = null with to = "Savings" shows only the "to"
                    // pair.
                    if (item.from == null) {
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from).run {
                            visibility = View.GONE
                        }
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from_value).run {
                            visibility = View.GONE
                        }
                    } else {
                        // The visibility is set back to VISIBLE because a reused row may still be
                        // hidden from an earlier item whose sender was null.
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from_value).run {
                            text = item.from
                        }
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from).run {
                            visibility = View.VISIBLE
                        }
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from_value).run {
                            visibility =  View.VISIBLE
                        }
                    }
                    // This follows the same hide-or-show rule as the sender pair, applied on its
                    // own to the recipient pair.
                    if (item.to == null) {
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to).run {
                            visibility = View.GONE
                        }
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to_value).run {
                            visibility = View.GONE
                        }
                    } else {
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to_value).run {
                            text = item.to
                        }
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to).run {
                            visibility = View.VISIBLE
                        }
                        itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to_value).run {
                            visibility =  View.VISIBLE
                        }
                    }
                    // text is non-null here, so it goes straight to the formatter with no
                    // empty-string default.
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_content).run {
                        text = HtmlFormatter.fromHtml(item.text)
                    }
                }
            }
        }
    }
    /**
     * Item for a status banner; the ViewType is fixed by the superclass call, so the type cannot
     * be set when the item is created.
     */
    data class ViewItemResultBanner(val text:String, val status: Status) : ViewItemBase(ViewType.RESULT_BANNER) {
        enum class Status {
            Success,
            Fail
        }
    }
    //used for blue or orange alert boxes
    data class ViewItemAlertBox(val fullText:String?, val col: Color) : ViewItemBase(ViewType.ALERT_BOX) {
        enum class Color {
            Blue,
            Orange
        }
    }
    data class ViewItemMessageSendResultBox(val subject:String?, val date:String?, val message:String) : ViewItemBase(ViewType.MESSAGE_SEND_RESULT_BOX)
    /**
     * Only the amount, sender and recipient may be null; the body text is required because it is
     * always formatted.
     */
    data class PaymentConfirmBox(val amount: String?, val from: String?, val to: String?, val text: String) : ViewItemBase(ViewType.TP_CONFIRM_BOX)

    /**
     * Both fields have defaults, so ViewItemInstructionsHtml() gives an item with no text that is
     * shown as plain text.
     */
    protected data class ViewItemInstructionsHtml(var html:String? = null, var isHtml:Boolean = false) : ViewItemBase(ViewType.INSTRUCTIONS_HTML)

    /**
     * The view type is the enum ordinal, and onCreateViewHolder turns it back with values().
     * Reordering the enum stays consistent at run time, but any item that is not a ViewItemBase
     * causes a ClassCastException here.
     */
    override fun getItemViewType(position: Int): Int {
        val viewItem = this.items[position]
        return (viewItem as ViewItemBase).type.ordinal
    }

    /**
     * Data-class equality in the subclasses uses only their own constructor fields, so type and
     * description are not part of equals.
     */
    abstract class ViewItemBase(val type:ViewType, private var description:String = "") {
        /**
         * Each constant needs a layout in onCreateViewHolder. Because that when is an expression,
         * a new constant with no branch fails to compile.
         */
        enum class ViewType {
            RESULT_BANNER,
            ALERT_BOX,
            INSTRUCTIONS_HTML,
            MESSAGE_SEND_RESULT_BOX,
            BUTTON_PRIMARY,
            BUTTON_SECONDARY,
            TP_CONFIRM_BOX
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        // viewType must be an ordinal produced by getItemViewType; any other number is out of
        // range for the array and throws.
        val viewItemType = ViewItemBase.ViewType.values()[viewType]
        val view = when (viewItemType) {
            ViewItemBase.ViewType.RESULT_BANNER             -> LayoutInflater.from(parent.context).inflate(R.layout.common_result_banner,parent,false)
            ViewItemBase.ViewType.ALERT_BOX                 -> LayoutInflater.from(parent.context).inflate(R.layout.common_information_box,parent,false)
            ViewItemBase.ViewType.INSTRUCTIONS_HTML         -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_instructions_html, parent, false)
            ViewItemBase.ViewType.MESSAGE_SEND_RESULT_BOX   -> LayoutInflater.from(parent.context).inflate(R.layout.messages_result_send, parent, false)
            ViewItemBase.ViewType.BUTTON_PRIMARY            -> LayoutInflater.from(parent.context).inflate(R.layout.common_button_primary, parent, false)
            ViewItemBase.ViewType.BUTTON_SECONDARY          -> LayoutInflater.from(parent.context).inflate(R.layout.common_button_secondary, parent, false)
            ViewItemBase.ViewType.TP_CONFIRM_BOX            -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_internal_confirm_info, parent, false)
        }
        // Every layout, the button layouts included, is wrapped in the same holder, which binds
        // only the item classes listed in bind.
        return ResultsViewHolder(view)
    }
}
