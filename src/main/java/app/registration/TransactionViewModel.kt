/*
 * Drives the transfer screens: it holds the chosen journey, the chosen account's lowercased filter
 * and a selection of reasons why an option is unavailable. Loading and submitting are handed to a
 * lazily created TransferRepository, whose LiveData it exposes unchanged. Each request's cached
 * answers sit under a UUID that createRequest and updateRequest replace. Later lookups and
 * submissions use whichever id was set last, so a query has to come before its submit. The
 * tracking methods turn screen names into page-view events, attaching the selection or else the
 * filter.
 */
package app.registration

import android.app.Application
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import java.util.Locale
import java.util.UUID
import app.registration.CardRecord as TransferOptions
import app.registration.LiveDataResult as Resource
import app.registration.SavingsAccount as Account
import app.registration.ScreenEvent as ScreenTrackingAction
import app.registration.ScreenInfo as ScreenTrackingEvent
import app.registration.ToggleOption as ScreenCategory
import app.registration.TransferDirection as JourneyType

class TransactionViewModel(app: Application) : AppViewModel(app) {
    /**
     * Reasons an option is unavailable, with the account and payment labels; null means none.
     * Tracking prefers it over accountFilter, and trackCloseAccount chooses its screen name by
     * whether it is set.
     */
    private var selection: TransferSelection? = null
    /**
     * Null until an account is chosen; buildSelection, updateWithdrawalSelection and
     * trackDebitCard do nothing while it is null.
     */
    private var accountFilter: AccountFilter? = null

    var journey: TransferJourney = TransferJourney()
    var transactionKind: TransactionKind = TransactionKind.Unknown
    var summaryDetails: SummaryDetails = SummaryDetails()
    var transferDetails: TransferDetails = TransferDetails("", null, false)
    var pendingAccountId: String? = ""

    /**
     * Each of these getters asks the repository on every read, so observers attach to the
     * repository's own holder rather than to a field of this class.
     */
    val accounts: MutableLiveData<Resource<ApiResponse>>
        get() = repository().accountsData()

    val accountDetails: MutableLiveData<Resource<ApiResponse>>
        get() = repository().accountDetailsData()

    val transferAccounts: MutableLiveData<Resource<ApiResponse>>
        get() = repository().transferAccountsData()

    val transferResult: MutableLiveData<Resource<ResultPayload>>
        get() = repository().transferResultData()

    val cards: MutableLiveData<Resource<ApiResponse>>
        get() = repository().cardsData()

    val payIns: MutableLiveData<Resource<ApiResponse>>
        get() = repository().payInsData()

    val withdrawals: MutableLiveData<Resource<ResultPayload>>
        get() = repository().withdrawalsData()

    /**
     * Key for the repository's per-request maps; createRequest and updateRequest replace it, so
     * current* and save* methods always address the latest request.
     */
    private var requestId = UUID.randomUUID()

    /**
     * Lowercases with Locale.UK so the text does not depend on the device locale; a null title or
     * product code stays null.
     */
    fun updateAccountFilter(savingsTopLevelAccount: Account) {
        this.accountFilter = AccountFilter(
            savingsTopLevelAccount.accountTitle?.lowercase(Locale.UK),
            savingsTopLevelAccount
                .savingsProductCode?.lowercase(Locale.UK)
        )
    }

    /**
     * Returns early and leaves selection unchanged when no account filter is set. Otherwise
     * selection becomes null unless the journey is a pay-in or withdrawal and that kind is marked
     * unavailable.
     */
    fun buildSelection() {
        val selectionFilter = this.accountFilter ?: return
        val optionSet = run {
            when (journey.direction) {
                // Only an explicit false counts as unavailable here, so a missing flag gives no
                // reasons and clears selection.
                JourneyType.SecondaryToPrimary_PayIn ->
                    findTransferOptions(journey.accountPrimary)
                        ?.takeIf { it.paymentIn?.payInAvailable == false }?.paymentIn?.payInUnavailableReasons
                        ?.map {
                            it.unavailableReason
                        }
                JourneyType.PrimaryToSecondary_Withdraw ->
                    findTransferOptions(journey.accountPrimary)
                        ?.takeIf { it.withdrawal?.withdrawalAvailable == false }?.withdrawal?.withdrawalUnavailableReasons
                        ?.map {
                            it.unavailableReason
                        }
                else -> null
            }
        }

        // A null reason list, or a journey of another direction, makes selection null.
        selection = optionSet?.let { optionSet ->
            TransferSelection(
                selectionFilter.accountType,
                selectionFilter.productType,
                journey.paymentMethod?.let {
                    // The payment method's label comes from app resources; no method gives a null
                    // label.
                    MellaviaApplication.getMellaviaAppResource().getString(it.stringResId)
                },
                optionSet
            )
        }
    }

