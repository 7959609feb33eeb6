/*
 * Drives PIN entry and the steps after unlocking. submitPin checks the PIN's length here and only
 * then hands it to passcodeHandler(). That handler's overlay, stacked and primary LiveData carry
 * the outcome, while pinResult carries only the local rejection. Afterwards the forgotPin and
 * appUnlocked flags steer what follows: startRefresh reads forgotPin, and startHandshake sends
 * repository's access token and the handler's device id to sessionRepository. resetState nulls
 * both repositories' result LiveData, clearState drops the flags and resets the PIN, and the track
 * methods turn string resources into analytics events.
 */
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

    /**
     * Carries only validatePin's rejection. The private setter is never used here, so the value
     * stays non-null, though callers must still null-check it.
     */
    var pinResult: SingleEventLiveData<LiveDataResult<ResultPayload>>? = SingleEventLiveData()
        private set
    val liveResult = MutableLiveData<LiveDataResult<ResultPayload>>()

    /**
     * These three getters forward to passcodeHandler() and return its LiveData, so observers see
     * the handler's results rather than state kept here; getUnlockingStatus returns the primary
     * one again.
     */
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
        // Only length counts, so six letters or spaces pass. "12345" fails with an error that has
        // an empty message and code 0, while "123456" passes.
        if (pin.isEmpty() || pin.length < 6) {
            pinResult?.sendEvent(LiveDataResult.error("", GenericError(), 0))
            return false
        }
        return true
    }

    fun submitPin(pin: String) {
        // A rejected PIN stops here, so the handler only receives PINs of six or more characters.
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
        res: Resources = MellaviaApplication.getMellaviaAppResource()
    ) {
        // Only the name is lowercased, and Locale.UK keeps the result from shifting with the
        // device locale; category and type keep their resource case.
        val screenName: String = res.getString(screenNameId).lowercase(Locale.UK)
        val screenCategory: String = res.getString(screenCategoryResId)
        val screenType: String = res.getString(screenTypeResId)
        // Every screen event leaves the errors field empty and carries just the CustomPageView
        // event.
        val screenSubType: String = ""

        val eventTracking = ScreenInfo(
            name = screenName,
            category = screenCategory,
            type = screenType,
            errors = screenSubType,
            events = listOf(ToggleOption.CustomPageView)
        )

        trackEvent(ScreenEvent(eventTracking))
    }

    @JvmOverloads
    fun trackPinEntry(
        screenNameId: Int = R.string.screen_name_pin_entry,
        screenTypeId: Int = R.string.screen_type_tool,
        screenCategoryId: Int = R.string.screen_category_authentication
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    @JvmOverloads
    fun trackForgottenPin(
        screenNameId: Int = R.string.screen_name_forgotten_pin,
        screenTypeId: Int = R.string.screen_type_self_serve,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    @JvmOverloads
    fun trackAppLocked(
        screenNameId: Int = R.string.screen_name_app_locked,
        screenTypeId: Int = R.string.screen_type_result,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    @JvmOverloads
    fun trackPinIncorrect(res: Resources = MellaviaApplication.getMellaviaAppResource()) {
        // The message is lowercased and its line breaks become spaces, e.g. "Wrong PIN\nTry again"
        // gives "wrong pin try again". The button label is lowercased too, and the same res goes
        // on to trackDialog.
        val locate = res.getString(R.string.dialog_pin_incorrect_message).lowercase(Locale.UK).replace("\n", " ")
        trackDialog(
            locate,
            listOf(
                res.getString(R.string.dialog_pin_incorrect_button).lowercase(Locale.UK)
            ),
            res
        )
    }

    @JvmOverloads
    fun trackLoginCannotContinue(
        screenNameId: Int = R.string.screen_name_login_cannot_continue,
        screenTypeId: Int = R.string.screen_type_self_serve,
        screenCategoryId: Int = R.string.screen_category_support
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    @JvmOverloads
    fun trackLoginNotRegistered(
        screenNameId: Int = R.string.screen_name_login_not_registered,
        screenTypeId: Int = R.string.screen_type_navigation,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    @JvmOverloads
    fun trackLoginReRegister(
        screenNameId: Int = R.string.screen_name_login_re_register,
        screenTypeId: Int = R.string.screen_type_navigation,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    @JvmOverloads
    fun trackLoginSystemsUnavailable(
        screenNameId: Int = R.string.screen_name_login_systems_unavailable,
        screenTypeId: Int = R.string.screen_type_error,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    @JvmOverloads
    fun trackLoginMaintenance(
        screenNameId: Int = R.string.screen_name_login_maintenance,
        screenTypeId: Int = R.string.screen_type_error,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    @JvmOverloads
    fun trackAccountLocked(
        screenNameId: Int = R.string.screen_name_account_locked,
        screenTypeId: Int = R.string.screen_type_result,
        screenCategoryId: Int = R.string.screen_category_content
    ) {
        sendScreen(screenNameId, screenTypeId, screenCategoryId)
    }

    var isActive: Boolean = false
    /**
     * Nothing in this class reads or changes isActive or mode, so mode stays Same until a caller
     * sets it.
     */
    var mode: Mode = Mode.Same

    enum class Mode {
        Allow,
        Remove,
        Same
    }

    // The unlock flow: a forgotten PIN, the PIN check, the session's tokens and the handshake after unlocking.
    var forgotPin: Boolean = false
    /**
     * Only startHandshake sets this, to true; clearState and resetState leave it unchanged.
     */
    var handshakeInProgress: Boolean = false
    /**
     * Set by onUnlockSuccess, cleared only by clearState, and read through isAppUnlocked.
     */
    private var appUnlocked: Boolean = false

    fun getUnlockingStatus(): MutableLiveData<LiveDataResult<ResultPayload>> = primaryLiveData()

    /**
     * isCallFlow and isSessionActive read the same flag, so exactly one of them is true at any
     * time.
     */
    fun isCallFlow(): Boolean = forgotPin

    fun isPinLocked(): Boolean = passcodeHandler().isPinLocked()

    /** Biometric login is on but its key no longer opens the stored PIN: the customer confirms with the PIN. */
    fun isKeyInvalid(): Boolean = passcodeHandler().isBiometricLoginEnabled() && !passcodeHandler().hasPin()

    fun getPendingRequest(): Any? = null

    /** The app's secure store (the session the component hands the passcode repository). */
    fun getSecureStorage(): Any? = pendingValue

    /**
     * Returns the same pendingValue as getSecureStorage, so the two always agree.
     */
    fun getCredentials(): Any? = pendingValue

    fun getCapabilityChecker(): Any? = cachedValue

    fun hasPin(): Boolean = passcodeHandler().hasPin()

    /**
     * Performs the same biometric-enabled check that isKeyInvalid starts with, but without its
     * hasPin test.
     */
    fun hasStoredEntry(): Boolean = passcodeHandler().isBiometricLoginEnabled()

    fun isAppUnlocked(): Boolean = appUnlocked

    /** A login session is being opened (not the forgotten-PIN path). */
    fun isSessionActive(): Boolean = !forgotPin

    fun onUnlockSuccess() {
        appUnlocked = true
    }

    fun getRefreshTokenLiveData(): MutableLiveData<LiveDataResult<ResultPayload>> = repository.refreshTokenResult

    /** The refresh due after unlocking: the kept refresh token, or the forgotten PIN's (null: straight to the handshake). */
    fun getPendingNavigation(): String? = if (forgotPin) "" else repository.refreshToken

    /**
     * Reads forgotPin at call time, so set it first. While forgotPin is set, getPendingNavigation
     * likewise returns an empty string instead of repository.refreshToken.
     */
    fun startRefresh() {
        repository.refreshToken(passcodeHandler().deviceId, forgotPin)
    }

    fun getHandshakeResult(): MutableLiveData<LiveDataResult<ResultPayload>> = sessionRepository.handshakeResult

    fun startHandshake() {
        // The flag is raised before the request, so it already reads true while startHandshake
        // runs.
        handshakeInProgress = true
        sessionRepository.startHandshake(repository.accessToken, passcodeHandler().deviceId)
    }

    fun setAnalyticsId(analyticsId: String?) {
        sessionRepository.analyticsId = analyticsId
    }

    fun resetState() {
        // LiveData's setValue must run on the main thread, so call this from there; current
        // observers then receive null and must handle it.
        repository.refreshTokenResult.value = null
        sessionRepository.handshakeResult.value = null
    }

    fun clearState() {
        // Leaves handshakeInProgress and both repository results untouched; pair it with
        // resetState to clear those as well.
        forgotPin = false
        appUnlocked = false
        resetPin()
    }

    fun getLogoRes(): Int = R.drawable.vector_unlock_logo

    /**
     * Uses the device's current date and default time zone on each call. Calendar.MONTH is
     * zero-based and is matched against the DECEMBER constant, so this is true for all of
     * December.
     */
    fun isChristmasTheme(): Boolean = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) == java.util.Calendar.DECEMBER

    // Biometric login: the state of the prompt on the biometric screen and what the prompt is started with.
    val loadingState = MutableLiveData<LiveDataResult<ResultPayload>>()

    /** The build's settings, which the biometric prompt is started with (the class the prompt's callback takes). */
    fun getLaunchArgument(): Any? = BuildSettings.read
}
