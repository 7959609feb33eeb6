/*
 * Fills the help tab's lists, sends secure-message requests through iconHandler, turns a send
 * response into result-page rows and reports help screens to analytics. The load methods set
 * helpItems and takeTourItems for views to observe. The message, branch, contact and unread-count
 * LiveData are read straight from iconHandler, so their values are whatever that handler
 * publishes. Each iconHandler call that sends or loads carries the Bearer header built from
 * repository's access token and the device id from passcodeRepository. The track methods each
 * build a ScreenInfo from string resources and pass a ScreenEvent, or a subtype of it, to
 * trackEvent.
 */
package app.registration

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.registration.HelpListAdapter.CallUsActionItem as CallUsItem
import app.registration.HelpListAdapter.CallUsClosedItem as DividerItem
import app.registration.HelpListAdapter.FaqsActionItem as FaqItem
import app.registration.HelpListAdapter.FeedbackActionItem as FeedbackItem
import app.registration.HelpListAdapter.BranchActionItem as FindBranchItem
import app.registration.HelpListAdapter.HelpItem as Item
import app.registration.HelpListAdapter.MessageActionItem as SecureMessagesItem
import app.registration.HelpListAdapter.TakeTourActionItem
import app.registration.ContactOption as BranchActionType
import app.registration.ToggleOption as ScreenCategory
import app.registration.DateFormattersKt.formatDateShort as formatDate
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.Locale

class HelpViewModel(app: Application) : AppViewModel(app) {
    var helpState: Any? = null
    var selectedBranch: BranchDetails? = null

    val helpItems: MutableLiveData<List<Item>> = MutableLiveData()
    val takeTourItems: MutableLiveData<List<Item>> = MutableLiveData()

    var selectedBranchId: String = "holds the selected branch id"
    var branchName: String = ""
    var searchTerm: String = ""

    // region Common View Model

    val messageStatus: MutableLiveData<LiveDataResult<ResultPayload>>
        get() = iconHandler.messageStatus()

    /**
     * Like messageStatus and contactStatus, this is a getter with no backing field: every read
     * returns what iconHandler hands out at that moment.
     */
    val branchStatus: MutableLiveData<LiveDataResult<ResultPayload>>
        get() = iconHandler.branchStatus()

    val contactStatus: MutableLiveData<LiveDataResult<ResultPayload>>
        get() = iconHandler.contactStatus()

    // endregion

    // region Help Items

    // Help View

    fun loadHelpItems() {
        // The list keeps this add order: FAQs, secure messages, call us, find a branch, feedback,
        // then take a tour. Only the take-a-tour title comes from string resources; the others are
        // fixed English text.
        val items = mutableListOf<Item>()

        items.add(FaqItem("FAQs", R.drawable.vector_help_faqs))
        items.add(SecureMessagesItem("Secure Messages", R.drawable.vector_help_securemessages))
        items.add(CallUsItem("Call Us", R.drawable.vector_help_callus))
        items.add(FindBranchItem("Find a Branch", R.drawable.vector_help_findabranch))
        items.add(FeedbackItem("Feedback & complaints", R.drawable.vector_help_feedback))
        val takeATourTitle = MellaviaApplication.mellaviaAppResource.getString(R.string.help_take_a_tour_title)
        items.add(TakeTourActionItem(takeATourTitle, R.drawable.ic_explore))

        // Assigning value rather than posting means this has to run on the main thread, and
        // observers get the whole list at once.
        helpItems.value = items
    }

    /**
     * The message picked in the secure messages list, or null for none. It is private and handed
     * out as the read-only secureMessageState, so only updateSecureMessageItem and
     * clearSecureMessageItem change it.
     */
    private val secureMessageItem: MutableLiveData<SecureMessagesAdapter.ViewItem_Base> = MutableLiveData()

    fun updateSecureMessageItem(item: SecureMessagesAdapter.ViewItem_Base) {
        secureMessageItem.value = item
    }

