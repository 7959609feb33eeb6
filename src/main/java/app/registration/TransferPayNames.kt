package app.registration

import androidx.annotation.StringRes

// The members the Transfer & Pay screens and TransactionViewModel call on the app's models under other names: each
// reads the declared member it stands for.

// A savings account as the payment screens list it.
val SavingsAccount.name: String? get() = accountLabel
val SavingsAccount.balance: String? get() = availableBalanceFormatted
val SavingsAccount.interestRate: String? get() = interestRateFormatted
fun SavingsAccount.accountId(): String? = accountNumber
fun SavingsAccount.accountType(): String? = accountTitle
fun SavingsAccount.productType(): String? = savingsProductCode
fun SavingsAccount.isClosable(): Boolean = isOpen

// A nominated (external) bank account: its holder's name, account number, sort code and reference.
val AccountLabel.isValid: Boolean get() = title != null
val AccountLabel.name: String? get() = title
val AccountLabel.accountNumber: String? get() = detail
val AccountLabel.sortCode: String? get() = subtitle
val AccountLabel.reference: String? get() = amount
fun String?.formatSortCode(): String = this?.chunked(2)?.joinToString("-") ?: ""

// The customer's accounts as the choose-account screen counts them: open savings accounts take payments.
fun CustomerFinancialSummary.isLoaded(): Boolean = savingsAccounts != null || mortgageAccounts != null
fun CustomerFinancialSummary.accounts(): List<SavingsAccount>? = savingsAccounts?.filter { it.isOpen }
fun CustomerFinancialSummary.closableAccountCount(): Int = savingsAccounts?.count { it.isClosable() } ?: 0
fun CustomerFinancialSummary.isTransferAvailable(): Boolean = isCustomerHasSufficientID
fun CustomerFinancialSummary.transferableAccountCount(): Int = accounts()?.size ?: 0
fun CustomerFinancialSummary.nonTransferableAccountCount(): Int =
    (savingsAccounts?.size ?: 0) - transferableAccountCount() + (mortgageAccounts?.size ?: 0)
fun CustomerFinancialSummary.unavailableReason(): String =
    "Transfer & Pay is not available until we have verified your identity."
fun CustomerFinancialSummary.findAccount(accountNumber: String?): SavingsAccount? =
    accountNumber?.let { findSavingsAccount(it) }

// An operation's outcome.
fun <T> LiveDataResult<T>.status(): ResultStatus = status
fun <T> LiveDataResult<T>.data(): T? = data
val <T> LiveDataResult<T>.payload: T? get() = data

// The payment options of an account (CardRecord): paying in is its secondary option set, withdrawing its primary.
fun CardRecord.secondaryOptionSet(): PayIn2? = paymentIn
fun CardRecord.primaryOptionSet(): Withdrawals? = withdrawal
fun CardRecord.transferOptions(source: String?, target: String?): Withdrawals? = withdrawal
fun PayIn2.isAllowed(): Boolean? = payInAvailable
fun PayIn2.restrictions(): List<PayInUnavailableReason>? = payInUnavailableReasons?.toList()
fun PayIn2.paymentMethods(): List<PaymentMethod>? = paymentInMethods?.toList()
fun Withdrawals.isAllowed(): Boolean = withdrawalAvailable == true
fun Withdrawals.restrictions(): List<WithdrawalUnavailableReasons>? = withdrawalUnavailableReasons?.toList()
fun PaymentMethod.type(): PaymentMethod.PaymentMethodType? = type
fun PaymentMethod.isAllowed(): Boolean? = methodAvailable
fun PaymentMethod.restrictions(): List<MethodUnavailableReasons>? = methodUnavailableReasons?.toList()
fun PayInUnavailableReason.description(): String? = unavailableReason
fun WithdrawalUnavailableReasons.description(): String? = unavailableReason
fun MethodUnavailableReasons.description(): String? = unavailableReason

// The journey: the chosen account keys its payment options.
fun TransferJourney.type(): TransferDirection = direction
fun TransferJourney.optionsKey(): String? = accountPrimary
fun TransferJourney.payInOptionsKey(): String? = accountPrimary
fun TransferJourney.sourceAccount(): String? =
    if (direction == TransferDirection.SecondaryToPrimary_PayIn) accountLabel?.title else accountPrimary
fun TransferJourney.targetAccount(): String? =
    if (direction == TransferDirection.SecondaryToPrimary_PayIn) accountPrimary else accountLabel?.title