    /**
     * Unlike buildSelection, this ignores the journey's direction and treats a null
     * withdrawalAvailable as unavailable (!= true). For example, a null flag with two reasons
     * gives a selection of those two reasons.
     */
    fun updateWithdrawalSelection() {
        val selectionFilter = this.accountFilter ?: return
        val optionSet =
            findTransferOptions(journey.accountPrimary)
                ?.withdrawal
                ?.takeIf { it.withdrawalAvailable != true }
                ?.withdrawalUnavailableReasons

        selection = optionSet?.let { options ->
            TransferSelection(
                selectionFilter.accountType,
                selectionFilter.productType,
                journey.paymentMethod?.let {
                    MellaviaApplication.getMellaviaAppResource().getString(it.stringResId)
                },
                options.map { it.unavailableReason }
            )
        }
    }

    /**
     * Options are cached by account identifier; a missing key gives null, and a stored value of
     * another type throws ClassCastException from the cast.
     */
    fun findTransferOptions(key: String?): TransferOptions? {
        return repository().transferOptionsCache()[key] as TransferOptions?
    }

    fun findCardPayment(key: String?): CardPaymentResponse? {
        return repository().cardPaymentResponses()[key] as CardPaymentResponse?
    }

    /**
     * Looks up the answer stored for the current requestId, so after a new createRequest the
     * previous request's entry is no longer reached here.
     */
    fun currentExpandedFormat(): ExpandedFormat? {
        return repository().expandedFormats()[requestId.toString()] as ExpandedFormat?
    }

    fun currentTransferResult(): TransferResult? {
        return repository().transferResults()[requestId.toString()] as TransferResult?
    }

    fun currentTransferNotifier(): TransferNotifier? {
        return repository().transferNotifiers()[requestId.toString()] as TransferNotifier?
    }

    fun clearRequest(ac: String) {
        repository().clearRequest(ac)
    }

    fun submitSummary(ac: String) {
        with(summaryDetails) {
            repository().submitSummary(
                ac,
                primaryLabel, secondaryLabel, detail, footer, extra, frequency
            )
        }
    }

    fun deleteRequest(key: String?) {
        repository().deleteRequest(key)
    }

    /**
     * A fresh id is made before storing, and is set on the request too, so the stored request and
     * its map key match.
     */
    fun createRequest(external: TransferDetails) {
        requestId = UUID.randomUUID()
        val request = external.copy()
        request.assignRequestId(requestId)
        repository().createRequest(requestId.toString(), request)
    }

    /**
     * Same as createRequest, including the new id, but passed to the repository's updateRequest.
     */
    fun updateRequest(external: TransferDetails) {
        requestId = UUID.randomUUID()
        val request = external.copy()
        request.assignRequestId(requestId)
        repository().updateRequest(requestId.toString(), request)
    }

    /**
     * Stores under the current id without making a new one, so it overwrites whatever that request
     * holds there.
     */
    fun saveRequest(req: TransferDetails) {
        repository().saveRequest(requestId.toString(), req)
    }

    fun saveExpandedFormat(wq: ExpandedFormat) {
        repository().saveExpandedFormat(requestId.toString(), wq)
    }

    /**
     * Resolves the category and type strings from res and sends one CustomPageView event.
     */
    private fun trackScreen(screenName: String, @StringRes screenCategoryId: Int, @StringRes screenTypeId: Int, res: Resources) {
        ScreenTrackingEvent(
            screenName,
            res.getString(screenCategoryId),
            res.getString(screenTypeId),
            events = listOf(ScreenCategory.CustomPageView)
        ).let {
            trackEvent(ScreenTrackingAction(it))
        }
    }

