package app.registration

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.registration.HelpAdapter.CallUsItem
import app.registration.HelpAdapter.DividerItem
import app.registration.HelpAdapter.FaqItem
import app.registration.HelpAdapter.FeedbackItem
import app.registration.HelpAdapter.FindBranchItem
import app.registration.HelpAdapter.Item
import app.registration.HelpAdapter.SecureMessagesItem
import app.registration.HelpAdapter.TakeTourActionItem
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import java.util.Date
import java.util.Locale

class HelpViewModel(app: Application) : AppViewModel(app) {
    var helpState: HelpState? = null
    var branchDetails: BranchDetails? = null

    val helpItems: MutableLiveData<List<Item>> = MutableLiveData()
    val takeTourItems: MutableLiveData<List<Item>> = MutableLiveData()

    var selectedBranchId: String = "holds the selected branch id"
    var branchName: String = ""
    var searchTerm: String = ""

    // region Common View Model

    val messageStatus: MutableLiveData<LiveDataResult<ResultPayload>>
        get() = repository().messageStatus()

    val branchStatus: MutableLiveData<LiveDataResult<ResultPayload>>
        get() = repository().branchStatus()

    val contactStatus: MutableLiveData<LiveDataResult<ResultPayload>>
        get() = repository().contactStatus()

    // endregion

    // region Help Items

    // Help View

    fun loadHelpItems() {
        val items = mutableListOf<Item>()

        items.add(FaqItem("FAQs", R.drawable.vector_help_faqs))
        items.add(SecureMessagesItem("Secure Messages", R.drawable.vector_help_securemessages))
        items.add(CallUsItem("Call Us", R.drawable.vector_help_callus))
        items.add(FindBranchItem("Find a Branch", R.drawable.vector_help_findabranch))
        items.add(FeedbackItem("Feedback & complaints", R.drawable.vector_help_feedback))
        val takeATourTitle = MellaviaApplication.mellaviaAppResource.getString(R.string.help_take_a_tour_title)
        items.add(TakeTourActionItem(takeATourTitle, R.drawable.ic_explore))

        helpItems.value = items
    }

    private val secureMessageItem: MutableLiveData<SecureMessagesAdapter.Item> = MutableLiveData()

    fun updateSecureMessageItem(item: SecureMessagesAdapter.Item) {
        secureMessageItem.value = item
    }

    // Call Us View

    val secureMessageState: LiveData<SecureMessagesAdapter.Item>
        get() = secureMessageItem

    fun sendMessage(title: String, content: String, description: String?) {
        repository().sendMessage(title, content, description)
    }

    // Secure Messages View

    fun sendSecureMessage(subject: String?, message: Date?, status: SecureMessageBatch.Status) {
        repository().saveSecureMessageBatch(subject, message, status)
    }

    // Results View

    fun buildMessageResults(data: SettingsHolderC, subject: String, message: String, date: Date): ArrayList<ResultsPageAdapter.Item> {
        val items: ArrayList<ResultsPageAdapter.Item> = ArrayList()

        if (data.hasErrors()) {
            items.add(ResultsPageAdapter.TitleItem("Error sending message", ResultsPageAdapter.TitleItem.Status.Fail))

            data.errorObject()?.errors()?.let { errors ->
                for (error in errors) {
                    items.add(ResultsPageAdapter.DetailItem(error.message(), ResultsPageAdapter.DetailItem.Color.Orange))
                }
            }
        } else {
            items.add(ResultsPageAdapter.TitleItem("Message sent", ResultsPageAdapter.TitleItem.Status.Success))
            items.add(ResultsPageAdapter.MessageItem(subject, formatDate(date), message))
        }

        return items
    }

    fun responseTimesItems(contentItems: List<ContentItem>?): List<ResultsPageAdapter.Item>? {
        var items: List<ResultsPageAdapter.Item>? = null

        val responseTimesContent = contentItems?.firstOrNull { it.key == "ResponseTimesContent" }
        if (responseTimesContent?.content?.isNotEmpty() == true) {
            items = listOf(ResultsPageAdapter.DetailItem(responseTimesContent.content, ResultsPageAdapter.DetailItem.Color.Blue))
        }

        return items
    }

    // endregion

    // region Take a Tour Items

    fun loadTakeTourItems() {
        val items = mutableListOf<Item>()

        items.add(DividerItem())

        takeTourItems.value = items
    }

    // endregion

    // region Analytics

