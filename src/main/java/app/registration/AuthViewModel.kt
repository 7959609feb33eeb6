/*
 * Holds the state and actions behind the sign-in, registration and PIN-setup screens. It keeps
 * what the customer typed (credentials, address, grid characters, the chosen PIN) and passes it to
 * the repository, whose LiveData results the screens observe through the getters here. PIN checks
 * must run in order: validateChosenPin keeps the first entry, and validateConfirmedPin compares
 * against it, with failures posted to validatePinResult or confirmPinResult. The many show and
 * register methods only pick string resources and hand them to showForm or trackDialog for
 * analytics. An Rx timer posts an error to timeout after INACTIVITY_TIMEOUT_SECONDS without a
 * reset.
 */
package app.registration

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

class AuthViewModel(application: Application) : BaseViewModel(application) {

    /**
     * An alias for repository, so every sessionStore call reaches the same object as the
     * repository calls; the two names split the calls by purpose only.
     */
    private val sessionStore
        get() = repository

    var contentItems: List<ContentMiscellaneousEntity>? = null

    var failedAttempts = 0

    var isSignUpFlow = false

    var isForgottenFlow = false

    var isPinFlow = false

    /**
     * Set only by validateChosenPin once a first entry passes. It stays "" until then, so a
     * confirmation checked before any chosen PIN can never match.
     */
    private var chosenPin = ""

    var username = ""

    var password = ""

    var registrationId = ""

    var addressLine1 = ""

    var addressLine2 = ""

    var addressLine3 = ""

    var postcode = ""

    /**
     * answerSecondFactor compares this against "GRID" exactly; the default "None", or any other
     * value, takes the registration-code path.
     */
    var selectedMethod = "None"

    /**
     * Screens observe this and the next field for PIN-entry errors; clearErrors sets both back to
     * null.
     */
    val validatePinResult = MutableLiveData<LiveDataResult<ResultPayload>>()

    val confirmPinResult = MutableLiveData<LiveDataResult<ResultPayload>>()

    var amount: BigDecimal = 0.toBigDecimal()

    /**
     * Each read of these getters asks the repository again and returns whatever LiveData it hands
     * back; nothing is cached here.
     */
    val pinResult
        get() = sessionStore.pinResult()

    val contentItemsResult
        get() = contentRepository.contentItemsResult()

    val signUpResult
        get() = repository.signUpResult()

    val verifyResult
        get() = repository.verifyResult()

    val sendCodeResult
        get() = repository.sendCodeResult()

    val requestCodeResult
        get() = repository.requestCodeResult()

    val lookupResult
        get() = repository.lookupResult()

    val submitPinResult
        get() = repository.submitPinResult()

    val resetResult
        get() = repository.resetResult()

    val confirmResult
        get() = repository.confirmResult()

    val resendResult
        get() = repository.resendResult()

    val tokenResult
        get() = repository.tokenResult()

    val userState
        get() = sessionStore.appState()

    val hasPreviousSession
        get() = sessionStore.hasPin()

    /**
     * The length test alone decides, because an empty string already fails length >= 6. For
     * example, "12345" fails and "123456" passes.
     */
    private fun isValidPinLength(pin: String): Boolean = pin.isNotEmpty() && pin.length >= 6

    private fun pinsMatch(pin: String): Boolean = pin == chosenPin

    // Every pin of a valid length is accepted.
    private fun isAllowedPin(pin: String): Boolean = true

    /**
     * "12345" posts GenericError and returns false, leaving the earlier chosenPin in place.
     * "123456" is stored in chosenPin and returns true without posting. The PinRejected branch is
     * only reached if isAllowedPin returns false.
     */
    fun validateChosenPin(chosenPin: String): Boolean {
        if (isValidPinLength(chosenPin)) {
            if (isAllowedPin(chosenPin)) {
                this.chosenPin = chosenPin
                return true
            }
            validatePinResult.setValue(LiveDataResult.error("", PinRejected(), 0))
        } else {
            validatePinResult.setValue(LiveDataResult.error("", GenericError(), 0))
        }
        return false
    }