    /**
     * Unlike trackScreen, this sends nothing at all when neither a selection nor an account filter
     * is set.
     */
    private fun trackScreenWithSelection(screenName: String, @StringRes screenCategoryId: Int, @StringRes screenTypeId: Int, res: Resources) {
        ScreenTrackingEvent(
            screenName,
            res.getString(screenCategoryId),
            res.getString(screenTypeId),
            events = listOf(ScreenCategory.CustomPageView)
        ).let {
            // Selection wins over the filter, so any stale selection still set is reported with
            // this screen.
            when {
                selection != null -> ScreenTrackingWithSelection(it, selection!!)
                accountFilter != null -> ScreenTrackingWithFilter(it, accountFilter!!)
                else -> null
            }?.let(::trackEvent)
        }
    }

    /* Tracking */

    fun trackInsufficientIdTransfer(res: Resources = MellaviaApplication.getMellaviaAppResource()) =
        res.getString(R.string.screen_name_insufficient_id_transfer_pay).let {
            trackScreen(
                it,
                R.string.screen_category_content,
                R.string.screen_type_self_serve,
                res
            )
        }

    fun trackFrozen(res: Resources = MellaviaApplication.getMellaviaAppResource()) = res.getString(R.string.screen_name_tp_frozen).let {
        trackScreen(
            it,
            R.string.screen_category_content,
            R.string.screen_type_error,
            res
        )
    }

    fun trackMortgageOnly(res: Resources = MellaviaApplication.getMellaviaAppResource()) =
        res.getString(R.string.screen_name_tp_mortgage_only).let {
            trackScreen(
                it,
                R.string.screen_category_content,
                R.string.screen_type_self_serve,
                res
            )
        }


    fun trackNoAccounts(res: Resources = MellaviaApplication.getMellaviaAppResource()) =
        res.getString(R.string.screen_name_tp_no_accounts).let {
            trackScreen(
                it,
                R.string.screen_category_content,
                R.string.screen_type_navigation,
                res
            )
        }

    fun trackChooseAccount(res: Resources = MellaviaApplication.getMellaviaAppResource()) =
        res.getString(R.string.screen_name_tp_choose_account).let {
            trackScreen(
                it,
                R.string.screen_category_transaction,
                R.string.screen_type_navigation,
                res
            )
        }

    /**
     * Clears selection before tracking, so this event carries only the account filter and later
     * screens start without old reasons.
     */
    fun trackPaymentType(res: Resources = MellaviaApplication.getMellaviaAppResource()) =
        run {
            selection = null
            res.getString(R.string.screen_name_tp_payment_type)
        }.let {
            trackScreenWithSelection(
                it,
                R.string.screen_category_transaction,
                R.string.screen_type_navigation,
                res
            )
        }

    fun trackPayIn(res: Resources = MellaviaApplication.getMellaviaAppResource()) = res.getString(R.string.screen_name_tp_pay_in).let {
        trackScreenWithSelection(
            it,
            R.string.screen_category_transaction,
            R.string.screen_type_navigation,
            res
        )
    }

    fun trackWithdraw(res: Resources = MellaviaApplication.getMellaviaAppResource()) = res.getString(R.string.screen_name_tp_withdraw).let {
        trackScreenWithSelection(
            it,
            R.string.screen_category_transaction,
            R.string.screen_type_navigation,
            res
        )
    }

    fun trackInternalTransfer(res: Resources = MellaviaApplication.getMellaviaAppResource()) =
        res.getString(R.string.screen_name_tp_internal_transfer).let {
            trackScreenWithSelection(
                it,
                R.string.screen_category_transaction,
                R.string.screen_type_navigation,
                res
            )
        }

    /**
     * With reasons present the restrictions variant of the screen name is tracked.
     */
    fun trackCloseAccount(res: Resources = MellaviaApplication.getMellaviaAppResource()) =
        res.getString(
            if (selection == null) R.string.screen_name_tp_close_account
            else R.string.screen_name_tp_close_account_restrictions
        ).let {
            trackScreenWithSelection(
                it,
                R.string.screen_category_transaction,
                R.string.screen_type_navigation,
                res
            )
        }

