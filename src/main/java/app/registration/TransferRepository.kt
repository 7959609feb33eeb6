/*
 * Runs Transfer & Pay's network calls and keeps what they return for the screens. Each load, query
 * or submit method first posts loading to its LiveData, runs the call on the io scheduler, stores
 * the body in one of the maps, and then posts success or failure on the main thread. A transfer or
 * withdrawal goes from query to submit: the query stores an ExpandedFormat under the caller's id,
 * and the submit is given that same object back. Card payments go from post to result query,
 * joined by the payment's reference number, and deleteRequest and clearRequest drop what is kept
 * for a request id or an account.
 */
package app.registration

import androidx.lifecycle.MutableLiveData
import com.mellavia.MellaviaApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Transfer & Pay's repository (TransactionViewModel.repository()): an account's payment options, kept by account,
 * and the requests, queries and results of a payment journey, kept by request id.
 */
class TransferRepository(private val app: MellaviaApplication) {
    private val accounts = MutableLiveData<LiveDataResult<ApiResponse>>()
    private val accountDetails = MutableLiveData<LiveDataResult<ApiResponse>>()
    private val transferAccounts = MutableLiveData<LiveDataResult<ApiResponse>>()
    /**
     * Receives the outcome of both submitTransfer and submitWithdrawal, so one observer sees
     * whichever ran last.
     */
    private val transferResult = MutableLiveData<LiveDataResult<ResultPayload>>()
    private val cards = MutableLiveData<LiveDataResult<ApiResponse>>()
    private val payIns = MutableLiveData<LiveDataResult<ApiResponse>>()
    /**
     * Receives the answers of both queryTransfer and queryWithdrawal, not withdrawals alone.
     */
    private val withdrawals = MutableLiveData<LiveDataResult<ResultPayload>>()
    private val transferOptionsResult = MutableLiveData<LiveDataResult<ResultPayload>>()
    private val cardPaymentResult = MutableLiveData<LiveDataResult<ResultPayload>>()
    private val cardSuccessQueryResult = MutableLiveData<LiveDataResult<ResultPayload>>()

    /**
     * Keyed by account number, filled by loadTransferOptions and emptied by clearRequest.
     */
    private val transferOptions = HashMap<String?, Any?>()
    /**
     * Keyed by a card payment's reference number; fetchCardSuccessQuery adds the outcome to the
     * entry there.
     */
    private val cardPayments = HashMap<String?, Any?>()
    /**
     * This map and the next three are keyed by request id and are emptied together by
     * deleteRequest.
     */
    private val expanded = HashMap<String?, Any?>()
    private val results = HashMap<String?, Any?>()
    private val notifiers = HashMap<String?, Any?>()
    private val requests = HashMap<String?, TransferDetails>()
    /**
     * Keyed by account; each list holds source, target, amount, reference, type and frequency in
     * that order.
     */
    private val summaries = HashMap<String?, List<String?>>()

    fun accountsData() = accounts
    fun accountDetailsData() = accountDetails
    fun transferAccountsData() = transferAccounts
    fun transferResultData() = transferResult
    fun cardsData() = cards
    fun payInsData() = payIns
    fun withdrawalsData() = withdrawals
    fun transferOptionsData() = transferOptionsResult
    fun cardPaymentData() = cardPaymentResult
    fun cardSuccessQueryData() = cardSuccessQueryResult

    /**
     * These return the live maps themselves, typed as read-only, so callers see later changes but
     * cannot write through the Map type.
     */
    fun transferOptionsCache(): Map<String?, Any?> = transferOptions
    fun cardPaymentResponses(): Map<String?, Any?> = cardPayments
    fun expandedFormats(): Map<String?, Any?> = expanded
    fun transferResults(): Map<String?, Any?> = results
    fun transferNotifiers(): Map<String?, Any?> = notifiers

    /**
     * A client is looked up on each call rather than held.
     */
    private fun api() = ApiClient.of(app).api()

