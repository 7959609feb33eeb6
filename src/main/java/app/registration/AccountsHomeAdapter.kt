/*
 * Builds the rows of an accounts home list shown in a RecyclerView from a mixed list of item
 * objects. getItemViewType turns each item's ItemViewType into its ordinal, and onCreateViewHolder
 * maps that int back to the enum to inflate the matching layout. Every layout is wrapped in the
 * same AccountViewHolder, whose bind chooses a branch by the item's Kotlin class and fills in
 * text, icons, colours and click handlers. Each item class fixes its own ItemViewType in its
 * constructor, so the layout chosen and the bind branch run for one item always agree. Taps are
 * passed to the optional listener together with the tapped item.
 */
package app.registration

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mellavia.securepasscode.R

/**
 * The listener is nullable, and every click handler calls it with a safe call, so with a null
 * listener taps do nothing. The receiver can tell taps apart by the class of the item it is
 * handed, because each handler passes its own adapterItem.
 */
class AccountsHomeAdapter (private val listener: RecyclerAdapterBase.OnItemClickListener?) : RecyclerAdapterBase() {

    /*
     *  Display items in different layouts and define how they interact.
     *  RecyclerView adapter (layouts items etc)
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {

        // viewType is the ordinal produced by getItemViewType, so values()[viewType] recovers the
        // same constant within one build. A number outside the enum's range would throw
        // ArrayIndexOutOfBoundsException. Because the when is used as an expression over an enum
        // with no else, adding a constant to ItemViewType will not compile until a branch is added
        // here.
        val view: View = when(ViewItem_Base.ItemViewType.values()[viewType]) {

                    // Each branch inflates with attachToRoot false, which RecyclerView needs
                    // because it attaches the row itself.
                    ViewItem_Base.ItemViewType.CORONA -> LayoutInflater.from(parent.context).inflate(R.layout.coronavirus_update_accounts, parent, false)

                    ViewItem_Base.ItemViewType.ACCOUNTHEADER ->
                        LayoutInflater.from(parent.context).inflate(R.layout.accounts_homescreen_list_heading, parent, false)

                    // SAVING and MORTGAGE inflate the same accounts_item layout, so both bind
                    // branches must set the same set of views: top, amount and bottom text,
                    // warning icon, message and status stripe.
                    ViewItem_Base.ItemViewType.SAVING ->
                        LayoutInflater.from(parent.context).inflate(R.layout.accounts_item, parent, false)

                    ViewItem_Base.ItemViewType.SAVING_ADD_ACCOUNT_FOOTER ->
                        LayoutInflater.from(parent.context).inflate(R.layout.accounts_new_product_panel, parent, false)

                    ViewItem_Base.ItemViewType.MORTGAGE ->
                        LayoutInflater.from(parent.context).inflate(R.layout.accounts_item, parent, false)

                    ViewItem_Base.ItemViewType.PROBLEM_INSUFFICIENT_ID ->
                        LayoutInflater.from(parent.context).inflate(R.layout.accounts_problem_insufficient_id_found, parent, false)

                    ViewItem_Base.ItemViewType.PROBLEM_FROZEN ->
                        LayoutInflater.from(parent.context).inflate(R.layout.accounts_problem_frozen, parent, false)

                    ViewItem_Base.ItemViewType.MESSAGE_PANEL ->
                        LayoutInflater.from(parent.context).inflate(R.layout.common_message_panel, parent, false)

                    ViewItem_Base.ItemViewType.NO_ACCOUNTS ->
                        LayoutInflater.from(parent.context).inflate(R.layout.accounts_none, parent, false)

                    ViewItem_Base.ItemViewType.SAVING_FEATURE_PROMOTION -> {
                        LayoutInflater.from(parent.context).inflate(R.layout.accounts_savings_promotion_home_item, parent, false)
                    }
                    // Deliberate no "else", all cases to be handled above
                }

        // Every view type gets the same holder class. The layout differs by view type, but bind
        // dispatches on the item's class rather than on the view type.
        return AccountViewHolder(view)

    }

    /**
     * Every element of items must be a ViewItem_Base, because reading type from anything else
     * fails with a ClassCastException. For example, an item built as NoAccountsItem has type
     * NO_ACCOUNTS, whose ordinal is 8.
     */
    override fun getItemViewType(position:Int) = (items as List<ViewItem_Base>)[position].type.ordinal

