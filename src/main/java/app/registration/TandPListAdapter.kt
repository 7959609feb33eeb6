/*
 * Turns a list of typed view items into the rows of a RecyclerView for account, payment-action,
 * instruction, result and problem screens. Each item's ViewItemType ordinal becomes the row's view
 * type. onCreateViewHolder maps that ordinal back to the enum to pick a layout, and
 * ItemViewHolder.bind checks the item's concrete class to fill that layout. Taps leave through two
 * optional callbacks: AccountListListener for account, action and button rows, and
 * ItemClickListener for the call-us and website rows. Holders are recycled, so bind sets text and
 * click listeners again on every call, and many branches set both the visible and the gone state
 * of a view.
 */
package app.registration

import android.graphics.PorterDuff
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.registration.TandPListAdapter.ViewItemBase.ViewItemType
import com.mellavia.securepasscode.R

/**
 * Both listeners are nullable and every call goes through ?., so a null listener makes the
 * matching taps do nothing; clickListener defaults to null, so a screen without call-us or website
 * rows can omit it.
 */
class TandPListAdapter(private val listener : AccountListListener?, private val clickListener : ItemClickListener? = null) : RecyclerAdapterBase() {

    /**
     * Every method has an empty default body, so a screen overrides only the callbacks for the
     * rows it actually shows.
     */
    interface AccountListListener {
        fun onPayInClicked(item:ViewItemPayInType) {}
        fun onPaymentTypeClicked(item:ViewItemPaymentType) {}
        fun onChangeClicked() {}
        /**
         * Receives the id stored on the tapped ViewItemButtonSecondary, so one listener can tell
         * several secondary buttons apart; the id may be null.
         */
        fun onButtonSecondaryClicked(id: String?) {}
        /**
         * Called with the row's account, which may be null because
         * ViewItemAccountSecondaryInternal allows a null account.
         */
        fun onAccountClicked( account: SavingsAccount?) {}
        fun onWithdrawClicked(item: ViewItemWithdrawType) {}
        fun onCardDetailsClicked(item: ViewItemCardDetailsType) {}
        fun onTransferClicked(item: ViewItemTransferType) {}
        fun onButtonPrimaryClicked(id: String?) {}
        /**
         * Called with the external row's AccountLabel even when it is null or not valid, because
         * bind sets this click listener outside the isValid check.
         */
        fun onSecondaryAccountClicked(sa: AccountLabel?) {}
    }

    /**
     * Unlike AccountListListener these methods have no default bodies, so an implementer must
     * supply both.
     */
    interface ItemClickListener {
        /**
         * Only the ViewItemCallUs row passes a view, the tapped row itself; the insufficient-ID
         * button leaves view as null.
         */
        fun callUsClicked(item: ViewItemBase, view: View? = null)
        fun openWebsiteClicked(item: ViewItemBase, view: View? = null)
    }

    // Type is number of class in ViewItemType enum
    override fun getItemViewType(position: Int): Int {
        // The cast assumes every entry of currentList is a ViewItemBase; any other element makes
        // this line throw ClassCastException.
        val v = (currentList as List<ViewItemBase>)[position].type
        // The ordinal is only an index into this enum, so it must be read back with
        // ViewItemType.values(), as onCreateViewHolder does. For example, ACTION_PAYMENT_TYPE has
        // ordinal 3, and values()[3] returns it again.
        return v.ordinal
    }