/** The purpose given for the journey's account, which the journey does not hold. */
fun TransferJourney.purpose(): TransferPurpose? = null

interface TransferPurpose {
    @StringRes
    fun labelRes(): Int
}

// The summary of a card payment or withdrawal before it is submitted.
fun SummaryDetails.sourceAccountId(): String? = primaryLabel
fun SummaryDetails.targetAccountId(): String? = secondaryLabel
fun SummaryDetails.amount(): String? = detail
fun SummaryDetails.reference(): String? = footer
fun SummaryDetails.paymentType(): String? = extra
fun SummaryDetails.frequency(): String? = null

// The account opened in the products journey, whose deposit starts here.
fun ProductSelectionArgsDetails.isValid(): Boolean = confirmationDetails?.accountNumber != null
val ProductSelectionArgsDetails.account: ConfirmationDetails get() = confirmationDetails!!
val ConfirmationDetails.id: Long? get() = accountNumber
val ProductSelectionArgsDetails.productName: String? get() = accountNameTitle

/** Who is choosing and what they may do, tracked with a payment screen. */
data class TransferSelection(val accountType: String?, val productType: String?, val purpose: String?, val restrictions: List<String?>?)

/** The chosen account's type and product, tracked with a payment screen. */
data class AccountFilter(val accountType: String?, val productType: String?)

class ScreenTrackingWithSelection(info: ScreenInfo, val selection: TransferSelection) : ScreenEvent(info) {
    override fun buildParams(): Map<String, String> = super.buildParams() + mapOf(
        "account_type" to selection.accountType.orEmpty(), "product_type" to selection.productType.orEmpty(),
        "restrictions" to selection.restrictions.orEmpty().joinToString("|"))
}

class ScreenTrackingWithFilter(info: ScreenInfo, val filter: AccountFilter) : ScreenEvent(info) {
    override fun buildParams(): Map<String, String> = super.buildParams() + mapOf(
        "account_type" to filter.accountType.orEmpty(), "product_type" to filter.productType.orEmpty())
}

val TransferJourney.lookup: String? get() = accountPrimary
fun TransferJourney.setClosed(closing: Boolean) {
    isClosingAccount = closing
}
val TextValue.value: String? get() = ac

/** Pay in from the insufficient-ID notice: the Transfer & Pay tab. */
fun androidx.fragment.app.FragmentActivity.openPayIn() =
    startActivity(android.content.Intent().setClassName(this, "com.mellavia.views.activities.home.PaymentsActivity"))

/** The bank's website, in the browser. */
fun androidx.fragment.app.FragmentActivity.openWebsite() = startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW,
    android.net.Uri.parse(getString(com.mellavia.securepasscode.R.string.sbs_app_default_outbound_url))))

fun TransferJourney.accountId(): String? = accountPrimary
/** The customer chose how to pay: the journey keeps its account. */
fun TransferJourney.setSelected(selected: Boolean) {
    isKept = selected
}

fun TransferJourney.selectedAccountId(): String? = accountPrimary
/** The transfer is under way: between the customer's accounts, in the way chosen. */
fun TransferJourney.setExpanded(expanded: Boolean) {
    isTransferring = expanded
}
fun TransferJourney.setTransferType(type: TandPListAdapter.ViewItemTransferType.TransferType) {
    direction = if (type == TandPListAdapter.ViewItemTransferType.TransferType.Internal_MoveTo)
        TransferDirection.SecondaryToPrimary_PayIn else TransferDirection.PrimaryToSecondary_Withdraw
}

// The journey as the choose-account screen reads it: the chosen account, the other one, whether it closes the account.
fun TransferJourney.isInternal(): Boolean = isClosingAccount
fun TransferJourney.journeyName(): String = actionTitle
fun TransferJourney.journeyStep(): String = directionShortText
fun TransferJourney.journeyType(): String? = accountPrimary
fun TransferJourney.accountName(): String? = accountPrimary
fun TransferJourney.headerText(): String = primaryPrompt
fun TransferJourney.destination(): String? = destinationAccountName
fun TransferJourney.setSource(label: AccountLabel) {
    accountLabel = label
}
fun CustomerFinancialSummary.accountFor(accountNumber: String?): SavingsAccount? = findAccount(accountNumber)
fun SavingsAccount.name(): String? = accountLabel
fun SavingsAccount.toDisplay(): String? = accountLabel
fun <T> LiveDataResult<T>.payload(): T? = data
