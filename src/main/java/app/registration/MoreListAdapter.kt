/*
 * Shows a mixed list of rows in a RecyclerView, such as button bars, headings, profile details,
 * information boxes, HTML text, WebView content, toggle switches and spacers, each described by a
 * ViewItem_Base subclass. getItemViewType returns the ordinal of the item's ViewItemType, and
 * onCreateItemViewHolder turns that ordinal back into the enum to choose the layout to inflate.
 * ViewHolder.bind then checks the item's concrete class to fill that layout. Row clicks and switch
 * changes go to the optional listener, the insufficient-ID button goes to actionListener, and
 * links tapped inside a WebView row go to linkListener. Holders are reused across items of the
 * same view type, so bind resets some state that a previous item may have left.
 */
package app.registration

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Process
import android.os.SystemClock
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
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.registration.MoreListAdapter.ViewItem_Base.ViewItemType
import com.mellavia.securepasscode.R

/**
 * All three listeners are optional, and each callback is made with a safe call, so a missing
 * listener makes the matching interaction do nothing.
 */
class MoreListAdapter(private val listener: RecyclerAdapterBase.OnItemClickListener?, private val actionListener: ItemAction? = null, private val linkListener: RecyclerAdapterBase.LinkListener? = null) : RecyclerAdapterBase() {

	/**
	 * The type decides which layout a row gets, through its ordinal. The concrete subclass decides
	 * how bind fills that layout, so the two must match.
	 */
	abstract class ViewItem_Base (val type: ViewItemType)				// Short generic class that will cater for most button options
	{
		/**
		 * Ordinals are used directly as RecyclerView view types, so reordering constants only
		 * changes those numbers. Adding a constant also needs a branch in onCreateItemViewHolder,
		 * because that when statement must assign view for every value.
		 */
		enum class ViewItemType {
			BUTTON_ACTION_VIEW_PROFILE, BUTTON_ACTION_MANAGE_PREFERENCES,
			BUTTON_ACTION_SECUREPASSCODE, BUTTON_ACTION_LOGIN_PREFERENCES,
			BUTTON_ACTION_MANAGE_ACCOUNTS, BUTTON_ACTION_IMPORTANT, BUTTON_ACTION_IMPORTANT_LICENSE, BUTTON_ACTION_IMPORTANT_DATA_PRIVACY, BUTTON_ACTION_IMPORTANT_ACCESIBILITY, BUTTON_ACTION_IMPORTANT_COOKIES, BUTTON_ACTION_IMPORTANT_ANALYTICS,
			BUTTON_ACTION_REVIEW, BUTTON_ACTION_PIN_CHANGE,
			BUTTON_ACTION_DEV, BUTTON_ACTION_DEV_STORAGE_STATUS, BUTTON_ACTION_DEV_STORAGE_CUSTOMER, BUTTON_ACTION_DEV_STORAGE_KEYSTORE, BUTTON_ACTION_DEV_OTHER, BUTTON_ACTION_DEV_TAMPER, BUTTON_ACTION_DEV_TESTTOKENS, BUTTON_ACTION_DEV_OPTIONS, BUTTON_ACTION_ABOUT,
			BUTTON_ACTION_MARKETING_PREFERENCES_OPTION,
			BUTTON_ACTION_AGM_VOTING_OPTION,
			BUTTON_ACTION_CLOSE_ACCOUNT,
			BUTTON_ACTION_VIEW_CLOSED_ACCOUNTS,
			BUTTON_ACTION_ACCOUNT_FRIENDLY_NAMES,
			BUTTON_ACTION_CLOSED_SAVING_ACCOUNT,
			VERSION_DETAILS,
			HEADING,
			PROFILE_HEADER,
			PROFILE_DETAIL_ITEM,
			INFORMATION_BOX,
			HTML_TEXT_BOX,
			HTML_TEXT_WEBVIEW,
			TOGGLE_SWITCH,
			CUSTOM_SPACING,
			PROBLEM_INSUFFICIENT_ID,
			}
	}

	class ViewItemHeading (val text: String)																						// Simple heading row
		: ViewItem_Base(ViewItemType.HEADING)
	