    /**
     * This must follow a successful validateChosenPin. With chosenPin "123456", "123456" returns
     * true without posting, "654321" posts PinMismatchError, and "123" posts GenericError before
     * any comparison.
     */
    fun validateConfirmedPin(confirmedPin: String): Boolean {
        if (isValidPinLength(confirmedPin)) {
            if (pinsMatch(confirmedPin)) {
                return true
            }
            confirmPinResult.setValue(LiveDataResult.error("", PinMismatchError(), 0))
        } else {
            confirmPinResult.setValue(LiveDataResult.error("", GenericError(), 0))
        }
        return false
    }

    fun areCredentialsEntered(username: String, password: String): Boolean =
        username.isNotEmpty() && password.isNotEmpty()

    fun isAnswerEntered(answer: String): Boolean = answer.isNotEmpty()

    /**
     * The PIN goes to the repository first. Only then is a PIN already held in the store cleared,
     * and the PIN flow flag is dropped whether or not one was held.
     */
    fun submitPin(pin: String) {
        repository.submitPin(pin)
        isPinFlow = false
        if (sessionStore.hasPin()) {
            sessionStore.clearPin()
        }
    }

    fun reset() {
        repository.reset()
    }

    /**
     * The credentials are kept so that verify can send them again with the answer. If no device
     * info is stored, the device id passed is null.
     */
    fun login(username: String, password: String) {
        this.username = username
        this.password = password
        repository.login(username, password, sessionStore.deviceInfo()?.deviceID)
    }

    /**
     * This reuses the username and password kept by login, so login must run first on this
     * ViewModel; otherwise both are sent as "".
     */
    fun verify(answer: String) {
        repository.verify(username, password, answer, sessionStore.deviceInfo()?.deviceID)
    }

    fun validateToken(accessToken: String) {
        repository.validateToken(accessToken)
    }

    fun sendCode(accessToken: String) {
        repository.sendCode(accessToken)
    }

    /**
     * The registrationId comes from saveInfo, so saveInfo has to run before this, confirm, resend
     * or lookup.
     */
    fun confirmAddress() {
        // Without a postcode the address lines are sent instead
        if (postcode.isEmpty()) {
            repository.confirmAddress(registrationId, addressLine1, addressLine2, addressLine3)
        } else {
            repository.confirmPostcode(registrationId, postcode)
        }
    }

    fun requestCode(accessToken: String) {
        repository.requestCode(accessToken)
    }

    fun confirm() {
        repository.confirm(registrationId)
    }

    fun resend() {
        repository.resend(registrationId)
    }

    fun lookup() {
        repository.lookup(registrationId)
    }

    /**
     * The id is kept here for the later registration calls and is also passed to the store
     * together with the contact.
     */
    fun saveInfo(registrationId: String?, contact: String?) {
        this.registrationId = registrationId!!
        sessionStore.saveInfo(registrationId, contact)
    }

    fun fetchContent() {
        contentRepository.fetchCmsContent()
    }

    /**
     * This builds ScreenInfo directly instead of going through showForm, so the screen name is not
     * lowercased and no errors value is given.
     */
    @JvmOverloads
    fun showForgottenLogin(res: Resources = MellaviaApplication.mellaviaAppResource) {
        val pageInfo =
            ScreenInfo(
                res.getString(R.string.screen_name_forgotten_login),
                res.getString(R.string.screen_category_content),
                res.getString(R.string.screen_type_self_serve),
                events = listOf(ToggleOption.CustomPageView)
            )
        trackEvent(ScreenEvent(pageInfo))
    }

    @JvmOverloads
    fun showForgottenSecurity(res: Resources = MellaviaApplication.mellaviaAppResource) {
        val pageInfo =
            ScreenInfo(
                res.getString(R.string.screen_name_forgotten_security),
                res.getString(R.string.screen_category_content),
                res.getString(R.string.screen_type_self_serve),
                events = listOf(ToggleOption.CustomPageView)
            )
        trackEvent(ScreenEvent(pageInfo))
    }