    fun trackCloseAccountRestrictionsTransfer(res: Resources = MellaviaApplication.getMellaviaAppResource()) =
        res.getString(R.string.screen_name_tp_close_account_restrictions_transfer).let {
            trackScreenWithSelection(
                it,
                R.string.screen_category_transaction,
                R.string.screen_type_self_serve,
                res
            )
        }

    /**
     * Message and button text are lowercased with Locale.UK before showErrorDialog, which tracks
     * the dialog rather than drawing it.
     */
    fun showPaymentOptionsError(res: Resources = MellaviaApplication.getMellaviaAppResource()) {
        showErrorDialog(
            res.getString(R.string.dialog_error_tp_payment_options_get).lowercase(Locale.UK),
            listOf(
                res.getString(R.string.dialog_error_single_button_ok).lowercase(Locale.UK)
            ),
        )
    }

    /**
     * Without an account filter it returns before tracking anything.
     */
    fun trackDebitCard(res: Resources = MellaviaApplication.getMellaviaAppResource()) {
        accountFilter ?: return

        // Takes the first card method; only an explicit false replaces selection, otherwise any
        // earlier selection is kept for the event.
        findTransferOptions(journey.accountPrimary)
            ?.paymentIn
            ?.paymentInMethods
            ?.firstOrNull { it.type == PaymentMethod.PaymentMethodType.Card }
            ?.takeIf { it.methodAvailable == false }
            ?.let { method ->
                TransferSelection(
                    accountFilter!!.accountType,
                    accountFilter!!.productType,
                    journey.paymentMethod?.let {
                        MellaviaApplication.getMellaviaAppResource().getString(it.stringResId)
                    },
                    method.methodUnavailableReasons?.map { it.unavailableReason }
                )
            }
            ?.let {
                selection = it
            }

        res.getString(R.string.screen_name_tp_debit_card).let {
            trackScreenWithSelection(
                it,
                R.string.screen_category_transaction,
                R.string.screen_type_navigation,
                res
            )
        }
    }

    // The screens' members: the journey, the customer's accounts, the chosen account's payment options.

    private val transfers by lazy { TransferRepository(getApp()) }

    /**
     * The repository is built on first use from the application, so every LiveData getter above
     * shares that one instance.
     */
    fun repository() = transfers

    private var selectedAccount: Account? = null

    fun setTransferJourney(journey: TransferJourney) {
        this.journey = journey
    }


    /**
     * A null account clears only selectedAccount, returning before the filter is touched;
     * removeAccountSelection also clears the filter and selection.
     */
    fun setSelectedAccount(account: Account?) {
        selectedAccount = account
        updateAccountFilter(account ?: return)
    }

    fun removeAccountSelection() {
        selectedAccount = null
        accountFilter = null
        selection = null
    }

    /** The customer's accounts, loaded when there are none yet. */
    fun accountsList(): MutableLiveData<Resource<ResultPayload>> =
        presenterResult.also { if (it.value == null) bindingCallback.loadFinancialSummary() }

    fun loadAccounts() = bindingCallback.loadFinancialSummary()

    /**
     * Reading transferValues before setTransferValues throws UninitializedPropertyAccessException;
     * queryWithdrawal reads it.
     */
    private lateinit var values: TransferValues

    val transferValues: TransferValues
        get() = values

    /** The transfer's accounts, as the journey's direction moves money between them; closing an account moves its balance. */
    fun setTransferValues(values: TransferValues) {
        // Derived from the journey, so setTransferJourney must come first; a later journey change
        // does not update it.
        values.isPayIn = journey.direction == JourneyType.SecondaryToPrimary_PayIn
        // When closing, the amount becomes the account's available balance in plain notation; if
        // the account is not found in the summary the amount becomes null.
        if (values.isClosing) values.amount = customerFinancialSummary?.findSavingsAccount(values.account)?.availableBalanceAmount?.toPlainString()
        this.values = values
    }