	/**
	 * An imageRes of 0 hides the icon. tinted = false removes any tint from the icon, and enabled
	 * = false greys out the strip, text, icon and arrow.
	 */
	open class ViewItemButton (val description: String, val imageRes: Int, type: ViewItemType, val enabled: Boolean = true,
						  val tinted : Boolean = true)	// Generic button (description & image)
		: ViewItem_Base(type)

	/**
	 * Give this a type that inflates content_button_action_item, because bind looks up the
	 * content_button_action ids. The content string is parsed as HTML.
	 */
	open class ViewItemTitleContent (val title: String?, val content: String, type: ViewItemType, val enabled: Boolean)				// Title/content row with HTML content
		: ViewItem_Base(type)

	/**
	 * Like ViewItemTitleContent it needs a content_button_action_item type, but its content is
	 * shown as plain text rather than parsed as HTML.
	 */
	open class ViewItemLabelValue (val title: String?, val content: String?, val account: SavingsAccount?, type: ViewItemType, val enabled: Boolean)	// Simple title/value row
		: ViewItem_Base(type)

	class ViewItemSpacing : ViewItem_Base(ViewItemType.CUSTOM_SPACING)

	class ViewItemVersion (var text: String)																			// App version details
		: ViewItem_Base(ViewItemType.VERSION_DETAILS)

	class ViewItemProfileHeader (val name: String?, val lastLogin: String?)										// Profiles header row (name, last login date)
		: ViewItem_Base(ViewItemType.PROFILE_HEADER)

	class ViewItemProfileDetail (val heading: String, val content: String)													// Profiles detail row (title, content)
		: ViewItem_Base(ViewItemType.PROFILE_DETAIL_ITEM)

	/**
	 * When isHtml is true, fullText is parsed as HTML, and a null text becomes an empty string.
	 * Otherwise fullText is set on the TextView as it is.
	 */
	class ViewItemInformationBox(val fullText: String?, val col: BoxColor = BoxColor.Blue, val shape: BoxShape = BoxShape.Circle, val isHtml: Boolean = false)
		: ViewItem_Base(ViewItemType.INFORMATION_BOX)
	{
		enum class BoxColor { Blue, Orange }
		enum class BoxShape { Triangle, Circle }

		/**
		 * Equality is by value over all four constructor fields, so two boxes built with the same
		 * arguments compare equal.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ViewItemInformationBox) return false
			return (fullText == other.fullText && col == other.col && shape == other.shape && isHtml == other.isHtml)
		}

		/**
		 * Uses the same fields as equals, so equal boxes hash alike. A null fullText starts the
		 * result at 0, and isHtml adds 1 or 0 in the last step.
		 */
		override fun hashCode(): Int {
			var result = fullText?.hashCode() ?: 0
			result = 31 * result + col.hashCode()
			result = 31 * result + shape.hashCode()
			result = 31 * result + (if (isHtml) 1 else 0)
			return result
		}

		override fun toString(): String {
			return "ViewItemInformationBox(fullText=$fullText, col=$col, shape=$shape, isHtml=$isHtml)"
		}
	}

	class ViewItemTextBox(val text: String?)
		: ViewItem_Base(ViewItemType.HTML_TEXT_BOX)

	// HTML text shown in a WebView, styled with the given css
	class ViewItemWebView(val text: String?, val css: String)
		: ViewItem_Base(ViewItemType.HTML_TEXT_WEBVIEW)

