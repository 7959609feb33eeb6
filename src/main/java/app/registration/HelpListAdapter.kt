/*
 * Builds the rows of a help screen's RecyclerView: action buttons, FAQ and call-us categories and
 * entries, branch list rows, and branch detail boxes for contact, address, accessibility and
 * opening times. Every row is a HelpItem. Its ItemType ordinal is returned as the view type,
 * createItemViewHolder turns it back into a layout, and HelpViewHolder.bind branches on the item's
 * class to fill that layout. Taps on list entries go to the item-click listener. Taps inside the
 * branch detail boxes go to private helpers, which log an analytics event, notify the optional
 * actionListener and then open the phone, email, maps or a web link. updateMessageCount changes
 * the message button's badge count in place and then calls refresh.
 */
package app.registration

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import app.registration.ContactValidatorsKt.isValidPhoneNumber as isPhoneNumber
import app.registration.ContactValidatorsKt.isValidEmailAddress as isEmailAddress
import app.registration.ContactValidatorsKt.isValidWebsite as isUrl
import app.registration.TableRowsKt.addOpeningTimesRowItem as addRow

/**
 * listener receives taps on buttons, categories, FAQ entries, call-us entries and branch rows.
 * actionListener is told about every contact action before the matching external app is launched.
 * Both may be null, and the calls through them are then skipped.
 */