    /** Fetches the account's payment options; the result's payload names the account they are kept under. */
    fun loadTransferOptions(accountNumber: String) {
        transferOptionsResult.value = LiveDataResult.loading()
        // Subscribing on io and observing on the main thread lets the handlers set LiveData.value,
        // which must be set on the main thread.
        api().getPaymentOptions(accountNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val options = response.body()
                if (response.isSuccessful && options != null) {
                    transferOptions[accountNumber] = options
                    // The success payload names only the account; observers read the options
                    // themselves from transferOptionsCache under that number.
                    transferOptionsResult.value = LiveDataResult.success(TextValue(accountNumber), response.code())
                } else {
                    transferOptionsResult.value = BindingCallback.failure(response)
                }
            }, { error -> transferOptionsResult.value = BindingCallback.failure(error) })
    }

    /** Forgets what was fetched and asked for the account. */
    fun clearRequest(ac: String) {
        // Leaves the requests, query answers and results kept by request id in place;
        // deleteRequest drops those.
        transferOptions.remove(ac)
        summaries.remove(ac)
    }

    fun submitSummary(ac: String, source: String?, target: String?, amount: String?, reference: String?, type: String?, frequency: String?) {
        summaries[ac] = listOf(source, target, amount, reference, type, frequency)
    }

    /**
     * Options and card payments, kept by account and by reference, stay in place.
     */
    fun deleteRequest(key: String?) {
        requests.remove(key)
        expanded.remove(key)
        results.remove(key)
        notifiers.remove(key)
    }

    /**
     * createRequest, updateRequest and saveRequest all store the same way, each replacing whatever
     * was already under the id.
     */
    fun createRequest(id: String, request: TransferDetails) {
        requests[id] = request
    }

    fun updateRequest(id: String, request: TransferDetails) {
        requests[id] = request
    }

    fun saveRequest(id: String, request: TransferDetails) {
        requests[id] = request
    }

    fun saveExpandedFormat(id: String, format: ExpandedFormat) {
        expanded[id] = format
    }

    /**
     * Builds the transfer body from the destination title (or empty text), the chosen date (or
     * now), the amount in pence (or null if none) and the closing flag. For a pay-in, the
     * destination is the customer's own account wrapped as an AccountLabel, and the source is the
     * other account's title.
     */
    private fun request(values: TransferValues) = TransferRequest(values.destination?.title.orEmpty(),
        values.date?.time ?: DateUtil.newCalendar().time, values.amount?.let { AmountFormatter.toPence(it) }, values.isClosing)

    /** Asks the bank what moving the amount between the customer's accounts would do; the answer is kept under [id]. */
    fun queryTransfer(id: String, values: TransferValues) {
        withdrawals.value = LiveDataResult.loading()
        api().queryInternalTransfer(values.sourceAccount.orEmpty(), request(values)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val answer = response.body()
                if (response.isSuccessful && answer != null) {
                    // Stored so the submit step can be given the same query back under this id.
                    val query = ExpandedFormat(id, values, answer)
                    expanded[id] = query
                    withdrawals.value = LiveDataResult.success(query, response.code())
                } else {
                    withdrawals.value = BindingCallback.failure(response)
                }
            }, { error -> withdrawals.value = BindingCallback.failure(error) })
    }

    /** Makes the transfer that [query] asked about; its outcome is kept under [id]. */
    fun submitTransfer(id: String, query: ExpandedFormat) {
        transferResult.value = LiveDataResult.loading()
        // The body is built again from the query's own values, so it matches what was asked about,
        // except that a missing date becomes the time of submitting.
        api().postInternalTransfer(query.request.sourceAccount.orEmpty(), request(query.request)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val details = response.body()
                if (response.isSuccessful && details != null) {
                    results[id] = TransferResult(query, details)
                    transferResult.value = LiveDataResult.success(details, response.code())
                } else {
                    transferResult.value = BindingCallback.failure(response)
                }
            }, { error -> transferResult.value = BindingCallback.failure(error) })
    }

    /** Asks the bank to take [amount] (pounds) from a card into the account; the answer, kept by its reference, has the gateway's page. */
    fun postCardPayment(accountNumber: String, amount: String, payment: CardPayment) {
        cardPaymentResult.value = LiveDataResult.loading()
        api().postCardPayment(accountNumber, payment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val details = response.body()
                if (response.isSuccessful && details != null) {
                    // The entry keeps the amount as given, in pounds, beside the answer; a missing
                    // reference becomes empty text inside the entry, while the map key stays the
                    // raw value.
                    val payIn = CardPaymentResponse(details.uniqueReferenceNumber.orEmpty(), amount, details)
                    cardPayments[details.uniqueReferenceNumber] = payIn
                    cardPaymentResult.value = LiveDataResult.success(payIn, response.code())
                } else {
                    cardPaymentResult.value = BindingCallback.failure(response)
                }
            }, { error -> cardPaymentResult.value = BindingCallback.failure(error) })
    }

    /** Asks the bank how the card payment [urn] into the account went; the outcome is kept with the payment. */
    fun fetchCardSuccessQuery(accountNumber: String, urn: String) {
        cardSuccessQueryResult.value = LiveDataResult.loading()
        api().getCardPaymentResult(accountNumber, urn).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val outcome = response.body()
                if (response.isSuccessful && outcome != null) {
                    (cardPayments[urn] as CardPaymentResponse?)?.setResult(outcome)
                    cardSuccessQueryResult.value = LiveDataResult.success(SuccessPayload(urn, outcome), response.code())
                } else {
                    cardSuccessQueryResult.value = BindingCallback.failure(response)
                }
            }, { error -> cardSuccessQueryResult.value = BindingCallback.failure(error) })
    }

    /**
     * Builds the withdrawal body. Frequency is set only for a regular payment whose frequency text
     * equals a Frequency value's toString; for example, makeRegular false gives null even when
     * frequency is set, and unmatched text also gives null.
     */
    private fun payment(values: TransferValues) = AccountClosurePayment(values.date?.time ?: DateUtil.newCalendar().time,
        values.amount?.let { AmountFormatter.toPence(it) }, values.isClosing, values.target?.subtitle.orEmpty(),
        values.target?.detail.orEmpty(), values.target?.reference, values.endDate?.time,
        AccountClosurePayment.Frequency.values().firstOrNull { values.makeRegular && it.toString() == values.frequency })

    /** Asks the bank what paying the amount out to the nominated account would do; the answer is kept under [id]. */
    fun queryWithdrawal(id: String, values: TransferValues) {
        withdrawals.value = LiveDataResult.loading()
        // Uses the chosen account itself, not sourceAccount, as the account in the call.
        api().queryElectronicWithdrawal(values.account, payment(values)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val answer = response.body()
                if (response.isSuccessful && answer != null) {
                    val query = ExpandedFormat(id, values, answer)
                    expanded[id] = query
                    withdrawals.value = LiveDataResult.success(query, response.code())
                } else {
                    withdrawals.value = BindingCallback.failure(response)
                }
            }, { error -> withdrawals.value = BindingCallback.failure(error) })
    }

    /** Pays out what [query] asked about; its outcome is kept under [id]. */
    fun submitWithdrawal(id: String, query: ExpandedFormat) {
        transferResult.value = LiveDataResult.loading()
        api().postElectronicWithdrawal(query.request.account, payment(query.request)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val details = response.body()
                if (response.isSuccessful && details != null) {
                    // The notifier kept under id is the kind of object TransferNoticeFactory.build
                    // reads to show the result.
                    val notifier = TransferNotifier(id, query, details)
                    notifiers[id] = notifier
                    transferResult.value = LiveDataResult.success(notifier, response.code())
                } else {
                    transferResult.value = BindingCallback.failure(response)
                }
            }, { error -> transferResult.value = BindingCallback.failure(error) })
    }
}
