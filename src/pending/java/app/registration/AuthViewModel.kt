package app.registration

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import java.math.BigDecimal
import java.util.Locale

class AuthViewModel(application: Application) : BaseViewModel(application) {

    var contentItems: List<ContentItem>? = null

    var failedAttempts = 0

    var isSignUpFlow = false

    var isForgottenFlow = false

    var isPinFlow = false

    private var chosenPin = ""

    var username = ""

    var password = ""

    var registrationId = ""

    var addressLine1 = ""

    var addressLine2 = ""

    var addressLine3 = ""

    var postcode = ""

    var selectedMethod = "None"

    val validatePinResult = MutableLiveData<LiveDataResult<ResultPayload>>()

    val confirmPinResult = MutableLiveData<LiveDataResult<ResultPayload>>()

    var amount: BigDecimal = 0.toBigDecimal()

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

    private fun isValidPinLength(pin: String): Boolean = pin.isNotEmpty() && pin.length >= 6

    private fun pinsMatch(pin: String): Boolean = pin == chosenPin

    // Every pin of a valid length is accepted.
    private fun isAllowedPin(pin: String): Boolean = true

    fun validateChosenPin(chosenPin: String): Boolean {
        if (isValidPinLength(chosenPin)) {
            if (isAllowedPin(chosenPin)) {
                this.chosenPin = chosenPin
                return true
            }
            validatePinResult.IconCompatParcelizer(LiveDataResult.error("", InvalidPinError(), 0))
        } else {
            validatePinResult.IconCompatParcelizer(LiveDataResult.error("", PinLengthError(), 0))
        }
        return false
    }

    fun validateConfirmedPin(confirmedPin: String): Boolean {
        if (isValidPinLength(confirmedPin)) {
            if (pinsMatch(confirmedPin)) {
                return true
            }
            confirmPinResult.IconCompatParcelizer(LiveDataResult.error("", PinMismatchError(), 0))
        } else {
            confirmPinResult.IconCompatParcelizer(LiveDataResult.error("", PinLengthError(), 0))
        }
        return false
    }

    fun areCredentialsEntered(username: String, password: String): Boolean =
        username.isNotEmpty() && password.isNotEmpty()

    fun isAnswerEntered(answer: String): Boolean = answer.isNotEmpty()

    fun submitPin(pin: String) {
        repository.submitPin(pin)
        if (sessionStore.hasPin()) {
            sessionStore.clearPin()
        }
    }

    fun reset() {
        repository.reset()
    }

    fun login(username: String, password: String) {
        this.username = username
        this.password = password
        repository.login(username, password, sessionStore.deviceInfo()?.deviceId)
    }

    fun verify(answer: String) {
        repository.verify(username, password, answer, sessionStore.deviceInfo()?.deviceId)
    }

    fun validateToken(accessToken: String) {
        repository.validateToken(accessToken)
    }

    fun sendCode(accessToken: String) {
        repository.sendCode(accessToken)
    }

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

    fun saveInfo(registrationId: String?, contact: String?) {
        this.registrationId = registrationId!!
        sessionStore.saveInfo(registrationId, contact)
    }

    fun fetchContent() {
        contentRepository.fetch()
    }

    fun showForgottenLogin(res: Resources = MellaviaApplication.appResources) {
        val pageInfo =
            PageInfo(
                res.getString(R.string.screen_name_forgotten_login),
                res.getString(R.string.screen_category_content),
                res.getString(R.string.screen_type_self_serve),
                features = listOf(PageFeature.CustomPageView)
            )
        track(PageViewEvent(pageInfo))
    }

    fun showForgottenSecurity(res: Resources = MellaviaApplication.appResources) {
        val pageInfo =
            PageInfo(
                res.getString(R.string.screen_name_forgotten_security),
                res.getString(R.string.screen_category_content),
                res.getString(R.string.screen_type_self_serve),
                features = listOf(PageFeature.CustomPageView)
            )
        track(PageViewEvent(pageInfo))
    }

    private fun showForm(
        nameId: Int,
        typeId: Int,
        categoryId: Int,
        res: Resources = MellaviaApplication.appResources,
    ) {
        val title = res.getString(nameId).lowercase(Locale.UK)

        val pageInfo = PageInfo(
            name = title,
            category = res.getString(categoryId),
            type = res.getString(typeId),
            section = "",
            features = listOf(PageFeature.CustomPageView)
        )
        track(PageViewEvent(pageInfo))
    }