class HelpListAdapter (

    private val listener: RecyclerAdapterBase.OnItemClickListener?,
    private val activity: FragmentActivity?,
    private val actionListener: HelpActionListener? = null) : RecyclerAdapterBase() {

    /**
     * Called with the chosen contact option and a value that describes it: the telephone number,
     * the email address, a maps destination string or the store URL, or a fallback label when the
     * branch field is null.
     */
    interface HelpActionListener{
        fun onAction(type: ContactOption, data: String)
    }

    // Base of every item shown in the help list
    abstract class HelpItem(val type: ItemType) {
        // declare my item types here
        // this is so that getItemViewType can know what layout to create
        enum class ItemType {
            /**
             * The order of these constants matters. getItemViewType uses the ordinal as the view
             * type, and createItemViewHolder treats everything from BUTTON_ACTION_FAQS through
             * BUTTON_ACTION_FEEDBACK_COMPLAINT (ordinals 0 to 7) as one button layout. Inserting a
             * constant inside that span, or reordering it, changes which layout each type gets.
             */
            BUTTON_ACTION_FAQS, BUTTON_ACTION_MESSAGE, BUTTON_ACTION_CALLUS, BUTTON_ACTION_BRANCH, BUTTON_ACTION_FEEDBACK,
            BUTTON_ACTION_TAKE_TOUR,BUTTON_ACTION_FEEDBACK_FEEDBACK,BUTTON_ACTION_FEEDBACK_COMPLAINT,
            BUTTON_FAQ_CATEGORY, BUTTON_FAQ_ITEM,BUTTON_CALLUS_CATEGORY,BUTTON_CALLUS_ITEM,BRANCH_ITEM,
            BRANCH_CONTACT_BOX,BRANCH_ACCESSABLE_BOX,BRANCH_ADDRESS_BOX,BRANCH_OPENING_BOX,CALLUS_CLOSED,CALLUS_LINESAREOPEN,
            CORONA
        }
    }

    // FaqsActionItem
    class FaqsActionItem(description: String, imageRes: Int) :
        ButtonItem(description, imageRes, HelpItem.ItemType.BUTTON_ACTION_FAQS) {
    }

    class BranchActionItem(description: String, imageRes: Int) :
        ButtonItem(description, imageRes, HelpItem.ItemType.BUTTON_ACTION_BRANCH) {
    }

    // TakeTourActionItem
    class TakeTourActionItem(description: String, imageRes: Int) :
        ButtonItem(description, imageRes, HelpItem.ItemType.BUTTON_ACTION_TAKE_TOUR) {
    }

    // FeedbackActionItem
    class FeedbackActionItem(description: String, imageRes: Int) :
        ButtonItem(description, imageRes, HelpItem.ItemType.BUTTON_ACTION_FEEDBACK) {
    }

    // ComplaintActionItem
    class ComplaintActionItem(description: String, imageRes: Int) :
        ButtonItem(description, imageRes, HelpItem.ItemType.BUTTON_ACTION_FEEDBACK_COMPLAINT) {
    }

    // FeedbackFeedbackItem Type
    class FeedbackFeedbackActionItem(description: String, imageRes: Int) :
        ButtonItem(description, imageRes, HelpItem.ItemType.BUTTON_ACTION_FEEDBACK_FEEDBACK) {
    }

    /**
     * Bound through the ButtonItem branch of bind, like every other action item, so it shares the
     * general button layout.
     */
    class CallUsActionItem(description: String, imageRes: Int) :
        ButtonItem(description, imageRes, HelpItem.ItemType.BUTTON_ACTION_CALLUS) {
    }

    /**
     * The only item type that updateMessageCount looks for. Its inherited count drives the badge
     * shown on the button.
     */
    class MessageActionItem(description: String, imageRes: Int) :
        ButtonItem(description, imageRes, HelpItem.ItemType.BUTTON_ACTION_MESSAGE) {
    }

    // General Button Item
    open class ButtonItem(val description: String, @DrawableRes val imageRes: Int,  type: HelpItem.ItemType, val enabled: Boolean = true, var count: Int = 0) : HelpItem(type) {
    }

    // FaqCategoryItem Type
    class FaqCategoryItem(val id: String, val description: String?) : HelpItem(HelpItem.ItemType.BUTTON_FAQ_CATEGORY) {
    }

    /**
     * Binds the same way as FaqCategoryItem but uses the call-us category layout and view ids. A
     * null description leaves the title empty.
     */
    class CallUsCategoryItem(val id: String, val description: String?) : HelpItem(HelpItem.ItemType.BUTTON_CALLUS_CATEGORY) {
    }

    class CallUsItem(val id: String, val description: String?) : HelpItem(HelpItem.ItemType.BUTTON_CALLUS_ITEM) {
    }

    /**
     * distance is shown as given, with no formatting, next to the branch name and the address
     * built from street, town and postcode.
     */
    class BranchItem(val branch: BranchDetails, val distance: String) : HelpItem(HelpItem.ItemType.BRANCH_ITEM) {
    }

    class ContactBoxItem(val branch: BranchDetails) : HelpItem(HelpItem.ItemType.BRANCH_CONTACT_BOX) {
    }

    /**
     * id is never read. The row's only behaviour is its button, which opens the store link built
     * in openAccessAble.
     */
    class AccessableActionItem(private val id: String) : HelpItem(HelpItem.ItemType.BRANCH_ACCESSABLE_BOX) {
    }

    class AddressItem(private val id: String, val branch: BranchDetails) : HelpItem(HelpItem.ItemType.BRANCH_ADDRESS_BOX) {
    }

    /**
     * A null openingHours still shows the box, but the table is left with no rows, because bind
     * clears it before checking for null.
     */
    class OpeningTimesItem(private val id: String, val openingHours: OpeningHours?) : HelpItem(HelpItem.ItemType.BRANCH_OPENING_BOX) {
    }

    /**
     * This item and CallUsOpenItem carry no data. Their layouts are static, and bind does nothing
     * for them.
     */
    class CallUsClosedItem() : HelpItem(HelpItem.ItemType.CALLUS_CLOSED) {
    }

    class CallUsOpenItem() : HelpItem(HelpItem.ItemType.CALLUS_LINESAREOPEN) {
    }

    // FaqItem Type
    class FaqItem(val id: String, val title: String?, private val detail: String?) : HelpItem(HelpItem.ItemType.BUTTON_FAQ_ITEM) {
    }

    /**
     * One holder class serves every view type. bind picks its branch by the item's runtime class,
     * so each branch only looks up the view ids that exist in the layout created for that type.
     */
    inner class HelpViewHolder(view: View) : ClickableViewHolder(view) {
        /**
         * Holds the title's original colours, captured the first time a ButtonItem is bound. An
         * enabled item that reuses a holder after a disabled one can then get back the colours the
         * greyed-out state replaced.
         */
        private var defaultTitleColors: ColorStateList? = null
        override fun bind(item: Any, index: Int) {
            // ButtonItem is checked first because every action item class extends it. All of them
            // share one bind path and differ only in text, icon, enabled state and count.
            if (item is ButtonItem) {
                itemView.findViewById<View>(R.id.general_button_action)?.setOnClickListener {
                    listener?.onItemClick(item, it)
                }
                val view = itemView.findViewById<View>(R.id.general_button_action)
                view.isEnabled = item.enabled
                val txtTitle = itemView.findViewById<TextView>(R.id.general_button_title)
                // Captured only while the field is null, so later binds that greyed the text
                // cannot overwrite the layout's own colours.
                if (defaultTitleColors == null) defaultTitleColors = txtTitle.textColors
                txtTitle.text = item.description
                // An imageRes of 0 means there is no icon, and the image view is then removed from
                // the layout.
                if(item.imageRes != 0) {
                    itemView.findViewById<ImageView>(R.id.receipt_image_image_view).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.receipt_image_image_view).setImageResource(item.imageRes)
                } else {
                    itemView.findViewById<ImageView>(R.id.receipt_image_image_view).visibility = View.GONE
                }
                // The badge is hidden first and shown again only when count is positive, so a
                // recycled view never keeps an old badge. A count of 3 shows "3". A count of 0
                // stays hidden.
                itemView.findViewById<TextView>(R.id.receipt_image_alert)?.visibility = View.GONE
                if(item.count > 0) {
                    itemView.findViewById<TextView>(R.id.receipt_image_alert)?.text = item.count.toString()
                    itemView.findViewById<TextView>(R.id.receipt_image_alert)?.visibility = View.VISIBLE
                }
                // Disabled buttons tint the strip, title, icon and arrow with colorUnselectable.
                // The else branch undoes each of those four changes, because holders are reused
                // between enabled and disabled items.
                if (!item.enabled) {
                    itemView.findViewById<View>(R.id.general_button_vertical_strip).background.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorUnselectable), PorterDuff.Mode.SRC_IN)
                    itemView.findViewById<TextView>(R.id.general_button_title).setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.colorUnselectable, null))
                    itemView.findViewById<ImageView>(R.id.receipt_image_image_view).setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorUnselectable), PorterDuff.Mode.SRC_IN)
                    itemView.findViewById<ImageView>(R.id.receipt_image_arrow).setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorUnselectable), PorterDuff.Mode.SRC_IN)
                } else {
                    itemView.findViewById<View>(R.id.general_button_vertical_strip).background.clearColorFilter()
                    defaultTitleColors?.let { txtTitle.setTextColor(it) }
                    itemView.findViewById<ImageView>(R.id.receipt_image_image_view).clearColorFilter()
                    itemView.findViewById<ImageView>(R.id.receipt_image_arrow).clearColorFilter()
                }
            } else if (item is HelpListAdapter.FaqCategoryItem) {
                itemView.findViewById<View>(R.id.faqs_item_category)?.setOnClickListener {
                    listener?.onItemClick(item, it)
                }
                val txtTitle = itemView.findViewById<TextView>(R.id.faqs_item_category_title)
                txtTitle.text = item.description
            } else if (item is HelpListAdapter.FaqItem) {
                itemView.findViewById<View>(R.id.faqs_item_faq)?.setOnClickListener {
                    listener?.onItemClick(item, it)
                }
                val txtTitle = itemView.findViewById<TextView>(R.id.faqs_item_faq_title)
                txtTitle.text = item.title
            } else if (item is HelpListAdapter.CallUsCategoryItem) {
                itemView.findViewById<View>(R.id.callus_category)?.setOnClickListener {
                    listener?.onItemClick(item, it)
                }
                val txtTitle = itemView.findViewById<TextView>(R.id.callus_category_title)
                txtTitle.text = item.description
            } else if (item is HelpListAdapter.CallUsItem) {
                itemView.findViewById<View>(R.id.callus_item)?.setOnClickListener {
                    listener?.onItemClick(item, it)
                }
                val txtTitle = itemView.findViewById<TextView>(R.id.callus_item_title)
                txtTitle.text = item.description
            } else if (item is HelpListAdapter.BranchItem) {
                itemView.findViewById<View>(R.id.branch_item)?.setOnClickListener {
                    listener?.onItemClick(item, it)
                }

                // Joins the parts that are present with ", ". For example, street "1 High St",
                // town "Leeds" and a null postcode give "1 High St, Leeds".
                var address:String? = item.branch.street
                if(item.branch.town != null) address = address + ", " +item.branch.town
                if(item.branch.postcode != null) address = address + ", " +item.branch.postcode

                itemView.findViewById<TextView>(R.id.branch_item_title)!!.text = item.branch.branchName
                itemView.findViewById<TextView>(R.id.branch_item_address)!!.text = address
                itemView.findViewById<TextView>(R.id.branch_item_distance)!!.text = item.distance

                // Fonts are applied on every bind. A holder that is only ever used for branch rows
                // therefore always shows light text for the address and medium text for the
                // distance.
                val fontLight: Typeface? = FontLoader.getTypeface(itemView.context,  FontLoader.Font.FONT_LIGHT)
                val fontMedium: Typeface? = FontLoader.getTypeface(itemView.context,  FontLoader.Font.FONT_MEDIUM)
                itemView.findViewById<TextView>(R.id.branch_item_address)!!.typeface = fontLight
                itemView.findViewById<TextView>(R.id.branch_item_distance)!!.typeface = fontMedium

                itemView.findViewById<LinearLayout>(R.id.branch_item_button_1)!!.setOnClickListener { }
                itemView.findViewById<LinearLayout>(R.id.branch_item_button_2)!!.setOnClickListener { }
                itemView.findViewById<LinearLayout>(R.id.branch_item_button_3)!!.setOnClickListener { }
            } else if (item is HelpListAdapter.AccessableActionItem) {
                // Each tap reads the context from the tapped view, so no context is held by the
                // item. The helper it calls builds the URL and decides whether to launch it.
                val btnClick = itemView.findViewById<Button>(R.id.accessable_action_button)
                btnClick.setOnClickListener {
                    val context: Context? = it?.context
                    if(context != null) openAccessAble(context)
                }
            } else if (item is HelpListAdapter.ContactBoxItem) {
                itemView.findViewById<TextView>(R.id.branch_call_us_title)!!.text = item.branch.branchName
                itemView.findViewById<TextView>(R.id.branch_call_us_phone)!!.text = item.branch.branchTelephone
                itemView.findViewById<TextView>(R.id.branch_call_us_email)!!.text = item.branch.branchLeadsEmailAddress

                val fontMedium: Typeface? = FontLoader.getTypeface(itemView.context,  FontLoader.Font.FONT_MEDIUM)
                itemView.findViewById<TextView>(R.id.branch_call_us_phone_title)!!.typeface = fontMedium
                itemView.findViewById<TextView>(R.id.branch_call_us_email_title)!!.typeface = fontMedium

                // All three contact buttons take the context from the tapped view and skip the
                // action if it is null. The branch is captured from the item bound at that time.
                itemView.findViewById<LinearLayout>(R.id.branch_phone_button)!!.setOnClickListener {
                    val context: Context? = it?.context
                    if(context != null) callUs(context, item.branch)
                }
                itemView.findViewById<LinearLayout>(R.id.branch_email_button)!!.setOnClickListener {
                    val context: Context? = it?.context
                    if(context != null) emailUs(context, item.branch)
                }
                itemView.findViewById<LinearLayout>(R.id.branch_call_us_address_button)!!.setOnClickListener {
                    val context: Context? = it?.context
                    if(context != null) getDirections(context, item.branch)
                }
            } else if (item is HelpListAdapter.AddressItem) {
                // The branch supplies its address as HTML, which HtmlFormatter turns into styled
                // text. Tapping the text asks for directions, just like the contact box's address
                // button.
                itemView.findViewById<TextView>(R.id.branch_address)!!.text = HtmlFormatter.fromHtml(item.branch.getAddressHtml())
                itemView.findViewById<TextView>(R.id.branch_address)!!.setOnClickListener {
                    val context: Context? = it?.context
                    if(context != null) getDirections(context, item.branch)
                }
            } else if (item is HelpListAdapter.OpeningTimesItem) {
                // The table is cleared before rows are added. Without this, a recycled holder
                // would append a second set of rows below the old ones.
                itemView.findViewById<TableLayout>(R.id.branch_opening_times_table).removeAllViews()
                // one table row per weekday that has opening hours
                val openingHours: OpeningHours? = item.openingHours
                if(openingHours != null) {
                    // Each index 0 to 6 stands for a weekday from Monday to Sunday. A row is added
                    // only when that day's hours are present. If lastIndex is 4, only Monday to
                    // Friday are considered. Higher indexes match no branch.
                    for (i: Int in 0..openingHours.lastIndex) {
                        if (i == 0 && openingHours.hours("Mon") != null) {
                            // The hours value is turned into a string, and any double quotes in it
                            // are removed before it is shown next to the full day name.
                            addRow(itemView.findViewById<TableLayout>(R.id.branch_opening_times_table), "Monday", openingHours.hours("Mon").toString().replace("\"", ""))
                        } else if (i == 1 && openingHours.hours("Tue") != null) {
                            addRow(itemView.findViewById<TableLayout>(R.id.branch_opening_times_table), "Tuesday", openingHours.hours("Tue").toString().replace("\"", ""))
                        } else if (i == 2 && openingHours.hours("Wed") != null) {
                            addRow(itemView.findViewById<TableLayout>(R.id.branch_opening_times_table), "Wednesday", openingHours.hours("Wed").toString().replace("\"", ""))
                        } else if (i == 3 && openingHours.hours("Thu") != null) {
                            addRow(itemView.findViewById<TableLayout>(R.id.branch_opening_times_table), "Thursday", openingHours.hours("Thu").toString().replace("\"", ""))
                        } else if (i == 4 && openingHours.hours("Fri") != null) {
                            addRow(itemView.findViewById<TableLayout>(R.id.branch_opening_times_table), "Friday", openingHours.hours("Fri").toString().replace("\"", ""))
                        } else if (i == 5 && openingHours.hours("Sat") != null) {
                            addRow(itemView.findViewById<TableLayout>(R.id.branch_opening_times_table), "Saturday", openingHours.hours("Sat").toString().replace("\"", ""))
                        } else if (i == 6 && openingHours.hours("Sun") != null) {
                            addRow(itemView.findViewById<TableLayout>(R.id.branch_opening_times_table), "Sunday", openingHours.hours("Sun").toString().replace("\"", ""))
                        }
                    }
                }
            } else if (item is HelpListAdapter.CallUsClosedItem) {
                // nothing to bind
            } else if (item is HelpListAdapter.CallUsOpenItem) {
                // nothing to bind
            }
        }
    }

    /**
     * Every element of items must be a HelpItem, or this cast throws. The ordinal returned here is
     * the viewType that createItemViewHolder decodes.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as HelpItem).type.ordinal
    }

    /**
     * A null count is stored as 0, which hides the badge. Only the first MessageActionItem in the
     * list is changed. If there is none, refresh is not called.
     */
    fun updateMessageCount(count: Int?) {
        val messageItem = items.firstOrNull { it is MessageActionItem }
        if (messageItem != null) {
            (messageItem as MessageActionItem).count = count ?: 0
            refresh()
        }
    }


    /**
     * Reverses getItemViewType by indexing ItemType.values() with the ordinal. A viewType outside
     * the enum's range would throw.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        val type =  HelpItem.ItemType.values()[viewType]
        val view: View
        when  {
            // This relies on enum comparison by ordinal, so all eight action-button types inflate
            // the shared general button layout that the ButtonItem branch of bind expects.
            type >= HelpItem.ItemType.BUTTON_ACTION_FAQS && type <= HelpItem.ItemType.BUTTON_ACTION_FEEDBACK_COMPLAINT-> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.general_button_action_item, parent, false)
            }
            type == HelpItem.ItemType.BUTTON_FAQ_CATEGORY -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.faqs_item_category, parent, false)
            }
            type == HelpItem.ItemType.BUTTON_FAQ_ITEM -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.faqs_item_faq, parent, false)
            }
            type == HelpItem.ItemType.BUTTON_CALLUS_CATEGORY -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.callus_category, parent, false)
            }
            type == HelpItem.ItemType.BUTTON_CALLUS_ITEM -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.callus_item, parent, false)
            }
            type == HelpItem.ItemType.BRANCH_ITEM -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.help_branches_item, parent, false)
            }
            type == HelpItem.ItemType.BRANCH_CONTACT_BOX -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.help_branches_detail_contact_box, parent, false)
            }
            type == HelpItem.ItemType.BRANCH_ACCESSABLE_BOX -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.help_branches_detail_accessable, parent, false)
            }
            type == HelpItem.ItemType.BRANCH_ADDRESS_BOX -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.help_branches_detail_address_box, parent, false)
            }
            type == HelpItem.ItemType.BRANCH_OPENING_BOX -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.help_branches_detail_opening_times_box, parent, false)
            }
            type == HelpItem.ItemType.CALLUS_CLOSED -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.callus_closed_item, parent, false)
            }
            type == HelpItem.ItemType.CALLUS_LINESAREOPEN -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.callus_linesareopen_item, parent, false)
                // Only this layout gets its font set when it is created. The font is applied once
                // per holder, not on every bind.
                view.context?.let { setFont(it, listOf(view.findViewById<TextView>(R.id.callus_linesareopen_description)), FontLoader.Font.FONT_SEMIBOLD) }
            }
            type == HelpItem.ItemType.CORONA -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.coronavirus_update_callus, parent, false)
            }
            else -> {
                // A when without a subject needs an else before view can be used. Every current
                // ItemType is already matched above, so this branch is not reached today.
                view = LayoutInflater.from(parent.context).inflate(R.layout.general_button_action_item, parent, false)
            }
        }
        return HelpViewHolder(view)
    }

    /**
     * Steps run in a fixed order: log the analytics event, notify actionListener, then dial. A
     * null telephone is reported as "callus". The call is launched only for a non-null number that
     * passes isPhoneNumber, so invalid numbers are still logged and passed to the listener.
     */
    private fun callUs(context: Context, item: BranchDetails) {
        val screen =  MellaviaApplication.mellaviaAppResource.getString(R.string.screen_name_branch_details)
        Analytics.trackEvent(screen, ToggleType.OutboundLink, item.branchTelephone ?: "callus")
        if (actionListener != null) {
            actionListener.onAction(ContactOption.CALL_US,item.branchTelephone ?: "callus")
        }
        // The number is put into the link_call string resource, and that text is parsed as the Uri
        // handed to launchPhoneCall.
        item.branchTelephone?.let {
            if(isPhoneNumber(it)) {
                context.launchPhoneCall(Uri.parse(MellaviaApplication.getMellaviaAppContext().getString(R.string.link_call, item.branchTelephone)))
            }
        }
    }

    /**
     * Same order as callUs: log, notify, then launch. A null address is reported as "email", and
     * the email app opens only when the address passes isEmailAddress.
     */
    private fun emailUs(context: Context, item: BranchDetails) {
        val screen =  MellaviaApplication.mellaviaAppResource.getString(R.string.screen_name_branch_details)
        Analytics.trackEvent(screen, ToggleType.OutboundLink, item.branchLeadsEmailAddress ?: "email")
        if (actionListener != null) {
            actionListener.onAction(ContactOption.EMAIL,item.branchLeadsEmailAddress ?: "email")
        }
        item.branchLeadsEmailAddress?.let {
            if(isEmailAddress(it)) {
                context.launchEmail(Uri.parse(MellaviaApplication.getMellaviaAppContext().getString(R.string.link_email, item.branchLeadsEmailAddress)))
            }
        }
    }

    /**
     * Unlike the call and email helpers, this always launches maps with the branch's latitude and
     * longitude. It has no check on the coordinates. The listener gets a fixed destination string,
     * not the branch location.
     */
    private fun getDirections(context: Context, item: BranchDetails) {
        val screen =  MellaviaApplication.mellaviaAppResource.getString(R.string.screen_name_branch_details)
        Analytics.trackEvent(screen, ToggleType.OutboundLink, "get directions")
        if (actionListener != null) {
            actionListener.onAction(ContactOption.DIRECTIONS,MellaviaApplication.getMellaviaAppContext().getString(R.string.analytics_destination_maps))
        }
        context.launchMaps(item.getLatitude(), item.getLongitude())
    }

    /**
     * The URL is the store base URL followed by a package name, both read from string resources.
     * The listener is told about it before it is checked.
     */
    private fun openAccessAble(context: Context) {
        var url = context.resources.getString(R.string.base_url_play_store) + context.resources.getString(R.string.app_package_access_able)
        if (actionListener != null) {
            actionListener.onAction(ContactOption.ACCESS_ABLE,url)
        }
        // Opening the website depends on isUrl passing. A URL that fails is still reported to
        // actionListener but is not launched.
        if(isUrl(url)) {
            context.launchWebsite(Uri.parse(url))
        }
    }


    /**
     * Passes the work to createItemViewHolder, which does the mapping from view type to layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        return createItemViewHolder(parent, viewType)
    }

}