    // Call Us View

    val secureMessageState: LiveData<SecureMessagesAdapter.ViewItem_Base>
        get() = secureMessageItem

    fun sendMessage(title: String, content: String, description: String?) {
        // Nothing comes back to the caller; the bearer header and device id travel with the title,
        // content and optional description.
        iconHandler.sendMessage(title, content, description, authorization(), deviceId())
    }

    // Secure Messages View

    fun sendSecureMessage(subject: String?, message: Date?, status: SecureMessageBatch.MessageStatus) {
        // Saves through iconHandler with the same two credentials; the message argument is a Date
        // and is passed along as given.
        iconHandler.saveSecureMessageBatch(subject, message, status, authorization(), deviceId())
    }

    // Results View

    fun buildMessageResults(data: SettingsHolderC, subject: String, message: String, date: Date): ArrayList<ResultsPageAdapter.ViewItemBase> {
        val items: ArrayList<ResultsPageAdapter.ViewItemBase> = ArrayList()

        // A response with error messages makes a failure page: a Fail banner followed by one
        // orange alert per error description, so two errors give three rows. Otherwise the page is
        // a Success banner and a box repeating the subject, the date in short form and the body.
        if (data.hasErrorMessages()) {
            items.add(ResultsPageAdapter.ViewItemResultBanner("Error sending message", ResultsPageAdapter.ViewItemResultBanner.Status.Fail))

            // A null errorObject or a null error array leaves the failure banner on its own.
            data.errorObject?.arrayOfErrors?.let { errors ->
                for (error in errors) {
                    items.add(ResultsPageAdapter.ViewItemAlertBox(error.errorDescription, ResultsPageAdapter.ViewItemAlertBox.Color.Orange))
                }
            }
        } else {
            items.add(ResultsPageAdapter.ViewItemResultBanner("Message sent", ResultsPageAdapter.ViewItemResultBanner.Status.Success))
            items.add(ResultsPageAdapter.ViewItemMessageSendResultBox(subject, formatDate(date), message))
        }

        return items
    }

    fun responseTimesItems(contentItems: List<ContentMiscellaneousEntity>?): List<ResultsPageAdapter.ViewItemBase>? {
        var items: List<ResultsPageAdapter.ViewItemBase>? = null

        // Takes the first entry whose name is exactly ResponseTimesContent. A null list, no match,
        // or a null or empty value all return null, not an empty list.
        val responseTimesContent = contentItems?.firstOrNull { it.name == "ResponseTimesContent" }
        if (responseTimesContent?.value?.isNotEmpty() == true) {
            // The non-empty check has already ruled out a null value, so it can be used directly
            // as the blue alert's text.
            items = listOf(ResultsPageAdapter.ViewItemAlertBox(responseTimesContent.value, ResultsPageAdapter.ViewItemAlertBox.Color.Blue))
        }

        return items
    }

    // endregion

    // region Take a Tour Items

    fun loadTakeTourItems() {
        val items = mutableListOf<Item>()

        // The take-a-tour list is a single row, a CallUsClosedItem imported here under the name
        // DividerItem.
        items.add(DividerItem())

        takeTourItems.value = items
    }

    // endregion

    // region Analytics

    fun trackHelpScreen(res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(R.string.screen_name_help)
        val category = res.getString(R.string.screen_category_content)
        val type = res.getString(R.string.screen_type_navigation)
        // An empty string is passed as the content URI. trackScreen and trackFindBranchScreen skip
        // it and name the events argument instead, leaving that parameter to ScreenInfo's default.
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackEvent(event)
    }

