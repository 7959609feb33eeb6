package app.registration;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mellavia.MellaviaApplication;
import com.mellavia.models.livedata.ResponseErrorModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public final class BindingCallback {
    private final MellaviaApplication app;
    public Object bindingValue;
    public ContentMapper contentMapper;

    public BindingCallback(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectBindingCallback(this);
    }

    // Results of the calls the backend refused or that did not reach it.

    /** The error result of a call the backend refused: its error envelope, the HTTP code and the first error code. */
    static LiveDataResult<ResultPayload> failure(Response<?> response) {
        ResponseErrorModel model = null;
        try {
            model = response.errorBody() == null ? null : new Gson().fromJson(response.errorBody().string(), ResponseErrorModel.class);
        } catch (Exception e) {
            Logger.log("Unreadable error body: " + e.getMessage());
        }
        String errorCode = model != null && model.hasErrorMessages() ? model.getErrorObject().getArrayOfErrors()[0].getErrorCode() : null;
        return LiveDataResult.error(response.message(), model, response.code(), errorCode);
    }

    /** The error result of a call that did not reach the backend: no network gives a ConnectionErrorResult. */
    static LiveDataResult<ResultPayload> failure(Throwable error) {
        return LiveDataResult.error(error.getMessage(), error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0);
    }

    // Accounts: the customer's financial summary, transactions, held withdrawals, friendly names, closed accounts.
    // (Needs the accounts models and ApiService's accounts operations, added with them in commit 41a54ff.)

    private final MutableLiveData<LiveDataResult<ResultPayload>> accountsResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> transactionsResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> transactionListResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> cancelResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> friendlyNameResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> closedAccountsResult = new MutableLiveData<>();
    private CustomerFinancialSummary customerFinancialSummary;

    private ApiService api() {
        return ApiClient.of(app).api();
    }

    private static <T> void call(Observable<Response<T>> call, Consumer<Response<T>> handler, Consumer<Throwable> errorHandler) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(handler, errorHandler);
    }


    public final MutableLiveData<LiveDataResult<ResultPayload>> getAccountsResult() {
        return accountsResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getTransactionsResult() {
        return transactionsResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getTransactionListResult() {
        return transactionListResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getCancelResult() {
        return cancelResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getFriendlyNameResult() {
        return friendlyNameResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getClosedAccountsResult() {
        return closedAccountsResult;
    }

    /** The summary last loaded, or null before the first load. */
    public final CustomerFinancialSummary getCustomerFinancialSummary() {
        return customerFinancialSummary;
    }

    public final void loadFinancialSummary() {
        accountsResult.setValue(LiveDataResult.loading());
        call(api().getFinancialSummary(), new BindingAccountCallback(this), new BindingErrorCallback(this));
    }

    static void handleFinancialSummary(BindingCallback owner, Response<CustomerFinancialSummary> response) {
        CustomerFinancialSummary summary = response.body();
        if (response.isSuccessful() && summary != null) {
            summary.linkLoanAccounts();
            owner.customerFinancialSummary = summary;
            owner.accountsResult.setValue(LiveDataResult.success(summary, response.code()));
        } else {
            owner.accountsResult.setValue(failure(response));
        }
    }

    static void handleBindingError(BindingCallback owner, Throwable error) {
        owner.accountsResult.setValue(failure(error));
    }

    /** The completed and scheduled transactions of a savings account. */
    public final void loadTransactions(String accountNumber) {
        transactionsResult.setValue(LiveDataResult.loading());
        call(api().getSavingsTransactions(accountNumber), response -> transactionsResult.setValue(response.isSuccessful()
                && response.body() != null ? LiveDataResult.success(response.body(), response.code()) : failure(response)),
                error -> transactionsResult.setValue(failure(error)));
    }

    /** The transactions of a mortgage loan account, or of a closed account. */
    public final void loadTransactionList(String accountNumber, boolean closed) {
        transactionListResult.setValue(LiveDataResult.loading());
        call(closed ? api().getClosedTransactions(accountNumber) : api().getMortgageTransactions(accountNumber),
                new ModelWithNameCallback(this, accountNumber), new ErrorCallback(this));
    }

    static void handleTransactionList(BindingCallback owner, String accountNumber, Response<TransactionList> response) {
        TransactionList list = response.body();
        owner.transactionListResult.setValue(response.isSuccessful() && list != null
                ? LiveDataResult.success(list, response.code(), 0, accountNumber) : failure(response));
    }

    static void handleError(BindingCallback owner, Throwable error) {
        owner.transactionListResult.setValue(failure(error));
    }

    private String accountCode;

    /** The account the customer is looking at. */
    public final void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public final String getAccountCode() {
        return accountCode;
    }

    /** The customer left the result of a cancel: it is not shown again. */
    public final void onDismiss() {
        cancelResult.setValue(null);
    }

    /** Cancels a withdrawal held on the account; the summary is loaded again once it is cancelled. */
    public final void cancelHeldTransaction(String acFrom, HeldTransactionRequest request) {
        cancelResult.setValue(LiveDataResult.loading());
        call(api().cancelHeldTransaction(acFrom, request), response -> {
            TransactionResponse body = response.body();
            if (response.isSuccessful() && body != null) {
                cancelResult.setValue(LiveDataResult.success(new HeldTransactionResult(acFrom, request, body), response.code()));
                loadFinancialSummary();
            } else {
                cancelResult.setValue(failure(response));
            }
        }, error -> cancelResult.setValue(failure(error)));
    }

    /** Gives the account a new friendly name; the summary is loaded again once it is saved. */
    public final void saveFriendlyName(String accountNumber, String name) {
        friendlyNameResult.setValue(LiveDataResult.loading());
        call(api().putFriendlyName(accountNumber, new FriendlyName(name)), response -> {
            if (response.isSuccessful() && response.body() != null) {
                friendlyNameResult.setValue(LiveDataResult.success(response.body(), response.code(), 0, accountNumber));
                loadFinancialSummary();
            } else {
                friendlyNameResult.setValue(failure(response));
            }
        }, error -> friendlyNameResult.setValue(failure(error)));
    }

    public final void loadClosedAccounts() {
        closedAccountsResult.setValue(LiveDataResult.loading());
        call(api().getClosedAccounts(), new BindingResponseCallback(this), new BindingThrowableCallback(this));
    }

    static void handleSavingsAccounts(BindingCallback owner, Response<SavingsAccountList> response) {
        SavingsAccountList list = response.body();
        owner.closedAccountsResult.setValue(response.isSuccessful() && list != null
                ? LiveDataResult.success(list, response.code()) : failure(response));
    }

    static void handleThrowable(BindingCallback owner, Throwable error) {
        owner.closedAccountsResult.setValue(failure(error));
    }

    /** Forgets the customer's accounts when the session ends. */
    public final void clearState() {
        customerFinancialSummary = null;
        for (MutableLiveData<LiveDataResult<ResultPayload>> result : java.util.Arrays.asList(accountsResult, transactionsResult,
                transactionListResult, cancelResult, friendlyNameResult, closedAccountsResult)) {
            result.setValue(null);
        }
    }
    // End of the accounts operations.
}