    fun trackHelpScreen(res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(R.string.screen_name_help)
        val category = res.getString(R.string.screen_category_content)
        val type = res.getString(R.string.screen_type_navigation)
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackScreenEvent(event)
    }

    fun trackScreen(screenNameResId: Int, res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(screenNameResId)
        val category = res.getString(R.string.screen_category_content)
        val type = res.getString(R.string.screen_type_navigation)

        val screen = ScreenInfo(screenName, category, type, categories = listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackScreenEvent(event)
    }

    fun trackPageScreen(name: String?, typeResId: Int = R.string.screen_type_navigation, categoryResId: Int = R.string.screen_category_content, res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = name?.toLowerCase(Locale.UK) ?: ""
        val category = res.getString(categoryResId)
        val type = res.getString(typeResId)
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackScreenEvent(event)
    }

    fun trackSectionScreen(name: String?, typeResId: Int, res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = name?.toLowerCase(Locale.UK) ?: ""
        val category = res.getString(R.string.screen_category_content)
        val type = res.getString(typeResId)
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackScreenEvent(event)
    }

    fun trackTakeTourScreen(res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(R.string.screen_name_take_a_tour)
        val category = res.getString(R.string.screen_category_content)
        val type = res.getString(R.string.screen_type_navigation)
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackScreenEvent(event)
    }

    fun trackToolScreen(nameResId: Int, typeResId: Int = R.string.screen_type_tool, secureMessage: Boolean = false, messageCount: Int = 0, unread: Boolean = false, res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(nameResId)
        val category = res.getString(R.string.screen_category_support)
        val type = res.getString(typeResId)
        val contentUri: String? = ""

        val screen = ScreenInfo(screenName, category, type, contentUri, listOf(ScreenCategory.CustomPageView))
        val event: ScreenEvent = when (secureMessage) {
            true -> {
                val messages = SecureMessageData(unread, messageCount.toString())
                SecureMessageScreenEvent(screen, messages)
            }
            false -> ScreenEvent(screen)
        }

        trackScreenEvent(event)
    }

    fun trackFindBranchScreen(res: Resources = MellaviaApplication.mellaviaAppResource) {
        val screenName = res.getString(R.string.screen_name_find_branch)
        val category = res.getString(R.string.screen_category_support)
        val type = res.getString(R.string.screen_type_self_serve)

        val screen = ScreenInfo(screenName, category, type, categories = listOf(ScreenCategory.CustomPageView))
        val event = ScreenEvent(screen)

        trackScreenEvent(event)
    }

    fun trackBranchDetailsScreen(res: Resources = MellaviaApplication.mellaviaAppResource, branchName: String, branchPosition: Int, numberOfBranches: Int) {
        val positionText = if (branchPosition != 0 && numberOfBranches != 0) res.getString(R.string.analytics_branch_position, branchPosition, numberOfBranches) else res.getString(R.string.analytics_branch_position_default)

        val screenName = res.getString(R.string.screen_name_branch_details)
        val category = res.getString(R.string.screen_category_support)
        val type = res.getString(R.string.screen_type_self_serve)

        val screen = ScreenInfo(screenName, category, type, categories = listOf(ScreenCategory.CustomPageView))
        val location = BranchLocation(branchName.toLowerCase(Locale.UK), positionText)
        val event = BranchScreenEvent(screen, location)

        trackScreenEvent(event)
    }

    // endregion

    // region Branch Contacts

    fun openContact(type: ContactType, target: String) {
        var finalDestination = target
        // Web links that are not http(s) fall back to the default outbound URL
        when (type) {
            ContactType.WEB -> {
                if (!target.startsWith("http")) {
                    finalDestination = MellaviaApplication.mellaviaAppResource.getString(R.string.sbs_app_default_outbound_url)
                }
            }
            else -> {
            }
        }

        openContactLink(type, finalDestination)
    }

    fun sendContact(branchActionType: BranchActionType, destination: String) {
        val type = when (branchActionType) {
            BranchActionType.DIRECTIONS -> OutboundLinkTarget.Type.DIRECTIONS
            BranchActionType.EMAIL -> OutboundLinkTarget.Type.EMAIL
            BranchActionType.CALL_US -> OutboundLinkTarget.Type.CALL
            BranchActionType.ACCESS_ABLE -> OutboundLinkTarget.Type.URL
        }

        val data = OutboundLinkActionData(ToggleConfig(ToggleType.OutboundLink, listOf(ScreenCategory.OutboundLink)), OutboundLinkTarget(type, destination))

        trackActionEvent(data)
    }

    // endregion

}