    // Populating items - mixture of view types
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {

        // Inverse of getItemViewType; a viewType outside 0 to 24 would throw
        // ArrayIndexOutOfBoundsException.
        val vit = ViewItemType.values()[viewType]
        // attachToRoot is false in every branch because RecyclerView attaches the returned view
        // itself; the parent is still passed so the layout params of the XML root are applied.
        val layout = when (vit) {
            ViewItemType.ACCOUNT_PRIMARY -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_account_primary, parent, false);
            ViewItemType.ACCOUNT_SECONDARY_INTERNAL -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_account_secondary_internal, parent, false);
            ViewItemType.ACCOUNT_SECONDARY_EXTERNAL -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_account_secondary_external, parent, false);
            // The four action types share one layout; they differ only in which listener method
            // bind wires to actionArea.
            ViewItemType.ACTION_PAYMENT_TYPE -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_action, parent, false);
            ViewItemType.ACTION_PAY_IN_TYPE -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_action, parent, false);
            ViewItemType.ACTION_WITHDRAW_TYPE -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_action, parent, false);
            ViewItemType.ACTION_TRANSFER_TYPE -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_action, parent, false);
            // The call-us and plain result banners use separate layouts because bind looks up
            // different view ids for each.
            ViewItemType.RESULT_CALLUS -> LayoutInflater.from(parent.context).inflate(R.layout.common_result_banner_callus, parent, false);
            ViewItemType.RESULT_BANNER -> LayoutInflater.from(parent.context).inflate(R.layout.common_result_banner, parent, false);
            ViewItemType.RESULT_INFO_BOX -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_result_info_box, parent, false);
            ViewItemType.INSTRUCTIONS -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_instructions, parent, false);
            ViewItemType.INSTRUCTION_HEADING -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_heading, parent, false);
            ViewItemType.HTML_TEXT_TEXTBOX -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_instructions_html, parent, false);
            // The WebView row gets its own layout with a WebView; the HTML text-box row above uses
            // a layout with a TextView instead.
            ViewItemType.HTML_TEXT_WEBVIEW -> LayoutInflater.from(parent.context).inflate(R.layout.common_webview, parent, false);
            ViewItemType.INFORMATION_BOX -> LayoutInflater.from(parent.context).inflate(R.layout.common_information_box, parent, false);
            ViewItemType.CARDDETAILS_TYPE -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_card_type_selector, parent, false);
            ViewItemType.CARDDETAILS_REFERENCE -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_card_editable_text, parent, false);
            ViewItemType.INTERNAL_TRANSFER_CONFIRM_BOX -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_internal_confirm_info, parent, false);
            ViewItemType.PROBLEM_NO_ACTIVE_ACCOUNTS -> LayoutInflater.from(parent.context).inflate(R.layout.accounts_problem_none_active_found, parent, false);
            ViewItemType.PROBLEM_MORTGAGES_NOT_SUPPORTED -> LayoutInflater.from(parent.context).inflate(R.layout.accounts_problem_mortgages_not_supported, parent, false);
            ViewItemType.PROBLEM_INSUFFICIENT_ID -> LayoutInflater.from(parent.context).inflate(R.layout.accounts_problem_insufficient_id_found, parent, false);
            ViewItemType.PROBLEM_FROZEN -> LayoutInflater.from(parent.context).inflate(R.layout.accounts_problem_frozen, parent, false);
            ViewItemType.BUTTON_PRIMARY -> LayoutInflater.from(parent.context).inflate(R.layout.common_button_primary_white_background, parent, false);
            ViewItemType.BUTTON_SECONDARY -> LayoutInflater.from(parent.context).inflate(R.layout.common_button_secondary, parent, false);
            ViewItemType.EXTERNAL_FRAUD_WARNING -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_withdrawal_fraud_warning, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.tandp_action, parent, false)
        }
        // Every view type uses ItemViewHolder; the layout chosen above decides which view ids bind
        // can find.
        return ItemViewHolder(layout)
    }

    // Binding views
    internal inner class ItemViewHolder(itemView: View) : ClickableViewHolder(itemView) {

        /**
         * Read once per holder, before any bind, from the strip's inflated background. newDrawable
         * makes a separate copy, so a later setBackgroundColor on the strip cannot alter it. The
         * value is null when the layout has no verticalStrip or the strip has no background, and
         * in that case rows without restrictions set the strip background to null.
         */
        private val defaultStripBackground = itemView.findViewById<View>(R.id.verticalStrip)?.background?.constantState?.newDrawable()

        /**
         * Tests the item's concrete class against the branches in the order below. A class that
         * matches no branch, such as ViewItemLoading or ViewItemProblemFrozen, leaves the holder's
         * views untouched. Holders are reused across items of the same view type, so text and
         * listeners are reassigned here on every call instead of once at creation.
         */
        override fun bind(item: Any, position: Int) {
            // account is non-null in ViewItemAccountPrimary, so the three lines need no null
            // handling.
            if (item is ViewItemAccountPrimary) {
                val account = item.account;
                // Populate shortened primary account display
                val top: TextView = itemView.findViewById(R.id.transfer_account_chosen_textview_top);
                top.text = account.accountLabel;

                val amount: TextView = itemView.findViewById(R.id.transfer_account_chosen_textview_amount);
                amount.text = account.availableBalanceFormatted.toString();

                val bottom: TextView = itemView.findViewById(R.id.transfer_account_chosen_textview_bottom);
                bottom.text = "Current interest rate: ${account.interestRateFormatted}"
            }
            else if (item is ViewItemAccountSecondaryInternal) {

                // account may be null. The safe calls below then yield null, toString() turns that
                // into the text "null", and the last line reads "Current interest rate: null".
                val account = item.account

                // The listener is replaced on each bind so it captures this item's account rather
                // than that of the item the recycled holder showed before.
                itemView.findViewById<View>(R.id.accountClick)?.apply {
                    setOnClickListener ({
                        param ->
                        // Call account selected listener
                        listener?.onAccountClicked(account);
                    })
                }

                // Populate shortened secondary account display
                val top: TextView = itemView.findViewById(R.id.textViewTop);
                top.text = account?.accountLabel.toString();

                val amount: TextView = itemView.findViewById(R.id.textViewAmount);
                amount.text = account?.availableBalanceFormatted.toString();

                val bottom: TextView = itemView.findViewById(R.id.textViewBottomLine);
                bottom.text = "Current interest rate: ${account?.interestRateFormatted}"

                // With the change link, the arrow is hidden and the link calls onChangeClicked.
                // Without it, the link is gone and the arrow shows. Both branches set both views,
                // so a recycled holder never keeps the other state.
                if (item.showChangeLink) {
                    itemView.findViewById<TextView>(R.id.textViewChange).apply {
                        visibility = View.VISIBLE
                    }
                    itemView.findViewById<ImageView>(R.id.imageViewArrow).apply {
                        visibility = View.GONE
                    }

                    itemView.findViewById<TextView>(R.id.textViewChange).apply {
                        setOnClickListener {
                            listener?.onChangeClicked()
                        }
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.textViewChange).apply {
                        visibility = View.GONE
                    }
                    itemView.findViewById<ImageView>(R.id.imageViewArrow).apply {
                        visibility = View.VISIBLE
                    }
                }
            }
            else if (item is ViewItemAccountSecondaryExternal) {
                val sa = item.secondary

                // The == true test also rejects a null secondary; when it fails, none of the text
                // lines are written in this call.
                if (sa?.isValid == true) {
                    // Populate shortened secondary account display
                    val top: TextView = itemView.findViewById(R.id.textViewTop);
                    top.text = sa.title.toString();

                    val amount: TextView = itemView.findViewById(R.id.textViewAmount);
                    amount.text = sa.subtitle.toString();

                    val bottom: TextView = itemView.findViewById(R.id.textViewBottomLine);
                    // The sort code comes from sa.detail after AmountFormatter.formatSortCode and
                    // is shown after a fixed prefix.
                    bottom.text = "Sort code: ${AmountFormatter.formatSortCode(sa.detail)}"

                    // A null, empty or whitespace-only reference hides the reference line; any
                    // other value shows it as "Reference: " followed by the value.
                    if (sa.reference.isNullOrBlank()) {
                        itemView.findViewById<TextView>(R.id.textViewReferenceLine).apply { visibility = View.GONE }
                    } else {
                        itemView.findViewById<TextView>(R.id.textViewReferenceLine).apply { visibility = View.VISIBLE }

                        itemView.findViewById<TextView>(R.id.textViewReferenceLine).apply { text = "Reference: ${sa.reference}" }
                    }
                }

                // Set regardless of isValid, so a tap passes sa to onSecondaryAccountClicked even
                // when it is null or invalid.
                itemView.findViewById<View>(R.id.accountClick)?.apply {
                    setOnClickListener ({
                        param ->
                        // Call account selected listener
                        listener?.onSecondaryAccountClicked(sa);
                    })
                }

                // Same change-link and arrow toggle as the internal secondary row, with the same
                // onChangeClicked callback.
                if (item.showChangeLink) {
                    itemView.findViewById<TextView>(R.id.textViewChange).apply {
                        visibility = View.VISIBLE
                    }
                    itemView.findViewById<ImageView>(R.id.imageViewArrow).apply {
                        visibility = View.GONE
                    }

                    itemView.findViewById<TextView>(R.id.textViewChange).apply {
                        setOnClickListener {
                            listener?.onChangeClicked()
                        }
                    }
                }
                else {
                    itemView.findViewById<TextView>(R.id.textViewChange).apply {
                        visibility = View.GONE
                    }
                    itemView.findViewById<ImageView>(R.id.imageViewArrow).apply {
                        visibility = View.VISIBLE
                    }
                }

            }
            else if (item is ViewItemPaymentType) {

                // A restricted action paints the strip in the alert colour. An unrestricted one
                // gets a fresh copy of the holder's original strip background, which undoes an
                // alert colour left by an earlier item on this recycled holder.
                if (item.restrictions) {
                    itemView.findViewById<View>(R.id.verticalStrip).setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorAccountItemVerticalStripAlert1, null))
                } else {
                    itemView.findViewById<View>(R.id.verticalStrip).background = defaultStripBackground?.constantState?.newDrawable()
                }

                // actionArea is looked up with ?., so a layout without it simply gets no tap
                // handler; the whole item is passed so the listener can read its action enum.
                itemView.findViewById<View>(R.id.actionArea)?.apply {
                    setOnClickListener {
                        listener?.onPaymentTypeClicked(item)
                    }
                }

                val description: TextView = itemView.findViewById(R.id.transfer_action_textview_description);
                description.text = item.text;
            }
            else if (item is ViewItemPayInType) {
                // Same strip rule as the payment row; taps on actionArea go to onPayInClicked with
                // the item.
                if (item.restrictions) {
                    itemView.findViewById<View>(R.id.verticalStrip).setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorAccountItemVerticalStripAlert1, null))
                } else {
                    itemView.findViewById<View>(R.id.verticalStrip).background = defaultStripBackground?.constantState?.newDrawable()
                }
                itemView.findViewById<View>(R.id.actionArea)?.apply {
                    setOnClickListener {
                        listener?.onPayInClicked(item)
                    }
                }

                val description: TextView = itemView.findViewById(R.id.transfer_action_textview_description);
                description.text = item.text;
            }
            else if (item is ViewItemWithdrawType) {
                // Same strip rule; taps go to onWithdrawClicked with the whole item, including its
                // isForced flag.
                if (item.restrictions) {
                    itemView.findViewById<View>(R.id.verticalStrip).setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorAccountItemVerticalStripAlert1, null))
                } else {
                    itemView.findViewById<View>(R.id.verticalStrip).background = defaultStripBackground?.constantState?.newDrawable()
                }
                itemView.findViewById<View>(R.id.actionArea)?.apply {
                    setOnClickListener {
                        listener?.onWithdrawClicked(item)
                    }
                }

                val description: TextView = itemView.findViewById(R.id.transfer_action_textview_description);
                description.text = item.text;
            }
            else if (item is ViewItemCardDetailsType) {
                // The description view is optional in the layout; with ?. a missing view is
                // skipped instead of throwing.
                itemView.findViewById<TextView>(R.id.tandp_card_type_textview_desc)?.apply {
                    text = item.text
                }
                // A TextView shows its hint only while its text is empty, so a null selectedCard
                // leaves item.hint visible in its place.
                itemView.findViewById<TextView>(R.id.tandp_card_type_textview_selected)?.apply {
                    hint = item.hint
                }
                itemView.findViewById<TextView>(R.id.tandp_card_type_textview_selected)?.apply {
                    text = item.selectedCard
                }
                // Only the selected-card field is the tap target, not the whole row, and it
                // reports the item to onCardDetailsClicked.
                itemView.findViewById<TextView>(R.id.tandp_card_type_textview_selected)?.apply {
                    setOnClickListener {
                        listener?.onCardDetailsClicked(item)
                    }
                }
            }
            else if (item is ViewItem_CardDetails_Textual) {
                // Only the label and the EditText hint are bound from this item.
                itemView.findViewById<TextView>(R.id.tandp_editable_textual_textview_desc).text = item.textDescription
                itemView.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc).hint = item.editTextHint
            }
            else if (item is ViewItemTransferType) {
                // Same strip rule as the other action rows; taps go to onTransferClicked with the
                // item.
                if (item.restrictions) {
                    itemView.findViewById<View>(R.id.verticalStrip).setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.colorAccountItemVerticalStripAlert1, null))
                } else {
                    itemView.findViewById<View>(R.id.verticalStrip).background = defaultStripBackground?.constantState?.newDrawable()
                }
                itemView.findViewById<View>(R.id.actionArea)?.apply {
                    setOnClickListener {
                        listener?.onTransferClicked(item)
                    }
                }

                val description: TextView = itemView.findViewById(R.id.transfer_action_textview_description);
                description.text = item.text;
            }
            else if (item is ViewItemHtmlTextBox) {

                // The HTML is shown in a TextView as styled text produced by
                // HtmlFormatter.fromHtml, not rendered as a page.
                val wv: TextView = itemView.findViewById(R.id.tandp_instructions_html_textview);
                wv.text = HtmlFormatter.fromHtml(item.html);
            }
            else if (item is ViewItemHtmlWebView) {
                // Renders the WebView through a hardware layer; the same view is looked up again
                // for each setting below.
                itemView.findViewById<WebView>(R.id.common_webview).setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // Clear web cache
                itemView.findViewById<WebView>(R.id.common_webview).settings.cacheMode = WebSettings.LOAD_NO_CACHE;

                // The page builder and its methods are looked up by reflection
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // The receiver object is the static field read on a class returned by
                // ReflectionLoader.loadClass for three computed arguments; the cast throws
                // ClassCastException if the loader returns anything other than a Class.
                val pageBuilder = (ReflectionLoader.loadClass((KeyEvent.normalizeMetaState(0) + 24897).toChar(),
                    TextUtils.lastIndexOf("", '0') + 132,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 20) as Class<*>)
                    .getField("read").get(null)

                // Create html to add css for info box
                val html = item.html ?: ""
                // Calls write(String, String, String) on a second loaded class, using the receiver
                // above, the page HTML, item.css and a fixed third string; its String result,
                // which may be null, becomes the page content. A null item.html is passed as an
                // empty string.
                val infoBoxHtml = try {
                    val key = (24896 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    (ReflectionLoader.loadClass(key,
                        131 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20) as Class<*>)
                        .getMethod("write", String::class.java, String::class.java, String::class.java)
                        .invoke(pageBuilder, html, item.css, "lisa") as String?
                } catch (e: Throwable) {
                    // Exceptions thrown inside a reflectively invoked method arrive wrapped in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and errors without a cause, such as a missing method, are
                    // rethrown unchanged.
                    throw e.cause ?: e
                }

                // Content-provider access and JavaScript are both turned off before the page
                // loads, so the generated HTML is shown without running scripts or reading content
                // URIs.
                itemView.findViewById<WebView>(R.id.common_webview).settings.allowContentAccess = false
                itemView.findViewById<WebView>(R.id.common_webview).settings.javaScriptEnabled = false

                // The base URL makes relative references in the HTML, such as stylesheets or
                // images, resolve inside the app's assets/html folder; no history URL is recorded.
                itemView.findViewById<WebView>(R.id.common_webview).loadDataWithBaseURL("file:///android_asset/html/", infoBoxHtml, "text/html", "utf-8", null)

                // Scroll bars are drawn over the content inside the padding, so they take no extra
                // layout width.
                itemView.findViewById<WebView>(R.id.common_webview).setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // A second reflective lookup reads a static field named IconCompatParcelizer from
                // a loaded class. A no-argument method of the same name on another loaded class is
                // then called on that value, and its Boolean result turns the vertical scroll bar
                // on or off.
                val scrollSetting = (ReflectionLoader.loadClass(((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 20386).toChar(),
                    237 - View.getDefaultSize(0, 0),
                    23 - Process.getGidForName("")) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                val scrollBarEnabled = try {
                    val key = (20386 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    (ReflectionLoader.loadClass(key,
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 238,
                        TextUtils.indexOf("", "", 0) + 24) as Class<*>)
                        .getMethod("IconCompatParcelizer").invoke(scrollSetting) as Boolean
                } catch (e: Throwable) {
                    // Unwraps reflective exceptions the same way as the HTML step above.
                    throw e.cause ?: e
                }
                itemView.findViewById<WebView>(R.id.common_webview).isVerticalScrollBarEnabled = scrollBarEnabled

            }
            else if (item is ViewItemInformationBox) {

                // Null or empty text hides the whole information box. The text is still assigned
                // below, so an empty box stays bound but invisible.
                if (item.fullText.isNullOrEmpty()) {
                    itemView.findViewById<View>(R.id.home_account_information_constraint).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.home_account_information_constraint).visibility = View.VISIBLE
                }

                // isHtml chooses between HtmlFormatter.fromHtml, with null passed as "", and the
                // raw string, which may be null and then clears the view.
                itemView.findViewById<TextView>(R.id.home_account_information_textview_header2).text =
                    if (item.isHtml)
                        HtmlFormatter.fromHtml(item.fullText ?: "")
                    else
                        item.fullText

                // Covers both Shape values, so every bind replaces the icon left by a previous
                // item; Triangle shows the exclamation icon.
                when (item.shape) {
                    ViewItemInformationBox.Shape.Circle -> itemView.findViewById<ImageView>(R.id.infoIcon).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            itemView.resources,
                            R.drawable.vector_common_i_circle,
                            null
                        )
                    )
                    ViewItemInformationBox.Shape.Triangle -> itemView.findViewById<ImageView>(R.id.infoIcon).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            itemView.resources,
                            R.drawable.vector_common_exclaim_triangle,
                            null
                        )
                    )
                }

                // The strip background and the icon tint come from the same colour resource.
                // SRC_IN keeps the icon's shape and replaces its colours, so the icon always
                // matches the strip, blue for Blue and the alert colour for Orange.
                when (item.col) {
                    ViewItemInformationBox.StripColor.Blue -> {
                        itemView.findViewById<View>(R.id.home_account_information_view_verticalstrip).apply { background = ContextCompat.getDrawable(itemView.context, R.color.colorHelpStripInfoCallToAction) }
                        itemView.findViewById<ImageView>(R.id.infoIcon).setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorHelpStripInfoCallToAction), PorterDuff.Mode.SRC_IN);
                    }
                    ViewItemInformationBox.StripColor.Orange -> {
                        itemView.findViewById<View>(R.id.home_account_information_view_verticalstrip).apply { background = ContextCompat.getDrawable(itemView.context, R.color.colorAccountItemVerticalStripAlert1) }
                        itemView.findViewById<ImageView>(R.id.infoIcon).setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorAccountItemVerticalStripAlert1), PorterDuff.Mode.SRC_IN);
                    }
                }
            }
            else if (item is ViewItemProblemInsufficientId) {
                // The tap reports callUsClicked without a view, so the listener receives null for
                // view.
                itemView.findViewById<Button>(R.id.account_problem_buttons_panel_008_install_ekyc).setOnClickListener {
                    clickListener?.callUsClicked(item)
                }
            }
            else if (item is ViewItemProblemNoActiveAccounts) {
                // The second text line is shown or hidden on every bind, following showTextView.
                itemView.findViewById<TextView>(R.id.home_account_list_noactive_textview_2).visibility = if (item.showTextView) { View.VISIBLE } else { View.GONE}
                // The button reports the item to openWebsiteClicked, again with no view.
                itemView.findViewById<Button>(R.id.noActiveButton).setOnClickListener {
                    clickListener?.openWebsiteClicked(item)
                }
            }
            else if (item is ViewItemProblemMortgagesNotSupported) {

            }
            else if (item is ViewItem_Instruction_Heading) {
                // description is the base-class field, which ViewItem_Instruction_Heading fills
                // from its constructor argument.
                itemView.findViewById<TextView>(R.id.tandp_heading_textview).text = item.description
            }
            else if (item is ViewItem_Instructions) {
                // Reads the same base-class description, set by ViewItem_Instructions from its
                // argument.
                itemView.findViewById<TextView>(R.id.tandp_instructions_textview).text = item.description
            }
            else if (item is ViewItemResultBanner) {

                val wv: TextView = itemView.findViewById(R.id.tandp_result_banner_success_textview_description);
                wv.text = item.text

                // Success and Fail each set both the background colour and the icon, so a recycled
                // banner always matches the current status.
                when (item.status) {
                    ViewItemResultBanner.ResultStatus.Success -> {
                        itemView.findViewById<View>(R.id.tandp_result_banner_success_constraint).background = ContextCompat.getDrawable(itemView.context, R.color.tandp_result_success_color)
                        itemView.findViewById<ImageView>(R.id.resultImage).setImageDrawable( ResourcesCompat.getDrawable(itemView.resources, R.drawable.vector_tandp_payment_success, null))
                    }
                    ViewItemResultBanner.ResultStatus.Fail -> {
                        itemView.findViewById<View>(R.id.tandp_result_banner_success_constraint).background = ContextCompat.getDrawable(itemView.context, R.color.tandp_result_failed_color)
                        itemView.findViewById<ImageView>(R.id.resultImage).setImageDrawable( ResourcesCompat.getDrawable(itemView.resources, R.drawable.vector_tandp_payment_fail, null))
                    }
                }
            }
            else if (item is ViewItemCallUs) {
                itemView.findViewById<TextView>(R.id.tandp_result_callus_textview).text = item.text
                // The whole row is the click target, and the tapped view is passed on so the
                // listener can anchor to it.
                itemView.setOnClickListener { clickListener?.callUsClicked(item, it) }
            }

            else if (item is ViewItemResultBox){
                // amount may be null, which leaves the value view empty.
                itemView.findViewById<TextView>(R.id.tandp_result_info_textview_amount_value).apply {
                    text = item.amount
                }

                itemView.findViewById<TextView>(R.id.tandp_result_info_textview_auth_value).apply {
                    text = item.authCode
                }

                // A null authCode hides both the label and the value; an empty string still shows
                // them.
                if (item.authCode == null) {
                    itemView.findViewById<TextView>(R.id.tandp_result_info_textview_auth).apply {
                        visibility = View.GONE
                    }

                    itemView.findViewById<TextView>(R.id.tandp_result_info_textview_auth_value).apply {
                        visibility = View.GONE
                    }
                }

                itemView.findViewById<TextView>(R.id.tandp_result_info_textview_content).apply {
                    // The content text is always run through HtmlFormatter.fromHtml, so markup in
                    // item.text is shown as styling.
                    text = HtmlFormatter.fromHtml(item.text)
                }
            }

            else if (item is ViewItemInternalTransferConfirmBox) {
                // amount is set unconditionally and may be null.
                itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_amount_value).text = item.amount

                // from and to are hidden only when null, so an empty string still shows the label
                // with a blank value. ref, further down, is hidden when null or empty.
                if (item.from == null) {
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from_value).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from_value).text = item.from
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_from_value).visibility = View.VISIBLE
                }

                if (item.to == null) {
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to_value).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to_value).text = item.to
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_to_value).visibility = View.VISIBLE
                }

                if (item.ref.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_ref).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_ref_value).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_ref_value).text = item.ref
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_ref).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_ref_value).visibility = View.VISIBLE
                }

                // Visibility is reset to VISIBLE before the empty check, so a holder hidden by an
                // earlier empty text shows again for new content. For example, "" hides the view
                // and "<b>x</b>" shows it.
                itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_content).text = HtmlFormatter.fromHtml(item.text)
                itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_content).visibility = View.VISIBLE
                if (item.text.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.tandp_internal_confirm_info_textview_content).visibility = View.GONE
                }
            }

            else if (item is ViewItemButtonPrimary) {
                // The button text may be null, which leaves the button blank.
                itemView.findViewById<Button>(R.id.common_button_primary_button_white).apply {
                    text = item.text
                }
                itemView.findViewById<Button>(R.id.common_button_primary_button_white)?.apply {
                    setOnClickListener {
                        // item.id, which may be null, tells the listener which primary button was
                        // tapped.
                        listener?.onButtonPrimaryClicked(item.id)
                    }
                }
            }
            else if (item is ViewItemButtonSecondary) {
                itemView.findViewById<Button>(R.id.common_button_textview_secondary).apply {
                    text = item.text
                }
                itemView.findViewById<Button>(R.id.common_button_textview_secondary)?.apply {
                    setOnClickListener {
                        // Same id-based reporting as the primary button, through
                        // onButtonSecondaryClicked.
                        listener?.onButtonSecondaryClicked(item.id)
                    }
                }
            }

            else if (item is ViewItemExternalFraudWarning){
                // Title and description are set as plain strings, with no HTML conversion.
                itemView.findViewById<TextView>(R.id.tandpFraudTitle).apply {
                    text = item.textWarningTitle
                }
                itemView.findViewById<TextView>(R.id.tandpFraudTextDecsText).apply {
                    text = item.textWarningDescription
                }
            }
        }
    }

    /** Shown while the customer's accounts load. */
    class ViewItemLoading() : ViewItemBase(ViewItemType.INSTRUCTIONS)

    /**
     * The constructor value is passed on as the base description that bind reads. Data-class
     * equality compares only something, not the base fields.
     */
    data class ViewItem_Instruction_Heading(val something: String) : ViewItemBase(ViewItemType.INSTRUCTION_HEADING, something)
    /**
     * Same pattern as the heading: something becomes the description shown in the instructions
     * text view.
     */
    data class ViewItem_Instructions(val something: String) : ViewItemBase(ViewItemType.INSTRUCTIONS, something)

    /**
     * A plain class, not a data class, so two instances are never equal; bind has no branch for
     * it, so its layout shows only what was inflated.
     */
    class ViewItemProblemFrozen() : ViewItemBase(ViewItemType.PROBLEM_FROZEN)
    /**
     * Plain class compared by identity; its bind branch wires the layout's button to
     * callUsClicked.
     */
    class ViewItemProblemInsufficientId() : ViewItemBase(ViewItemType.PROBLEM_INSUFFICIENT_ID)
    class ViewItemProblemMortgagesNotSupported() : ViewItemBase(ViewItemType.PROBLEM_MORTGAGES_NOT_SUPPORTED)
    /**
     * showTextView defaults to true, so only an item built with false hides the second text line.
     */
    class ViewItemProblemNoActiveAccounts(val showTextView: Boolean = true) : ViewItemBase(ViewItemType.PROBLEM_NO_ACTIVE_ACCOUNTS)
    /**
     * text is non-null and hidden only when empty; amount, from, to and ref may be null.
     */
    data class ViewItemInternalTransferConfirmBox(val amount: String?, val from: String?, val to: String?, val text: String, val ref: String?) : ViewItemBase(ViewItemType.INTERNAL_TRANSFER_CONFIRM_BOX)
    /**
     * Both fields default to null; a null hint leaves the EditText without a hint.
     */
    data class ViewItem_CardDetails_Textual(val textDescription: String? = null, val editTextHint: String? = null) : ViewItemBase(ViewItemType.CARDDETAILS_REFERENCE)

    /**
     * bind reads only text and restrictions; action travels with the item to onPaymentTypeClicked
     * so the screen can branch on it.
     */
    data class ViewItemPaymentType(val text: String, val restrictions: Boolean, val action: PaymentAction) : ViewItemBase(ViewItemType.ACTION_PAYMENT_TYPE) { enum class PaymentAction { PayIn, Withdraw, Transfer, Close } }
    /**
     * As with payments, bind uses text and restrictions, and action reaches onPayInClicked with
     * the item.
     */
    data class ViewItemPayInType(val text: String, val restrictions: Boolean, val action: PayInAction) : ViewItemBase(ViewItemType.ACTION_PAY_IN_TYPE) { enum class PayInAction { Payin_Card, Payin_Cheque, Payin_Electronic, Payin_Internal } }
    /**
     * action and isForced are not read by bind; they reach onWithdrawClicked with the item.
     */
    data class ViewItemWithdrawType(val text: String, val restrictions: Boolean, val action: WithdrawType, val isForced: Boolean) : ViewItemBase(ViewItemType.ACTION_WITHDRAW_TYPE) { enum class WithdrawType { Withdraw_Internal, Withdraw_External, Close_Internal, Close_External } }
    /**
     * isForced defaults to false; like action, it is passed to onTransferClicked with the item and
     * not read by bind.
     */
    data class ViewItemTransferType(val text: String, val restrictions: Boolean, val action: TransferType, val isForced: Boolean = false) : ViewItemBase(ViewItemType.ACTION_TRANSFER_TYPE) { enum class TransferType { Internal_MoveTo, Internal_MoveFrom } }

    /**
     * The only account row whose account cannot be null.
     */
    data class ViewItemAccountPrimary(val account: SavingsAccount) : ViewItemBase(ViewItemType.ACCOUNT_PRIMARY)
    /**
     * showChangeLink defaults to false, so the arrow is shown unless a caller asks for the change
     * link.
     */
    data class ViewItemAccountSecondaryInternal(val account: SavingsAccount?, val showChangeLink : Boolean = false) : ViewItemBase(ViewItemType.ACCOUNT_SECONDARY_INTERNAL)
    /**
     * Unlike the internal row, showChangeLink has no default and must always be given.
     */
    data class ViewItemAccountSecondaryExternal(val secondary: AccountLabel?, val showChangeLink : Boolean) : ViewItemBase(ViewItemType.ACCOUNT_SECONDARY_EXTERNAL)

    /**
     * All three default to null; with no selectedCard, the field falls back to showing hint.
     */
    data class ViewItemCardDetailsType(val text: String? =null, val hint: String? =null, val selectedCard : String? = null) : ViewItemBase(ViewItemType.CARDDETAILS_TYPE)

    /**
     * status picks both the banner colour and the success or fail icon in bind.
     */
    data class ViewItemResultBanner(val text: String, val status: ResultStatus) : ViewItemBase(ViewItemType.RESULT_BANNER) { enum class ResultStatus { Success, Fail } }
    /**
     * amount and authCode may be null, and only a null authCode hides its row.
     */
    data class ViewItemResultBox(val amount: String?, val authCode: String?, val text: String) : ViewItemBase(ViewItemType.RESULT_INFO_BOX)
    /**
     * The whole row is tappable and reports through callUsClicked.
     */
    data class ViewItemCallUs(val text: String) : ViewItemBase(ViewItemType.RESULT_CALLUS)

    /**
     * html is non-null here and is shown as styled text, not in a WebView.
     */
    data class ViewItemHtmlTextBox(val html: String) : ViewItemBase(ViewItemType.HTML_TEXT_TEXTBOX)
    /**
     * A plain class, so equality is identity and every new instance counts as a different item.
     * html may be null and is then sent on as an empty string.
     */
    class ViewItemHtmlWebView(val html: String?, val css: String) : ViewItemBase(ViewItemType.HTML_TEXT_WEBVIEW)

    /**
     * The defaults give a blue strip, a circle icon and HTML parsing of fullText.
     */
    data class ViewItemInformationBox(val fullText: String?,
                                      val col : StripColor = StripColor.Blue,
                                      val shape : Shape = Shape.Circle, // circle or exclaim
                                      val isHtml : Boolean = true) : ViewItemBase(ViewItemType.INFORMATION_BOX) {
        enum class Shape { Triangle, Circle }
        enum class StripColor { Blue, Orange }
    }

    /**
     * Both fields are nullable; id is how the listener tells primary buttons apart.
     */
    data class ViewItemButtonPrimary(val text: String?, val id: String?) : ViewItemBase(ViewItemType.BUTTON_PRIMARY)
    data class ViewItemButtonSecondary(val text: String?, val id: String?) : ViewItemBase(ViewItemType.BUTTON_SECONDARY)

    /**
     * Both strings are required and shown as-is on the fraud-warning layout.
     */
    data class ViewItemExternalFraudWarning(val textWarningTitle : String,
                                            val textWarningDescription : String) : ViewItemBase(ViewItemType.EXTERNAL_FRAUD_WARNING)



    /**
     * type fixes the row layout through its ordinal. description defaults to "" and is set only by
     * the heading and instructions items.
     */
    abstract class ViewItemBase(val type: ViewItemType, val description: String = "") {

        /**
         * Ordinals serve as the view-type ids. Reordering entries keeps working as long as
         * getItemViewType and onCreateViewHolder both use ordinal and values(), but a new entry
         * needs its own case in onCreateViewHolder or it falls back to the action layout.
         */
        enum class ViewItemType {
            ACCOUNT_PRIMARY,
            ACCOUNT_SECONDARY_INTERNAL,
            ACCOUNT_SECONDARY_EXTERNAL,
            ACTION_PAYMENT_TYPE,
            ACTION_PAY_IN_TYPE,
            ACTION_TRANSFER_TYPE,
            ACTION_WITHDRAW_TYPE,
            RESULT_CALLUS,
            RESULT_BANNER,
            RESULT_INFO_BOX,
            INSTRUCTION_HEADING,
            INSTRUCTIONS,
            HTML_TEXT_TEXTBOX,
            HTML_TEXT_WEBVIEW,
            INFORMATION_BOX,
            CARDDETAILS_TYPE,
            CARDDETAILS_REFERENCE,
            INTERNAL_TRANSFER_CONFIRM_BOX,
            PROBLEM_NO_ACTIVE_ACCOUNTS,
            PROBLEM_MORTGAGES_NOT_SUPPORTED,
            PROBLEM_INSUFFICIENT_ID,
            PROBLEM_FROZEN,
            BUTTON_PRIMARY,
            BUTTON_SECONDARY,
            EXTERNAL_FRAUD_WARNING
        }
    }
}