    /**
     * Only the name is lowercased with Locale.UK; category and type are sent as the resource gives
     * them, and errors is always "". The wrappers below never pass res, so the application's
     * resources are always used.
     */
    private fun showForm(
        nameId: Int,
        typeId: Int,
        categoryId: Int,
        res: Resources = MellaviaApplication.mellaviaAppResource,
    ) {
        val title = res.getString(nameId).lowercase(Locale.UK)

        val pageInfo = ScreenInfo(
            name = title,
            category = res.getString(categoryId),
            type = res.getString(typeId),
            errors = "",
            events = listOf(ToggleOption.CustomPageView)
        )
        trackEvent(ScreenEvent(pageInfo))
    }

    @JvmOverloads
    fun showSignUpLogin(
        nameId: Int = R.string.screen_name_sign_up_login,
        typeId: Int = R.string.screen_type_form,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun showForgottenSecurityForm(
        nameId: Int = R.string.screen_name_forgotten_security,
        typeId: Int = R.string.screen_type_form,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun showCreatePinForm(
        nameId: Int = R.string.screen_name_create_pin,
        typeId: Int = R.string.screen_type_tool,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun showEnterPinForm(
        nameId: Int = R.string.screen_name_re_enter_pin,
        typeId: Int = R.string.screen_type_tool,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun showPinError(
        nameId: Int = R.string.screen_name_pin_confirmation,
        typeId: Int = R.string.screen_type_result,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    /**
     * The message and the button label are both lowercased before the dialog is tracked, matching
     * dialogLoginError and showMessage.
     */
    @JvmOverloads
    fun showPinsDontMatchDialog(res: Resources = MellaviaApplication.mellaviaAppResource) {
        val message = res.getString(R.string.dialog_pins_dont_match_content).lowercase(Locale.UK)
        val button = res.getString(R.string.dialog_pins_dont_match_button).lowercase(Locale.UK)

        trackDialog(message, listOf(button), res)
    }

    @JvmOverloads
    fun showAccountLockedForm(
        nameId: Int = R.string.screen_name_account_locked,
        typeId: Int = R.string.screen_type_result,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    /**
     * Callers pass the message id for the error shown, and the button label is always the
     * incorrect-login one.
     */
    @JvmOverloads
    fun dialogLoginError(msgId: Int, res: Resources = MellaviaApplication.mellaviaAppResource) {
        val message = res.getString(msgId).lowercase(Locale.UK)
        val button = res.getString(R.string.dialog_auth_incorrect_button).lowercase(Locale.UK)

        trackDialog(message, listOf(button), res)
    }

    @JvmOverloads
    fun registerTermsConditions(
        nameId: Int = R.string.screen_name_sign_up_terms_conditions,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerPrivacyNotice(
        nameId: Int = R.string.screen_name_sign_up_privacy_notice,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun enterCodeForm(
        nameId: Int = R.string.screen_name_enter_registration_code,
        typeId: Int = R.string.screen_type_tool,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    /**
     * Newlines become spaces before lowercasing, so a message written over several lines is
     * tracked as one line of text.
     */
    @JvmOverloads
    fun showMessage(messageId: Int, buttonId: Int, res: Resources = MellaviaApplication.mellaviaAppResource) {
        val question = res.getString(messageId).replace("\n", " ").lowercase(Locale.UK)
        val explanation = res.getString(buttonId).lowercase(Locale.UK)

        trackDialog(question, listOf(explanation), res)
    }

    @JvmOverloads
    fun registerComplete(
        nameId: Int = R.string.screen_name_sign_up_complete,
        typeId: Int = R.string.screen_type_result,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerMobileForm(
        nameId: Int = R.string.screen_name_sign_up_mobile_number,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerMessageSent(
        nameId: Int = R.string.screen_name_sign_up_message_sent,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerNoCode(
        nameId: Int = R.string.screen_name_sign_up_update_details_call,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_support,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerConfirmCode(
        nameId: Int = R.string.screen_name_sign_up_confirm_address,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerWrongCode(
        nameId: Int = R.string.screen_name_sign_up_wrong_address,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_support,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerCodeForm(
        nameId: Int = R.string.screen_name_sign_up_letter_sent,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerConfirmNoCode(
        nameId: Int = R.string.screen_name_sign_up_confirm_address_no_postcode,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    /**
     * The default target is read from the application's resources at each call that leaves it out.
     */
    @JvmOverloads
    fun contactPhone(
        target: String = MellaviaApplication.mellaviaAppResource.getString(R.string.telephone_no_id),
    ) {
        trackContact(ContactType.TELEPHONE, target)
    }

    @JvmOverloads
    fun registerStartOver(
        nameId: Int = R.string.screen_name_sign_up_restart,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerDeviceLimit(
        nameId: Int = R.string.screen_name_sign_up_device_limit,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerCodeExpired(
        nameId: Int = R.string.screen_name_sign_up_urc_expired,
        typeId: Int = R.string.screen_type_tool,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun loginForm(
        nameId: Int = R.string.screen_name_login_no_match,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun loginError(
        nameId: Int = R.string.screen_name_login_cannot_continue,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_support,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun registerTemporaryPassword(
        nameId: Int = R.string.screen_name_sign_up_temporary_password,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun showSystemsUnavailableForm(
        nameId: Int = R.string.screen_name_sign_up_systems_unavailable,
        typeId: Int = R.string.screen_type_error,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    @JvmOverloads
    fun securityLocked(
        nameId: Int = R.string.screen_name_sign_up_maintenance,
        typeId: Int = R.string.screen_type_error,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    // The setup host: inactivity timeout, tokens, and the end of setup.

    private var inactivityTimer: Disposable? = null

    /** An error result once setup has been left untouched for [INACTIVITY_TIMEOUT_SECONDS]. */
    val timeout = MutableLiveData<LiveDataResult<ResultPayload>>()

    /**
     * LiveData keeps its last value and delivers it to new observers, so an expiry from an earlier
     * session would fire again without this reset to null.
     */
    fun initialise() {
        timeout.value = null
    }

    /**
     * Any running countdown is disposed before a new one starts, so each call restarts the full
     * 600 seconds and only one timer is ever pending. The timer emits once, and its result is
     * observed on the main thread because MutableLiveData.value may only be set there.
     */
    fun resetInactivityTimer() {
        inactivityTimer?.dispose()
        inactivityTimer = Observable.timer(INACTIVITY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { timeout.value = LiveDataResult.error("Setup timed out", null, 0) }
    }

    /**
     * Disposing here stops a pending timer from posting to timeout after the ViewModel is gone.
     */
    override fun onCleared() {
        inactivityTimer?.dispose()
    }

    /** The customer answered the secret question: the session's token. */
    fun setAuthToken(token: String) {
        // Only the access token is known at this point; the refresh token is passed as null until
        // setChallenge supplies both.
        repository.setTokens(token, null)
        isSignUpFlow = true
    }

    /**
     * The current registrationId is passed back unchanged, and the token goes to the store in the
     * contact slot.
     */
    fun saveAuth(token: String) {
        saveInfo(registrationId, token)
    }

    /** The session the customer holds (its access token), if any: a registered device without one signs in again. */
    fun getSavedSession() = sessionStore.accessToken

    /** The PIN is registered with the bank and stored, and this device counts as registered. */
    fun completeSetup() {
        // When no PIN is pending, changePin is skipped, but savePin and both registration flags
        // are still set. Once both flags are true, needsUpgrade returns false.
        sessionStore.getPendingPin()?.let { passcodeRepository.changePin(null, it) }
        sessionStore.savePin()
        registrationRepository.setRegistered(true)
        registrationRepository.setRegistrationComplete(true)
    }

    // Setup's first decisions: the terms' version, an upgrade, the registration's state.

    /** The CMS terms are newer than the ones the customer accepted. */
    @get:JvmName("shouldShowTerms")
    var termsRequired = false

    /** The version of the terms the customer accepted on this device. */
    var acceptedTcVersion: String?
        get() = sessionStore.settings().getString("accepted_tc_version", null)
        set(value) = sessionStore.settings().edit().putString("accepted_tc_version", value).apply()

    /** The device was registered by the earlier Secure Passcode app, but setup never finished here. */
    fun needsUpgrade() = registrationRepository.isRegistered() && !registrationRepository.isRegistrationComplete()

    /**
     * Unlike needsUpgrade, this reads only the completion flag and ignores whether the device is
     * registered.
     */
    fun isRegistrationComplete() = registrationRepository.isRegistrationComplete()

    /**
     * Gives null when no device info is stored, the same value login and verify would send.
     */
    fun getDeviceId() = sessionStore.deviceInfo()?.deviceID

    // The analytics consent asked during setup.

    var analyticsAccepted = false

    /** Keeps the customer's analytics choice and applies it to the app's tracking. */
    fun saveAnalyticsChoice() {
        // The choice is stored under "analytics_accepted" before tracking is switched, so both
        // follow the same analyticsAccepted value.
        sessionStore.settings().edit().putBoolean("analytics_accepted", analyticsAccepted).apply()
        MellaviaApplication.getAnalyticsProcessor().setTrackingEnabled(analyticsAccepted)
    }

    // The terms and the privacy notice.

    var isScrolledToBottom = false

    /** The customer accepted the privacy notice. */
    var accepted = false

    /** The picture at the top of the screens that stand in for the terms when none need accepting. */
    fun getHeaderImageRes() = R.drawable.ic_explore

    fun getBackgroundImageRes() = R.drawable.ic_explore

    // Signing in.

    /** A new entry clears an error the sign-in left. */
    fun clearErrors() {
        // Sign-up and verify results are cleared only when they hold an error, so a success or a
        // load in progress survives. The two PIN results are cleared whatever they hold.
        if (signUpResult.value?.status == ResultStatus.ERROR) {
            signUpResult.value = null
        }
        if (verifyResult.value?.status == ResultStatus.ERROR) {
            verifyResult.value = null
        }
        validatePinResult.value = null
        confirmPinResult.value = null
    }

    /** The device is registered to another customer: forget that registration, so this customer registers it. */
    fun forgetRegisteredDevice() {
        // The stored device is forgotten first, and then reset clears the repository's state for
        // the new registration.
        sessionStore.forgetDevice()
        reset()
    }

    /** What the biometric login is enabled for and disabled on. */
    fun getAuthenticator(): Any = pendingValue

    /** The customer's id for analytics, as the bank knows it. */
    fun setAnalyticsId(analyticsId: String?) {
        // A null id is sent as "", so the processor always receives a string.
        MellaviaApplication.getAnalyticsProcessor().setUserId(analyticsId ?: "")
    }

    // The second factor: the grid card's three characters or the registration code.

    var firstGridValue = ""

    var secondGridValue = ""

    var thirdGridValue = ""

    /**
     * Clears all three grid characters, so the next grid challenge starts empty.
     */
    fun clearGridCode() {
        firstGridValue = ""
        secondGridValue = ""
        thirdGridValue = ""
    }

    /** Answers the challenge the customer was given: the grid card's characters or the registration code. */
    fun answerSecondFactor() {
        // For "GRID" the three characters go with the repository's current access token and no
        // other answer. Any other method falls back to confirm, which uses registrationId.
        if (selectedMethod == "GRID") {
            val grid = SecondFactorRequest.GridCoordinates(firstGridValue, secondGridValue, thirdGridValue)
            repository.answerSecondFactor(repository.accessToken, SecondFactorRequest(grid, null))
        } else {
            confirm()
        }
    }

    /** The second factor's tokens: the session now belongs to the registered customer. */
    fun setChallenge(accessToken: String?, refreshToken: String?) {
        // Both tokens replace the ones setAuthToken stored, and either may be null.
        repository.setTokens(accessToken, refreshToken)
    }

    companion object {
        /**
         * Given in seconds to Observable.timer, so 600 gives ten minutes of inactivity before
         * timeout is posted.
         */
        const val INACTIVITY_TIMEOUT_SECONDS = 600L
    }
}
