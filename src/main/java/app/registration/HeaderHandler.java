/*
 * Runs the savings-product requests and keeps each one's state in its own LiveData for screens to
 * observe. Each load method passes its LiveData, the request, a success consumer and an error
 * consumer to call(). call() sets LOADING, runs the request on the IO scheduler and delivers the
 * outcome on the main thread. The static handle methods put a SUCCESS payload or a failure()
 * result into the matching LiveData. The promotion methods reuse the same objects: the promotion
 * and promotion-list getters return the products LiveData and the detail getter returns the
 * figures LiveData, so both groups of observers see one request.
 */
package app.registration;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mellavia.MellaviaApplication;
import com.mellavia.models.livedata.ResponseErrorModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public final class HeaderHandler {
    private final MellaviaApplication app;
    public Object requestValue;

    public HeaderHandler(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectHeaderHandler(this);
    }

    // Products: the savings products, a product's interest figures, the account purposes and account opening.

    private final MutableLiveData<LiveDataResult<ResultPayload>> savingsProductsResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> productFiguresResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> purposesResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> accountOpeningResult = new MutableLiveData<>();

    public final MutableLiveData<LiveDataResult<ResultPayload>> getSavingsProductsResult() {
        return savingsProductsResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getProductFiguresResult() {
        return productFiguresResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPurposesResult() {
        return purposesResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getAccountOpeningResult() {
        return accountOpeningResult;
    }

    public final void loadSavingsProducts() {
        call(savingsProductsResult, ApiClient.of(app).api().getSavingsProducts(), new SavingsProductsHandler(this), new HeaderErrorHandler(this));
    }

    public final void loadProductFigures(String productInfoKey) {
        // The key is stored before the request and is kept if the request fails, so
        // getPromotionCode() gives the product last asked for, not the last one loaded.
        promotionCode = productInfoKey;
        call(productFiguresResult, ApiClient.of(app).api().getProductFigures(productInfoKey), new SavingsProductInterestHandler(this), new HeaderFailureHandler(this));
    }

    public final void loadSavingsPurposes() {
        call(purposesResult, ApiClient.of(app).api().getSavingsPurposes(), new SavingsPurposesHandler(this), new LifecycleErrorHandler(this));
    }

    public final void openSavingsAccount(AccountProductRequest request) {
        call(accountOpeningResult, ApiClient.of(app).api().openSavingsAccount(request), new DefaultAccountHandler(this), new OrderErrorHandler(this));
    }

    /**
     * Must be called on the main thread, because MutableLiveData.setValue throws on any other
     * thread. LOADING is set before subscribing, and observeOn moves both consumers onto the main
     * thread so that their setValue calls are allowed too.
     */
    private static <T> void call(MutableLiveData<LiveDataResult<ResultPayload>> result, Observable<T> call, Consumer<? super T> handler, Consumer<? super Throwable> errorHandler) {
        result.setValue(LiveDataResult.loading());
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(handler, errorHandler);
    }

    /**
     * The handle methods are static, so the owner whose LiveData receives the payload is passed in
     * explicitly.
     */
    static void handleSavingsProducts(HeaderHandler owner, SavingsProductsResponse model) {
        owner.savingsProductsResult.setValue(LiveDataResult.success(model));
    }

    static void handleSavingsProductInterest(HeaderHandler owner, SavingsProductInterest model) {
        owner.productFiguresResult.setValue(LiveDataResult.success(model));
    }

    static void handleSavingsPurposes(HeaderHandler owner, SavingsAccountPurposesResponse model) {
        owner.purposesResult.setValue(LiveDataResult.success(model));
    }

    static void handleDefaultAccount(HeaderHandler owner, DefaultAccountNumber model) {
        owner.accountOpeningResult.setValue(LiveDataResult.success(model));
    }

    /**
     * The four error handlers differ only in which LiveData receives the failure() result.
     */
    static void handleHeaderError(HeaderHandler owner, Throwable error) {
        owner.savingsProductsResult.setValue(failure(error));
    }

    static void handleFailure(HeaderHandler owner, Throwable error) {
        owner.productFiguresResult.setValue(failure(error));
    }

    static void handleLifecycleError(HeaderHandler owner, Throwable error) {
        owner.purposesResult.setValue(failure(error));
    }

    static void handleOrderError(HeaderHandler owner, Throwable error) {
        owner.accountOpeningResult.setValue(failure(error));
    }

    /** A refused call gives its HTTP code, its error envelope and first error code; no network a ConnectionErrorResult. */
    private static LiveDataResult<ResultPayload> failure(Throwable error) {
        if (error instanceof HttpException) {
            HttpException http = (HttpException) error;
            ResponseErrorModel model = null;
            // A missing or non-JSON body throws here and is only logged; the result then has a
            // null model and error code but keeps the HTTP message and status.
            try {
                model = new Gson().fromJson(http.response().errorBody().string(), ResponseErrorModel.class);
            } catch (Exception e) {
                Logger.log("Unreadable error body: " + e.getMessage());
            }
            // Only the first listed error's code is kept: an envelope with two errors yields the
            // first one's code.
            String errorCode = model != null && model.hasErrorMessages() ? model.getErrorObject().getArrayOfErrors()[0].getErrorCode() : null;
            return LiveDataResult.error(http.message(), model, http.code(), errorCode);
        }
        // Anything that is not an HTTP error gets code 0 and no error code. A
        // NoConnectivityException carries a ConnectionErrorResult as its data; any other throwable
        // carries null.
        return LiveDataResult.error(error.getMessage(), error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0);
    }

    // Promotions: the savings products the accounts tab offers the customer, and the one last looked at.

    private String promotionCode;

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPromotionResult() {
        return savingsProductsResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPromotionDetailResult() {
        return productFiguresResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPromotionListResult() {
        return savingsProductsResult;
    }

    /**
     * Runs the same request as loadSavingsProducts, so product and promotion observers both see
     * its LOADING and its outcome.
     */
    public final void loadPromotions() {
        loadSavingsProducts();
    }

    public final String getPromotionCode() {
        return promotionCode;
    }

    /**
     * Observers of both LiveData then receive null and must accept it. The purposes and
     * account-opening results are left as they are.
     */
    public final void clearPromotions() {
        promotionCode = null;
        savingsProductsResult.setValue(null);
        productFiguresResult.setValue(null);
    }
}