    /** Asks the bank what the transfer entered would do, as a new request; [withdrawals] gives its answer. */
    fun queryWithdrawal(amount: String?) {
        // Writes the amount into the shared values object, which the repository query then
        // receives.
        transferValues.amount = amount
        // Creating the request replaces requestId, so the query and any later submitTransfer or
        // submitWithdrawal use this new key.
        createRequest(TransferDetails("", transferValues.date?.time, transferValues.isClosing))
        // Only the external-transfer method takes the withdrawal query; every other method,
        // including null, is queried as a transfer.
        if (journey.paymentMethod == PaymentMethod2.ExternalTransfer) repository().queryWithdrawal(requestId.toString(), transferValues)
        else repository().queryTransfer(requestId.toString(), transferValues)
    }

    /** Makes the transfer the bank was asked about; [transferResult] gives its outcome. */
    fun submitTransfer(query: ExpandedFormat) = repository().submitTransfer(requestId.toString(), query)

    /** Pays out to the nominated account what the bank was asked about; [transferResult] gives the [TransferNotifier]. */
    fun submitWithdrawal(query: ExpandedFormat) = repository().submitWithdrawal(requestId.toString(), query)

    /**
     * One notice object for the view model's life; messages() returns this same instance each
     * time.
     */
    private val notice = TransferNotice()

    fun messages() = notice

    /** A new transfer: nothing entered yet. */
    fun clear() {
        // Resets only the entered details; journey, selection, filter and transfer values stay as
        // they were.
        summaryDetails = SummaryDetails()
        transferDetails = TransferDetails("", null, false)
    }

    fun customerProfile(): CustomerProfileState? = profileState

    fun onAccountsLoading() = Unit

    fun onAccountsFrozen() = trackFrozen()

    fun onNoTransferableAccounts() = trackNoAccounts()

    fun onTransfersUnavailable() = trackInsufficientIdTransfer()

    fun startPayIn() = trackPayIn()

    fun logContact(type: ContactType, target: String) = trackContact(type, target)

    /** The options of the account the journey is for: fetched once the journey names it ([setToken]). */
    fun getTransferOptions(): MutableLiveData<Resource<ResultPayload>> = repository().transferOptionsData()

    /**
     * Loads the options for accountNumber; getTransferOptions' LiveData reports them, and
     * findTransferOptions reads the repository's options cache.
     */
    fun setToken(accountNumber: String) = repository().loadTransferOptions(accountNumber)

    /** The options' error dialog is showing: tracked as the customer sees it. */
    fun retry() = showPaymentOptionsError()

    /**
     * Resolves app resources itself, so callers need not pass any.
     */
    fun onConnectionError() = clearError(MellaviaApplication.getMellaviaAppResource())

    /**
     * Clears selection as a side effect, through trackPaymentType.
     */
    fun clearDialog() = trackPaymentType()

    val contentItems: LiveData<List<ContentMiscellaneousEntity>>
        get() = contentMiscellaneous

    private var withdrawalInformation: String? = null

    /**
     * Only stored; nothing in this class reads it back.
     */
    fun loadWithdrawalInformation(html: String) {
        withdrawalInformation = html
    }

    fun showErrorDialog(message: String, buttons: List<String>) =
        trackDialog(message, buttons, MellaviaApplication.getMellaviaAppResource())

    val cardPaymentResult: MutableLiveData<Resource<ResultPayload>>
        get() = repository().cardPaymentData()

    val cardSuccessQueryResult: MutableLiveData<Resource<ResultPayload>>
        get() = repository().cardSuccessQueryData()

    /** Pays [amount] in to the journey's account by the card entered ([summaryDetails]); [cardPaymentResult] gives the gateway's page. */
    fun postCardPayment(amount: String) = with(summaryDetails) {
        // A missing primary account is sent as an empty string; the amount goes both as entered
        // and converted by AmountFormatter.toPence.
        repository().postCardPayment(journey.accountPrimary.orEmpty(), amount, CardPayment(journey.accountPrimary.orEmpty(),
            cardType.orEmpty(), AmountFormatter.toPence(amount), isUsingOtherCard, name, addressLine1, postcode))
    }

    /** How the card payment [urn] went; [cardSuccessQueryResult] gives it. */
    fun fetchCardSuccessQuery(urn: String?) = repository().fetchCardSuccessQuery(journey.accountPrimary.orEmpty(), urn.orEmpty())
}