	/**
	 * isChecked is a var because bind's switch listener writes the user's choice back into the
	 * item. A rebound row therefore shows the latest state, and equals and hashCode change after a
	 * toggle.
	 */
	class ViewItemToggleSwitch(val text: String, var isChecked: Boolean, val preferenceType : PreferenceType = PreferenceType.Email, val enabled: Boolean = true)
		: ViewItem_Base(ViewItemType.TOGGLE_SWITCH)
	{
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ViewItemToggleSwitch) return false
			return (text == other.text && isChecked == other.isChecked && preferenceType == other.preferenceType && enabled == other.enabled)
		}

		override fun hashCode(): Int {
			var result = text.hashCode()
			result = 31 * result + (if (isChecked) 1 else 0)
			result = 31 * result + preferenceType.hashCode()
			result = 31 * result + (if (enabled) 1 else 0)
			return result
		}

		override fun toString(): String {
			return "ViewItemToggleSwitch(text=$text, checked=$isChecked, preferenceType=$preferenceType, enabled=$enabled)"
		}

		enum class PreferenceType { Email, Phone, Post, SMS }
	}

	class ViewItemInsufficientId : ViewItem_Base(ViewItemType.PROBLEM_INSUFFICIENT_ID)

	/**
	 * The view argument defaults to null, and the only call in this adapter omits it.
	 */
	interface ItemAction {
		fun onItemAction (item: ViewItem_Base, view: View? = null)
	}

	/**
	 * viewType must be a valid ViewItemType ordinal, as produced by getItemViewType; any other
	 * value throws from values()[viewType].
	 */
	fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
		val viewHolderType = ViewItemType.values()[viewType]
		val view: View
		when (viewHolderType) {
			// Generic "button bar" type
			ViewItemType.BUTTON_ACTION_VIEW_PROFILE,
			ViewItemType.BUTTON_ACTION_MANAGE_PREFERENCES,
			ViewItemType.BUTTON_ACTION_SECUREPASSCODE,
			ViewItemType.BUTTON_ACTION_LOGIN_PREFERENCES,
			ViewItemType.BUTTON_ACTION_IMPORTANT,
			ViewItemType.BUTTON_ACTION_ABOUT,
			ViewItemType.BUTTON_ACTION_DEV,
			ViewItemType.BUTTON_ACTION_PIN_CHANGE,

			ViewItemType.BUTTON_ACTION_MANAGE_ACCOUNTS ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.general_button_action_item, parent, false)

			// Each of these option rows, down to BUTTON_ACTION_CLOSED_SAVING_ACCOUNT, inflates
			// content_button_action_item. bind fills that layout for ViewItemTitleContent and
			// ViewItemLabelValue items.
			ViewItemType.BUTTON_ACTION_MARKETING_PREFERENCES_OPTION -> {
				view = LayoutInflater.from(parent.context).inflate(R.layout.content_button_action_item, parent, false)
			}
			ViewItemType.BUTTON_ACTION_AGM_VOTING_OPTION -> {
				view = LayoutInflater.from(parent.context).inflate(R.layout.content_button_action_item, parent, false)
			}
			ViewItemType.BUTTON_ACTION_CLOSE_ACCOUNT -> {
				view = LayoutInflater.from(parent.context).inflate(R.layout.content_button_action_item, parent, false)
			}
			ViewItemType.BUTTON_ACTION_VIEW_CLOSED_ACCOUNTS -> {
				view = LayoutInflater.from(parent.context).inflate(R.layout.content_button_action_item, parent, false)
			}
			ViewItemType.BUTTON_ACTION_ACCOUNT_FRIENDLY_NAMES -> {
				view = LayoutInflater.from(parent.context).inflate(R.layout.content_button_action_item, parent, false)
			}
			ViewItemType.BUTTON_ACTION_CLOSED_SAVING_ACCOUNT-> {
				view = LayoutInflater.from(parent.context).inflate(R.layout.content_button_action_item, parent, false)
			}

			// Display a 'version' string (non editable)
			ViewItemType.VERSION_DETAILS ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.more_version_text, parent, false)

			// Display a heading (non editable)
			ViewItemType.HEADING ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.more_preferences_heading, parent, false)

			// Display the profile information panel at the top of the profile page
			ViewItemType.PROFILE_HEADER ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.more_profile_header, parent, false)

			// Display profile item data
			ViewItemType.PROFILE_DETAIL_ITEM ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.more_profile_detail_item, parent, false)

			// This layout allows a customer to switch a contact preference on or off
			ViewItemType.TOGGLE_SWITCH ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.common_toggle_switch, parent, false)

			// Filled by the ViewItemInformationBox branch of bind, which sets its text, icon shape
			// and colour.
			ViewItemType.INFORMATION_BOX ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.common_information_box, parent, false)

			// Generic (vertical space) layout
			ViewItemType.CUSTOM_SPACING ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.common_spacing, parent, false)

			// Display generic html stuff (simple)
			ViewItemType.HTML_TEXT_BOX ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.common_text_box, parent, false)

			// Display generic html stuff in a webview
			ViewItemType.HTML_TEXT_WEBVIEW ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.common_webview, parent, false)

			// BUTTON_ACTION_REVIEW shares the generic button layout, so it must be backed by a
			// ViewItemButton.
			ViewItemType.BUTTON_ACTION_REVIEW ->
				view = LayoutInflater.from(parent.context).inflate(R.layout.general_button_action_item, parent, false)

			// Remaining generic button bars
			ViewItemType.BUTTON_ACTION_IMPORTANT_LICENSE,
			ViewItemType.BUTTON_ACTION_IMPORTANT_DATA_PRIVACY,
			ViewItemType.BUTTON_ACTION_IMPORTANT_ACCESIBILITY,
			ViewItemType.BUTTON_ACTION_IMPORTANT_COOKIES,
			ViewItemType.BUTTON_ACTION_IMPORTANT_ANALYTICS,
			ViewItemType.BUTTON_ACTION_DEV_STORAGE_STATUS,
			ViewItemType.BUTTON_ACTION_DEV_STORAGE_CUSTOMER,
			ViewItemType.BUTTON_ACTION_DEV_STORAGE_KEYSTORE,
			ViewItemType.BUTTON_ACTION_DEV_OTHER,
			ViewItemType.BUTTON_ACTION_DEV_TAMPER,
			ViewItemType.BUTTON_ACTION_DEV_TESTTOKENS,
			ViewItemType.BUTTON_ACTION_DEV_OPTIONS -> view = LayoutInflater.from(parent.context).inflate(R.layout.general_button_action_item, parent, false)

			// A box describing the error and providing a button for further customer action
			ViewItemType.PROBLEM_INSUFFICIENT_ID -> view = LayoutInflater.from(parent.context).inflate(R.layout.accounts_problem_insufficient_id_found, parent, false)
			}
		// Every type uses the same ViewHolder class, and bind tells the rows apart by the item's
		// class rather than by its view type.
		return ViewHolder(view)
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return onCreateItemViewHolder(parent, viewType)
	}

	/**
	 * The cast assumes every entry in items is a ViewItem_Base. For example, an item whose type is
	 * BUTTON_ACTION_VIEW_PROFILE gives view type 0, and values()[0] maps it back.
	 */
	override fun getItemViewType(position: Int): Int {
		return (items as List<ViewItem_Base>)[position].type.ordinal
		}
	
	inner class ViewHolder(view: View) : ClickableViewHolder(view) {
		/**
		 * Holds the description's original text colours, captured on the first bind before any
		 * disabled tint is applied, so later enabled binds can restore them.
		 */
		private var defaultDescriptionColors: ColorStateList? = null

		/**
		 * The branches are checked in order and only the first match runs. Subclasses of the open
		 * item classes take their parent's branch.
		 */
		override fun bind(item: Any, position: Int) {
			if (item is ViewItemButton) {
				// The click listener is replaced on every bind, so a recycled row always reports
				// its current item.
				itemView.findViewById<View>(R.id.general_button_action_constraint)?.let {
					view -> view.setOnClickListener { listener?.onItemClick(item) }
				}

				itemView.findViewById<View>(R.id.general_button_action_constraint).isEnabled = item. enabled
				// Captured only while still null, so the colours saved are the layout's defaults
				// and not colorUnselectable left by an earlier disabled item.
				if (defaultDescriptionColors == null) defaultDescriptionColors = itemView.findViewById<TextView>(R.id.general_button_action_button_description).textColors
				itemView.findViewById<TextView>(R.id.general_button_action_button_description).text = item.description
				itemView.findViewById<ImageView>(R.id.general_button_action_button_image).setImageResource(item.imageRes)

				// A zero resource hides the icon with GONE, so it takes no space. Any other id
				// shows the icon and sets it.
				if (item.imageRes != 0) {
					itemView.findViewById<ImageView>(R.id.general_button_action_button_image).visibility = View.VISIBLE
					itemView.findViewById<ImageView>(R.id.general_button_action_button_image).setImageResource(item.imageRes)
				} else {
					itemView.findViewById<ImageView>(R.id.general_button_action_button_image).visibility = View.GONE
				}

				// Clearing both the colour filter and the tint list leaves the drawable's own
				// colours showing.
				if (!item.tinted) {
					itemView.findViewById<ImageView>(R.id.general_button_action_button_image).setColorFilter(null)
					itemView.findViewById<ImageView>(R.id.general_button_action_button_image).imageTintList = null
				}

				if (item.type == ViewItemType.BUTTON_ACTION_DEV)
					itemView.findViewById<View>(R.id.general_button_action_constraint).setBackgroundResource(R.drawable.state_contact_button_background_dev)

				// A disabled row gets colorUnselectable applied with SRC_IN to the strip
				// background, description, icon and arrow.
				if (!item.enabled) {
					itemView.findViewById<View>(R.id.general_button_action_view_verticalstrip).background.setColorFilter(ContextCompat.getColor(itemView.context!!, R.color.colorUnselectable), PorterDuff.Mode.SRC_IN)
					itemView.findViewById<TextView>(R.id.general_button_action_button_description).setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.colorUnselectable, null))
					itemView.findViewById<ImageView>(R.id.general_button_action_button_image).setColorFilter(ContextCompat.getColor(itemView.context!!, R.color.colorUnselectable), PorterDuff.Mode.SRC_IN)
					itemView.findViewById<ImageView>(R.id.general_button_action_button_arrow).setColorFilter(ContextCompat.getColor(itemView.context!!, R.color.colorUnselectable), PorterDuff.Mode.SRC_IN)
				} else {
					// The enabled path undoes each change from the disabled path, so a holder
					// reused after a disabled item does not stay grey.
					itemView.findViewById<View>(R.id.general_button_action_view_verticalstrip).background?.clearColorFilter()
					defaultDescriptionColors?.let { itemView.findViewById<TextView>(R.id.general_button_action_button_description).setTextColor(it) }
					itemView.findViewById<ImageView>(R.id.general_button_action_button_image).clearColorFilter()
					itemView.findViewById<ImageView>(R.id.general_button_action_button_arrow).clearColorFilter()
				}
			}

			else if (item is ViewItemTitleContent) {
				// The whole constraint area is clickable, and isEnabled follows the item's enabled
				// flag.
				itemView.findViewById<View>(R.id.content_button_action_constraint)?.let {
					view -> view.setOnClickListener { listener?.onItemClick(item) }
				}

				itemView.findViewById<View>(R.id.content_button_action_constraint).isEnabled = item. enabled
				itemView.findViewById<TextView>(R.id.content_button_action_button_title).text = item.title
				itemView.findViewById<TextView>(R.id.content_button_action_button_content).text = HtmlFormatter.fromHtml(item.content)
				// The guideline position is read from a dimen resource as a float through
				// TypedValue. When enabled, this reserves room for the visible right arrow.
				if (item.enabled) {
					val typedValue = TypedValue()
					itemView.resources.getValue(R.dimen.margin_banner_width_percent_standard, typedValue, true)
					itemView.findViewById<Guideline>(R.id.content_button_action_guideline).setGuidelinePercent(typedValue.float)
					itemView.findViewById<ImageView>(R.id.content_button_action_button_rightarrow).visibility = View.VISIBLE
					}
				else {
					// When disabled, the guideline moves to 0.0f and the arrow is GONE, so the row
					// shows no navigation affordance.
					itemView.findViewById<Guideline>(R.id.content_button_action_guideline).setGuidelinePercent(0.0f)
					itemView.findViewById<ImageView>(R.id.content_button_action_button_rightarrow).visibility = View.GONE
 					}
				}

			else if (item is ViewItemLabelValue) {
				// This branch sets no guideline or arrow, so those keep whatever the layout or a
				// previous bind left.
				itemView.findViewById<View>(R.id.content_button_action_constraint)?.let {
					view -> view.setOnClickListener { listener?.onItemClick(item) }
					}
				itemView.findViewById<View>(R.id.content_button_action_constraint).isEnabled = item. enabled
				itemView.findViewById<TextView>(R.id.content_button_action_button_title).text = item.title
				itemView.findViewById<TextView>(R.id.content_button_action_button_content).text = item.content
			}

			else if (item is ViewItemProfileHeader) {
				itemView.findViewById<TextView>(R.id.more_profile_detail_header_name).text = item.name
				itemView.findViewById<TextView>(R.id.more_profile_detail_header_lastlogin).text = item.lastLogin
			}

			else if (item is ViewItemProfileDetail) {
				itemView.findViewById<TextView>(R.id.more_profile_detail_item_heading).text = item.heading
				itemView.findViewById<TextView>(R.id.more_profile_detail_item_content).text = HtmlFormatter.fromHtml(item.content)
			}

			else if (item is ViewItemInformationBox) {
				// The null check only covers the HTML path. A plain-text box passes fullText,
				// which may be null, straight to the TextView.
				itemView.findViewById<TextView>(R.id.home_account_information_textview_header2).text = if (item.isHtml) HtmlFormatter.fromHtml(item.fullText ?: "") else item.fullText
				// Triangle gets the exclamation-triangle drawable and Circle gets the i-circle
				// drawable. Both when statements cover every enum value.
				when (item.shape) {
					ViewItemInformationBox.BoxShape.Triangle -> {
						itemView.findViewById<ImageView>(R.id.home_account_information_image).setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.vector_common_exclaim_triangle, null))
					}
					ViewItemInformationBox.BoxShape.Circle -> {
						itemView.findViewById<ImageView>(R.id.home_account_information_image).setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.vector_common_i_circle, null))
					}
				}

				// The same colour resource is used for the strip background and as an SRC_IN
				// filter on the icon, so the two always match.
				when (item.col) {
					ViewItemInformationBox.BoxColor.Blue -> {
						itemView.findViewById<View>(R.id.home_account_information_view_verticalstrip).background = ContextCompat.getDrawable(itemView.context, R.color.colorHelpStripInfoCallToAction)
						itemView.findViewById<ImageView>(R.id.home_account_information_image).setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorHelpStripInfoCallToAction), PorterDuff.Mode.SRC_IN)
					}
					ViewItemInformationBox.BoxColor.Orange -> {
						itemView.findViewById<View>(R.id.home_account_information_view_verticalstrip).background = ContextCompat.getDrawable(itemView.context, R.color.colorAccountItemVerticalStripAlert1)
						itemView.findViewById<ImageView>(R.id.home_account_information_image).setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorAccountItemVerticalStripAlert1), PorterDuff.Mode.SRC_IN)
					}
				}
			}

			else if (item is ViewItemTextBox) {
				// A null text is parsed as an empty string.
				itemView.findViewById<TextView>(R.id.common_textview).text = HtmlFormatter.fromHtml(item.text ?: "")
			}
			else if (item is ViewItemWebView) {
				// A hardware layer is set before the content is loaded.
				itemView.findViewById<WebView>(R.id.common_webview).setLayerType(View.LAYER_TYPE_HARDWARE, null)
				with(itemView.findViewById<WebView>(R.id.common_webview)) {
					// LOAD_NO_CACHE makes the WebView load fresh content on each load rather than
					// from its cache.
					settings.cacheMode = WebSettings.LOAD_NO_CACHE
					// Without a linkListener no WebViewClient is set here. With one, taps are
					// routed to onLinkClicked through LinkClickInterceptor.
					linkListener?.let {
						webViewClient = LinkClickInterceptor(it::onLinkClicked)
						}
					}

				// The text and css are wrapped into an HTML page by a helper class loaded at runtime
				val htmlWrapper = (ReflectionLoader.loadClass((24897 - View.resolveSize(0, 0)).toChar(), ViewConfiguration.getScrollFriction().compareTo(0.0f) + 130, View.MeasureSpec.makeMeasureSpec(0, 0) + 20) as Class<*>).getField("read").get(null)
				// A null item text becomes an empty string before it is passed to write together
				// with css and the fixed third argument "agm".
				val text = item.text ?: ""
				val css = item.css
				// getMethod/invoke wraps an exception thrown by the target in an
				// InvocationTargetException, so the catch rethrows its cause when there is one and
				// the original throwable otherwise.
				val html = try {
					(ReflectionLoader.loadClass((TextUtils.lastIndexOf("", '0', 0) + 24898).toChar(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 131, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20) as Class<*>)
						.getMethod("write", String::class.java, String::class.java, String::class.java)
						.invoke(htmlWrapper, text, css, "agm") as String?
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				// JavaScript and content access are turned off before loadDataWithBaseURL, so they
				// already apply when the page is loaded.
				itemView.findViewById<WebView>(R.id.common_webview).settings.setAllowContentAccess (false)
				itemView.findViewById<WebView>(R.id.common_webview).settings.javaScriptEnabled = false
				// With this base URL, relative references in the generated HTML resolve under the
				// app's html asset folder. The result of write is passed as it is, including a
				// null value.
				itemView.findViewById<WebView>(R.id.common_webview).loadDataWithBaseURL ("file:///android_asset/html/", html, "text/html", "utf-8", null)

				// INSIDE_OVERLAY draws the scroll bar over the content without taking layout
				// space.
				itemView.findViewById<WebView>(R.id.common_webview).scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
				// Whether the vertical scroll bar is shown comes from another class loaded at runtime
				val scrollBarSource = (ReflectionLoader.loadClass((KeyEvent.getDeadChar(0, 0) + 20387).toChar(), 236 - TextUtils.lastIndexOf("", '0', 0), 24 - View.resolveSizeAndState(0, 0, 0)) as Class<*>).getField("IconCompatParcelizer").get(null)
				// Uses the same unwrap-and-rethrow handling as the HTML call above, and the
				// Boolean returned by the invoked method is used directly.
				val isVerticalScrollBarEnabled = try {
					val elapsedRealtime = SystemClock.elapsedRealtime()
					(ReflectionLoader.loadClass((elapsedRealtime.compareTo(0L) + 20386).toChar(), 237 - ((Process.getThreadPriority(0) + 20) shr 6), 24 - View.MeasureSpec.getSize(0)) as Class<*>)
						.getMethod("IconCompatParcelizer")
						.invoke(scrollBarSource) as Boolean
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Set only after the page load has been requested.
				itemView.findViewById<WebView>(R.id.common_webview).isVerticalScrollBarEnabled = isVerticalScrollBarEnabled
			}
			else if (item is ViewItemVersion) {
				itemView.findViewById<TextView>(R.id.more_version_textview_version).text = item.text
			}
			else if (item is ViewItemToggleSwitch) {
				// The switch is disabled when the item's enabled flag is false.
				itemView.findViewById<SwitchCompat>(R.id.common_toggle_switch).isEnabled = item.enabled
				itemView.findViewById<SwitchCompat>(R.id.common_toggle_switch).text = HtmlFormatter.fromHtml(item.text)
				itemView.findViewById<SwitchCompat>(R.id.common_toggle_switch).typeface = FontLoader.getTypeface(itemView.context, FontLoader.Font.FONT_REGULAR)
				// The old listener is removed before isChecked is set. Otherwise setting it for a
				// recycled row would fire the previous item's callback and write the new state
				// into that item.
				itemView.findViewById<SwitchCompat>(R.id.common_toggle_switch).setOnCheckedChangeListener(null)
				itemView.findViewById<SwitchCompat>(R.id.common_toggle_switch).isChecked = item.isChecked
				// The new listener updates the bound item first, then notifies the listener with
				// the switch view.
				itemView.findViewById<SwitchCompat>(R.id.common_toggle_switch).setOnCheckedChangeListener {
					_,
					isChecked ->
						item.isChecked = isChecked
						listener?.onItemCheckedChange (item, itemView.findViewById<SwitchCompat>(R.id.common_toggle_switch))
					}
				}
			else if (item is ViewItemSpacing) { }
			else if (item is ViewItemHeading) {
				// Uses a safe call, so the heading text is set only when common_text_box_text is
				// found in the inflated layout.
				itemView.findViewById<TextView>(R.id.common_text_box_text)?.let {
					view -> view.text = item.text
				}
			}
			else if (item is ViewItemInsufficientId) {
				// The button reports the item to actionListener without a view, so onItemAction
				// receives its default null.
				itemView.findViewById<Button>(R.id.account_problem_buttons_panel_008_install_ekyc).setOnClickListener { actionListener?.onItemAction(item as ViewItem_Base) }
			}
			}
		}
	}
