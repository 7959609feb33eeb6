package app.registration

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import java.util.Locale

class PasscodeViewModel2(
    app: Application,
) : BaseViewModel(app) {

    var pinResult: SingleEventLiveData<LiveDataResult<ResultPayload>>? = SingleEventLiveData()
        private set
    val liveResult = MutableLiveData<LiveDataResult<ResultPayload>>()

    fun overlayLiveData(): MutableLiveData<LiveDataResult<ResultPayload>> {
        return passcodeHandler().overlayResult()
    }

    fun stackedLiveData(): MutableLiveData<LiveDataResult<ResultPayload>> {
        return passcodeHandler().stackedResult()
    }

    fun primaryLiveData(): MutableLiveData<LiveDataResult<ResultPayload>> {
        return passcodeHandler().primaryResult()
    }

    // PINs shorter than six characters are rejected with a generic error.
    private fun validatePin(pin: String): Boolean {
        if (pin.isEmpty() || pin.length < 6) {
            pinResult?.send(LiveDataResult.error("", GenericError(), 0))
            return false
        }
        return true
    }

    fun submitPin(pin: String) {
        if (!validatePin(pin)) return
        passcodeHandler().enterPin(pin, 500L, 500L)
    }

    fun resetPin() {
        passcodeHandler().reset()
    }

    fun cancelPin() {
        passcodeHandler().cancel()
    }

    fun pinForgotten() {
        passcodeHandler().forgotPin()
    }

    private fun sendScreen(
        screenNameId: Int,
        screenTypeResId: Int,
        screenCategoryResId: Int,
        res: Resources = MellaviaApplication.getResources()
    ) {
        val screenName: String = res.getString(screenNameId).lowercase(Locale.UK)
        val screenCategory: String = res.getString(screenCategoryResId)
        val screenType: String = res.getString(screenTypeResId)
        val screenSubType: String = ""

        val eventTracking = ScreenTrackingEvent(
            screenName = screenName,
            screenCategory = screenCategory,
            screenType = screenType,
            screenSubType = screenSubType,
            additionalCategories = listOf(ScreenCategory.CustomPageView)
        )

        track(ScreenTrackingAction(eventTracking))
    }

    fun trackPinEntry(
        screenNameId: Int = R.string.screen_name_pin_entry,
        screenTypeId: Int = R.string.screen_type_tool,
        screenCategoryId: Int = R.string.screen_category_authentication
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    fun trackForgottenPin(
        screenNameId: Int = R.string.screen_name_forgotten_pin,
        screenTypeId: Int = R.string.screen_type_self_serve,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    fun trackAppLocked(
        screenNameId: Int = R.string.screen_name_app_locked,
        screenTypeId: Int = R.string.screen_type_result,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    fun trackPinIncorrect(res: Resources = MellaviaApplication.getResources()) {
        val locate = res.getString(R.string.dialog_pin_incorrect_message).lowercase(Locale.UK).replace("\n", " ")
        trackDialog(
            message = locate,
            buttons = listOf(
                res.getString(R.string.dialog_pin_incorrect_button).lowercase(Locale.UK)
            ),
            resources = res
        )
    }

    fun trackLoginCannotContinue(
        screenNameId: Int = R.string.screen_name_login_cannot_continue,
        screenTypeId: Int = R.string.screen_type_self_serve,
        screenCategoryId: Int = R.string.screen_category_support
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    fun trackLoginNotRegistered(
        screenNameId: Int = R.string.screen_name_login_not_registered,
        screenTypeId: Int = R.string.screen_type_navigation,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    fun trackLoginReRegister(
        screenNameId: Int = R.string.screen_name_login_re_register,
        screenTypeId: Int = R.string.screen_type_navigation,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    fun trackLoginSystemsUnavailable(
        screenNameId: Int = R.string.screen_name_login_systems_unavailable,
        screenTypeId: Int = R.string.screen_type_error,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    fun trackLoginMaintenance(
        screenNameId: Int = R.string.screen_name_login_maintenance,
        screenTypeId: Int = R.string.screen_type_error,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    fun trackAccountLocked(
        screenNameId: Int = R.string.screen_name_account_locked,
        screenTypeId: Int = R.string.screen_type_result,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    var isActive: Boolean = false
    var mode: Mode = Mode.Same

    enum class Mode {
        Allow,
        Remove,
        Same
    }
}