    fun showSignUpLogin(
        nameId: Int = R.string.screen_name_sign_up_login,
        typeId: Int = R.string.screen_type_form,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun showForgottenSecurityForm(
        nameId: Int = R.string.screen_name_forgotten_security,
        typeId: Int = R.string.screen_type_form,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun showCreatePinForm(
        nameId: Int = R.string.screen_name_create_pin,
        typeId: Int = R.string.screen_type_tool,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun showEnterPinForm(
        nameId: Int = R.string.screen_name_re_enter_pin,
        typeId: Int = R.string.screen_type_tool,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun showPinError(
        nameId: Int = R.string.screen_name_pin_confirmation,
        typeId: Int = R.string.screen_type_result,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun showPinsDontMatchDialog(res: Resources = MellaviaApplication.appResources) {
        val message = res.getString(R.string.dialog_pins_dont_match_content).lowercase(Locale.UK)
        val button = res.getString(R.string.dialog_pins_dont_match_button).lowercase(Locale.UK)

        trackDialog(message, listOf(button), res)
    }

    fun showAccountLockedForm(
        nameId: Int = R.string.screen_name_account_locked,
        typeId: Int = R.string.screen_type_result,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun dialogLoginError(msgId: Int, res: Resources = MellaviaApplication.appResources) {
        val message = res.getString(msgId).lowercase(Locale.UK)
        val button = res.getString(R.string.dialog_auth_incorrect_button).lowercase(Locale.UK)

        trackDialog(message, listOf(button), res)
    }

    fun registerTermsConditions(
        nameId: Int = R.string.screen_name_sign_up_terms_conditions,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerPrivacyNotice(
        nameId: Int = R.string.screen_name_sign_up_privacy_notice,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun enterCodeForm(
        nameId: Int = R.string.screen_name_enter_registration_code,
        typeId: Int = R.string.screen_type_tool,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun showMessage(messageId: Int, buttonId: Int, res: Resources = MellaviaApplication.appResources) {
        val question = res.getString(messageId).replace("\n", " ").lowercase(Locale.UK)
        val explanation = res.getString(buttonId).lowercase(Locale.UK)

        trackDialog(question, listOf(explanation), res)
    }

    fun registerComplete(
        nameId: Int = R.string.screen_name_sign_up_complete,
        typeId: Int = R.string.screen_type_result,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerMobileForm(
        nameId: Int = R.string.screen_name_sign_up_mobile_number,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerMessageSent(
        nameId: Int = R.string.screen_name_sign_up_message_sent,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerNoCode(
        nameId: Int = R.string.screen_name_sign_up_update_details_call,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_support,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerConfirmCode(
        nameId: Int = R.string.screen_name_sign_up_confirm_address,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerWrongCode(
        nameId: Int = R.string.screen_name_sign_up_wrong_address,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_support,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerCodeForm(
        nameId: Int = R.string.screen_name_sign_up_letter_sent,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerConfirmNoCode(
        nameId: Int = R.string.screen_name_sign_up_confirm_address_no_postcode,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun contactPhone(
        target: String = MellaviaApplication.appResources.getString(R.string.telephone_no_id),
    ) {
        trackContact(ContactType.TELEPHONE, target)
    }

    fun registerStartOver(
        nameId: Int = R.string.screen_name_sign_up_restart,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerDeviceLimit(
        nameId: Int = R.string.screen_name_sign_up_device_limit,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerCodeExpired(
        nameId: Int = R.string.screen_name_sign_up_urc_expired,
        typeId: Int = R.string.screen_type_tool,
        categoryId: Int = R.string.screen_category_authentication,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun loginForm(
        nameId: Int = R.string.screen_name_login_no_match,
        typeId: Int = R.string.screen_type_navigation,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun loginError(
        nameId: Int = R.string.screen_name_login_cannot_continue,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_support,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun registerTemporaryPassword(
        nameId: Int = R.string.screen_name_sign_up_temporary_password,
        typeId: Int = R.string.screen_type_self_serve,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun showSystemsUnavailableForm(
        nameId: Int = R.string.screen_name_sign_up_systems_unavailable,
        typeId: Int = R.string.screen_type_error,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }

    fun securityLocked(
        nameId: Int = R.string.screen_name_sign_up_maintenance,
        typeId: Int = R.string.screen_type_error,
        categoryId: Int = R.string.screen_category_content,
    ) {
        showForm(nameId, typeId, categoryId)
    }
}