    @JvmOverloads
    fun trackScreen(screenNameResId: Int, res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(screenNameResId)
        val category = res.getString(R.string.screen_category_content)
        val type = res.getString(R.string.screen_type_navigation)

        val screen = ScreenInfo(screenName, category, type, events = listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackEvent(event)
    }

    @JvmOverloads
    fun trackPageScreen(name: String?, typeResId: Int = R.string.screen_type_navigation, categoryResId: Int = R.string.screen_category_content, res: Resources = MellaviaApplication.mellaviaAppResource) {
        // A null name gives an empty screen name. Any other name is lower-cased with UK locale
        // rules, so the tag does not change with the device's language.
        val screenName = name?.toLowerCase(Locale.UK) ?: ""
        val category = res.getString(categoryResId)
        val type = res.getString(typeResId)
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackEvent(event)
    }

    @JvmOverloads
    fun trackSectionScreen(name: String?, typeResId: Int, res: Resources = MellaviaApplication.mellaviaAppResource) {
        // Same name rule as trackPageScreen, but the category is always content and the type has
        // to be given.
        val screenName = name?.toLowerCase(Locale.UK) ?: ""
        val category = res.getString(R.string.screen_category_content)
        val type = res.getString(typeResId)
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackEvent(event)
    }

    @JvmOverloads
    fun trackTakeTourScreen(res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(R.string.screen_name_take_a_tour)
        val category = res.getString(R.string.screen_category_content)
        val type = res.getString(R.string.screen_type_navigation)
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackEvent(event)
    }

    @JvmOverloads
    fun trackToolScreen(nameResId: Int, typeResId: Int = R.string.screen_type_tool, secureMessage: Boolean = false, messageCount: Int = 0, unread: Boolean = false, res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(nameResId)
        val category = res.getString(R.string.screen_category_support)
        val type = res.getString(typeResId)
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        // The unread flag and count reach analytics only when secureMessage is true, the count as
        // a string (3 becomes "3"). With false they are ignored and a plain ScreenEvent is sent.
        val event: ScreenEvent = when (secureMessage) {
            true -> {
                val messages = SecureMessageData(unread, messageCount.toString())
                SecureMessageScreenEvent(screen, messages)
            }
            false -> ScreenEvent(screen)
        }

        trackEvent(event)
    }

    fun trackFindBranchScreen(res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(R.string.screen_name_find_branch)
        val category = res.getString(R.string.screen_category_support)
        val type = res.getString(R.string.screen_type_self_serve)

        val screen = ScreenInfo(screenName, category, type, events = listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackEvent(event)
    }

    @JvmOverloads
    fun trackBranchDetailsScreen(res: Resources = MellaviaApplication.mellaviaAppResource, branchName: String, branchPosition: Int, numberOfBranches: Int) {
        // Both the position and the count must be non-zero to be formatted into the text: 2 and 5
        // fill analytics_branch_position with 2 and 5. A zero in either picks the default text.
        val positionText = if (branchPosition != 0 && numberOfBranches != 0) res.getString(R.string.analytics_branch_position, branchPosition, numberOfBranches) else res.getString(R.string.analytics_branch_position_default)

        val screenName = res.getString(R.string.screen_name_branch_details)
        val category = res.getString(R.string.screen_category_support)
        val type = res.getString(R.string.screen_type_self_serve)

        val screen = ScreenInfo(screenName, category, type, events = listOf(ScreenCategory.CustomPageView))
        // The branch name is lower-cased with UK rules, like the screen names above.
        val location = BranchLocation(branchName.toLowerCase(Locale.UK), positionText)
        val event = BranchScreenEvent(screen, location)

        trackEvent(event)
    }

    // endregion

    // region Branch Contacts

    fun openContact(type: ContactType, target: String) {
        var finalDestination = target
        // Web links that are not http(s) fall back to the default outbound URL
        when (type) {
            ContactType.WEB -> {
                // This is a plain prefix test, so https and any other target starting with http is
                // kept; every non-web type keeps its target unchanged.
                if (!target.startsWith("http")) {
                    finalDestination = MellaviaApplication.mellaviaAppResource.getString(R.string.sbs_app_default_outbound_url)
                }
            }
            else -> {
            }
        }

        // trackContact receives the replaced URL when the fallback applied, not the original
        // target.
        trackContact(type, finalDestination)
    }

    fun sendContact(branchActionType: BranchActionType, destination: String) {
        // The when is an expression with no else, so it must name every ContactOption value; a new
        // value will not compile until it is mapped here. ACCESS_ABLE is sent as a plain URL.
        val type = when (branchActionType) {
            BranchActionType.DIRECTIONS -> OutboundLinkTarget.Type.DIRECTIONS
            BranchActionType.EMAIL -> OutboundLinkTarget.Type.EMAIL
            BranchActionType.CALL_US -> OutboundLinkTarget.Type.CALL
            BranchActionType.ACCESS_ABLE -> OutboundLinkTarget.Type.URL
        }

        // The action is tagged as an outbound link with the OutboundLink option (ToggleOption,
        // imported as ScreenCategory) before dispatchAction sends it.
        val data = OutboundLinkActionData(ToggleConfig(ToggleType.OutboundLink, listOf(ScreenCategory.OutboundLink)), OutboundLinkTarget(type, destination))

        dispatchAction(data)
    }

    // endregion

    // region Help tab content and secure messages

    /** The FAQ and call-us lists as last read from the content store; the help activity keeps them up to date. */
    class HelpContent {
        var categories: List<FaqCategoryEntity>? = null
        var items: List<FaqItemEntity>? = null
        var callUsCategories: List<CallUsCategoryEntity>? = null
        var callUsItems: List<CallUsItemEntity>? = null
    }

    /**
     * A single holder per view model; each list stays null until it is assigned from outside.
     */
    val content = HelpContent()

    /** The subject and body of the message being written. */
    var messageSubject: String = ""
    var messageBody: String = ""

    /** The number of unread secure messages (UnreadCount). */
    val unreadMessages: MutableLiveData<LiveDataResult<ResultPayload>>
        get() = iconHandler.unreadCount

    fun refreshUnreadCount() {
        iconHandler.loadUnreadCount(authorization(), deviceId())
    }

    /** No message chosen: a new message rather than a reply. */
    fun clearSecureMessageItem() {
        secureMessageItem.value = null
    }

    /** Loads the customer's messages into [messageStatus]. */
    fun loadMessages() {
        iconHandler.loadMessages(authorization(), deviceId())
    }

    // The session's bearer token and the device the customer registered: they name the customer to the bank.
    private fun authorization() = "Bearer " + repository.accessToken

    private fun deviceId(): String = passcodeRepository.deviceId

    /** Whether the call centre's lines are open at this time, from its opening times by day (Mon=08:00-20:00&…). */
    @JvmOverloads
    fun isCallUsOpen(now: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"), Locale.UK)): Boolean {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes this
        // Sunday-first array: a Monday gives index 1, Mon.
        val day = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")[now.get(Calendar.DAY_OF_WEEK) - 1]
        val times = MellaviaApplication.mellaviaAppResource.getString(R.string.callus_opening_times)
        // Splits the resource on & into entries and each entry on = into day and hours. A day with
        // no entry, or an entry with no = sign, returns false. On a Monday, Mon=08:00-20:00 gives
        // 08:00-20:00.
        val hours = times.split("&").map { it.split("=") }.firstOrNull { it[0] == day }?.getOrNull(1) ?: return false
        // Each end becomes minutes after midnight by hours × 60 + minutes, so 08:00 is 480 and
        // 20:00 is 1200.
        val (from, to) = hours.split("-").map { time -> time.split(":").let { it[0].toInt() * 60 + it[1].toInt() } }
        // until leaves out the closing minute: 19:59 (1199) is open and 20:00 (1200) is not. Hour
        // and minute are read in now's time zone, London by default.
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) in from until to
    }

    // endregion

}