    inner class AccountViewHolder(view: View): ClickableViewHolder(view) {

        /**
         * Suppresses the lint warning about text built in code, such as the toString results used
         * in the saving branch.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(adapterItem: Any, position: Int) {

            // with(itemView) gives the nested run blocks View members such as context and
            // resources; inside each run these resolve to the view that was found.
            with(itemView) {

                // Rows are recycled, so a branch that can show a warning, message or extra text
                // must also hide or reset it. Otherwise a row could keep the state of the item it
                // last showed.
                when(adapterItem) {

                    is CoronaItem -> {
                        // findViewById returns null when the layout has no such id, and the safe
                        // call then skips wiring the read-more tap.
                        itemView.findViewById<TextView>(R.id.coronavirus_update_read_more)?.run {

                            setOnClickListener { listener?.onItemClick(adapterItem) }

                        }
                    }

                    is ViewItem_SavingsPromotion -> {

                        itemView.findViewById<ImageView>(R.id.accounts_savings_promotion_item_icon).run {
                            // A null itemDetails or a null imgId falls back to the default
                            // promotion drawable. With a null itemDetails, the title and
                            // description below are set to null, and a TextView shows null text as
                            // empty.
                            setImageResource(adapterItem.itemDetails?.imgId ?: R.drawable.ic_savings_promotion_my_review)
                        }

                        itemView.findViewById<TextView>(R.id.savings_promotion_home_item_title).run {
                            text = adapterItem.itemDetails?.title
                        }

                        itemView.findViewById<TextView>(R.id.savings_promotion_home_item_content).run {
                            text = adapterItem.itemDetails?.description
                        }

                        // A tap anywhere on the R.id.item container reports the whole promotion
                        // item.
                        itemView.findViewById<View>(R.id.item).run {
                            setOnClickListener { listener?.onItemClick(adapterItem) }
                        }

                    }

                    is InsufficientIdItem ->
                        itemView.findViewById<Button>(R.id.account_problem_buttons_panel_008_install_ekyc).run {
                            // Only this button reports the tap, not the rest of the row.
                            setOnClickListener { listener?.onItemClick(adapterItem) }
                        }

                    is AddAccountFooterItem ->
                        itemView.findViewById<View>(R.id.account_problem_panel_new_product_panel).run {
                            // The whole new-product panel is the tap target for the footer item.
                            setOnClickListener { listener?.onItemClick(adapterItem) }
                        }

                    is ViewItem_AccountHeader -> {

                        itemView.findViewById<TextView>(R.id.account_type_heading_textview).run {

                            text = adapterItem.headerText

                            // The typeface is set on every bind, not only at inflation.
                            typeface = FontLoader.getTypeface(context, FontLoader.Font.FONT_LIGHT)

                        }

                        itemView.findViewById<TextView>(R.id.account_type_heading_aggregated).run {

                            // The aggregated text is hidden first and shown only when it is
                            // non-null. For example, binding ViewItem_AccountHeader("Savings",
                            // null) into a row that last showed aggregated text hides that old
                            // value.
                            visibility = View.GONE

                            adapterItem.aggregatedText?.let { aggregatedText ->

                                text = aggregatedText

                                visibility = View.VISIBLE

                            }

                        }

                    }

                    is ViewItem_SavingAccount -> {

                        // account is nullable, so each field read below is a safe call.
                        val account = adapterItem.account

                        itemView.findViewById<View>(R.id.info)?.setOnClickListener { listener?.onItemClick(adapterItem) }

                        // toString on a nullable value gives the text "null" when the account or
                        // the field is null. These three lines therefore never leave old text
                        // behind.
                        itemView.findViewById<TextView>(R.id.textViewTop).text =
                                account?.accountLabel.toString()

                        itemView.findViewById<TextView>(R.id.textViewAmount).text =
                                account?.currentBalanceFormatted.toString()

                        itemView.findViewById<TextView>(R.id.textViewBottomLine).text =
                                account?.accountTitle.toString()

                        // The alert states are checked in this order: pending transaction
                        // requests, then Pending status, then a non-null maturity status. Only the
                        // first match is shown. An account that has both a withdrawal request and
                        // Pending status shows only the withdrawal message. Each alert path shows
                        // the warning icon and message and sets the Alert1 stripe colour.
                        if (account?.hasTransactionRequests() == true) {
                            // Withdrawal requested
                            itemView.findViewById<ImageView>(R.id.home_account_item_imageview_info_warning).visibility = View.VISIBLE

                            itemView.findViewById<TextView>(R.id.textViewMatureMessage).run {

                                text = itemView.context.getString(R.string.account_you_have_a_pending_withdrawal)

                                visibility = View.VISIBLE

                            }

                            itemView.findViewById<View>(R.id.accounts_item_list_status_stripe).run {

                                setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccountItemVerticalStripAlert1, null))
                            }
                        } else {

                            if (account?.accountStatus == SavingsAccount.AccountStatus.Pending) {

                                itemView.findViewById<ImageView>(R.id.home_account_item_imageview_info_warning).visibility = View.VISIBLE

                                itemView.findViewById<TextView>(R.id.textViewMatureMessage).run {

                                    text = itemView.context.getString(R.string.account_your_account_is_not_fully_open)

                                    visibility = View.VISIBLE

                                }

                                itemView.findViewById<View>(R.id.accounts_item_list_status_stripe).run {

                                    setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccountItemVerticalStripAlert1, null))
                                }

                            } else {

                                // The elvis run below runs only when maturityStatus (or something
                                // before it) is null. The let block ends with a run that returns
                                // Unit, not null, so the two paths never both run.
                                account?.maturityDetails?.maturityStatus?.let {

                                    itemView.findViewById<ImageView>(R.id.home_account_item_imageview_info_warning).visibility = View.VISIBLE

                                    itemView.findViewById<TextView>(R.id.textViewMatureMessage).run {

                                        text = itemView.context.getString(R.string.account_your_account_is_due_to_mature)

                                        visibility = View.VISIBLE

                                    }

                                    itemView.findViewById<View>(R.id.accounts_item_list_status_stripe).run {

                                        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccountItemVerticalStripAlert1, null))
                                    }

                                } ?: run {

                                    // This is the only path for a saving account that hides the
                                    // icon and message and restores the default stripe colour,
                                    // which clears alert state left by a recycled row.
                                    itemView.findViewById<ImageView>(R.id.home_account_item_imageview_info_warning).visibility = View.GONE

                                    itemView.findViewById<TextView>(R.id.textViewMatureMessage).visibility = View.GONE

                                    itemView.findViewById<View>(R.id.accounts_item_list_status_stripe).run {

                                        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccountItemVerticalStripDefault, null))
                                    }

                                }

                            }

                        }

                    }

                    is ViewItem_MortgageAccount -> {

                        val account = adapterItem.account

                        itemView.findViewById<View>(R.id.info)?.setOnClickListener { listener?.onItemClick(adapterItem) }

                        itemView.findViewById<TextView>(R.id.textViewTop).text =
                                account?.title.toString()

                        // The mortgage balance is assigned directly, without the toString used in
                        // the saving branch.
                        itemView.findViewById<TextView>(R.id.textViewAmount).text =
                                account?.totalLoanBalanceFormatted

                        // The bottom line is cleared first, so it stays empty when
                        // mortgageSecurity or its formatted monthly payment is null, instead of
                        // showing a recycled row's payment.
                        itemView.findViewById<TextView>(R.id.textViewBottomLine).text = null

                        account?.mortgageSecurity?.totalMonthlyPaymentFormatted()?.let { amount ->

                            itemView.findViewById<TextView>(R.id.textViewBottomLine).text = itemView.context.getString(R.string.account_monthly_payment, amount)
                        }

                        when {

                            // when takes the first true branch, so fees due takes priority over a
                            // maturity indicator. A mortgage with both shows only the fees
                            // message.
                            account?.hasFeesDue() == true -> {

                                itemView.findViewById<TextView>(R.id.textViewMatureMessage).run {

                                    text = itemView.context.getString(R.string.account_you_have_fees_to_pay)

                                    visibility = View.VISIBLE

                                }

                                itemView.findViewById<ImageView>(R.id.home_account_item_imageview_info_warning).run {

                                    visibility = View.VISIBLE

                                }

                                itemView.findViewById<View>(R.id.accounts_item_list_status_stripe).run {

                                    setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccountItemVerticalStripAlert1, null))
                                }
                            }

                            // Any non-null maturityIndicator counts as due to mature; its value is
                            // not read.
                            account?.maturityIndicator != null -> {

                                itemView.findViewById<TextView>(R.id.textViewMatureMessage).run {

                                    text = itemView.context.getString(R.string.account_your_mortgage_is_due_to_mature)

                                    visibility = View.VISIBLE

                                }

                                itemView.findViewById<ImageView>(R.id.home_account_item_imageview_info_warning).run {

                                    visibility = View.VISIBLE

                                }

                                itemView.findViewById<View>(R.id.accounts_item_list_status_stripe).run {

                                    setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccountItemVerticalStripAlert1, null))
                                }
                            }

                            else -> {

                                // The else branch resets the icon, message and stripe that the two
                                // alert branches may have changed on a recycled row.
                                itemView.findViewById<ImageView>(R.id.home_account_item_imageview_info_warning).run {

                                    visibility = View.GONE

                                }

                                itemView.findViewById<TextView>(R.id.textViewMatureMessage).run {

                                    visibility = View.GONE

                                }

                                itemView.findViewById<View>(R.id.accounts_item_list_status_stripe).run {

                                    setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccountItemVerticalStripDefault, null))
                                }
                            }
                        }

                    }

                    is ViewItem_MessagePanel -> {

                        // A tap anywhere on the message panel reports the message item.
                        itemView.findViewById<View>(R.id.message_panel).setOnClickListener { listener?.onItemClick(adapterItem) }

                        // The two vals are declared without values. Kotlin requires each when
                        // branch below to assign both exactly once before they are read.
                        val messageColour: Int

                        val messageIcon: Int

                        // Only the exact, case-sensitive string "Warning" picks the alert colour
                        // and triangle icon. Any other type, such as "warning" or "Info", gets the
                        // info colour and circle icon.
                        when(adapterItem.message.type) {

                            "Warning" -> {
                                messageColour = R.color.colorAccountItemVerticalStripAlert1
                                messageIcon = R.drawable.vector_common_exclaim_triangle
                            }

                            else -> {

                                messageColour = R.color.colorHelpStripInfoCallToAction
                                messageIcon = R.drawable.vector_common_i_circle

                            }
                        }

                        itemView.findViewById<ImageView>(R.id.message_panel_icon).run {

                            setImageDrawable(ResourcesCompat.getDrawable(resources, messageIcon, null))

                            // SRC_IN keeps the icon's shape and paints it in the message colour,
                            // so one vector can be shown in either colour.
                            setColorFilter(ContextCompat.getColor(context, messageColour), PorterDuff.Mode.SRC_IN)
                        }

                        itemView.findViewById<ImageView>(R.id.message_panel_arrow_icon).run {

                            // The arrow appears only when linkUrl has some non-whitespace text. A
                            // null, "" or "   " linkUrl hides it.
                            visibility = if (adapterItem.message.linkUrl.isNullOrBlank().not()) View.VISIBLE else View.GONE

                            setColorFilter(ContextCompat.getColor(context, messageColour), PorterDuff.Mode.SRC_IN)

                        }

                        itemView.findViewById<View>(R.id.common_message_panel_view_verticalstrip).run {

                            // The colour resource is loaded as a drawable, so the vertical strip
                            // takes the same colour as the icons.
                            background = ContextCompat.getDrawable(context, messageColour)

                        }

                        itemView.findViewById<TextView>(R.id.common_message_panel_textview_heading).run {

                            text = adapterItem.message.heading

                        }

                    }

                    is NoAccountsItem -> {

                        itemView.findViewById<TextView>(R.id.accountsNoneTxt).run {

                            text = adapterItem.message

                        }

                        itemView.findViewById<ImageView>(R.id.accounts_none_image).run {

                            // iconRes must be a valid drawable resource id, because it is passed
                            // straight to getDrawable.
                            setImageDrawable(ResourcesCompat.getDrawable(resources, adapterItem.iconRes, null))

                        }

                        itemView.findViewById<Button>(R.id.accountsNoneBtn).run {

                            text = adapterItem.nextActionLabel

                            // The button label and its tap both come from the same NoAccountsItem,
                            // so the receiver gets the item whose label was shown.
                            setOnClickListener { listener?.onItemClick(adapterItem) }
                        }

                    }
                    // Deliberate no "else", all cases to be handled above
                    else -> Unit
                }

            }

        }

    }

    /*
     *  Data objects for warious ViewItem types
     */

    abstract class ViewItem_Base(val type: ItemViewType) {

        /**
         * The ordinal of each constant is the RecyclerView view type, and onCreateViewHolder turns
         * it back with values(). Each constant needs a layout branch there, and an item class
         * whose bind branch matches.
         */
        enum class ItemViewType {

            CORONA,
            ACCOUNTHEADER,
            SAVING,
            SAVING_ADD_ACCOUNT_FOOTER,
            MORTGAGE,
            PROBLEM_INSUFFICIENT_ID,
            PROBLEM_FROZEN,
            MESSAGE_PANEL,
            NO_ACCOUNTS,
            SAVING_FEATURE_PROMOTION,


        }
    }

    /**
     * Each subclass passes a fixed ItemViewType to the base class, so its layout is set by its
     * class alone. The data classes compare by their fields; the plain classes, such as
     * CoronaItem, compare by identity.
     */
    data class ViewItem_MessagePanel(val message: MessageEntity): ViewItem_Base(ItemViewType.MESSAGE_PANEL)

    class CoronaItem: ViewItem_Base(ItemViewType.CORONA)

    /**
     * aggregatedText is optional; when it is null, the header row hides the aggregated view.
     */
    data class ViewItem_AccountHeader(val headerText: String, val aggregatedText: String?): ViewItem_Base(ItemViewType.ACCOUNTHEADER)

    data class ViewItem_SavingAccount(val account: SavingsAccount?, val colour: Int = 0): ViewItem_Base(ItemViewType.SAVING)

    class AddAccountFooterItem: ViewItem_Base(ItemViewType.SAVING_ADD_ACCOUNT_FOOTER)

    /**
     * The mortgage is nullable, like the savings account above, and bind reads every field with
     * safe calls.
     */
    data class ViewItem_MortgageAccount(val account: Mortgage?, val colour: Int = 0): ViewItem_Base(ItemViewType.MORTGAGE)

    data class ViewItem_SavingsPromotion(val itemDetails: SavingsPromotionHomeItem?): ViewItem_Base(ItemViewType.SAVING_FEATURE_PROMOTION)

    class InsufficientIdItem: ViewItem_Base(ItemViewType.PROBLEM_INSUFFICIENT_ID)

    /**
     * All three values are required and go straight into the no-accounts row: message text, button
     * label and image.
     */
    class NoAccountsItem(val message: String, val nextActionLabel: String, val iconRes: Int): ViewItem_Base(ItemViewType.NO_ACCOUNTS)

}
