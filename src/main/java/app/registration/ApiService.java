package app.registration;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * The app's backend operations (Retrofit). Paths are relative to the chosen environment's endpoint and stream;
 * service discovery takes the discovery URL from the app's settings.
 */
public interface ApiService {

    @GET
    Observable<Response<EnvironmentConfig>> getEnvironments(@Url String discoveryUrl, @Header("App-Version") int appVersion);

    @GET
    Observable<Response<AppContent>> getCmsVersion(@Url String url);

    @GET
    Observable<Response<AppContent>> getCmsContent(@Url String url);

    @GET("system/availability")
    Observable<Response<SystemAvailabilityResponse>> getSystemAvailability();

    // Session start and accounts

    @POST("session/initialise")
    Observable<Response<CustomerProfileState>> initialiseSession();

    @GET("accounts")
    Observable<Response<CustomerFinancialSummary>> getFinancialSummary();

    @GET("accounts/savings/{accountNumber}/transactions")
    Observable<Response<TransactionHistory>> getSavingsTransactions(@Path("accountNumber") String accountNumber);

    @GET("accounts/mortgages/{accountNumber}/transactions")
    Observable<Response<TransactionList>> getMortgageTransactions(@Path("accountNumber") String accountNumber);

    @PUT("accounts/savings/{accountNumber}/held-transactions-cancel")
    Observable<Response<TransactionResponse>> cancelHeldTransaction(@Path("accountNumber") String accountNumber, @Body HeldTransactionRequest request);

    @PUT("accounts/savings/{accountNumber}/friendly-name")
    Observable<Response<TransactionResponse>> putFriendlyName(@Path("accountNumber") String accountNumber, @Body FriendlyName name);

    @GET("accounts/closed")
    Observable<Response<SavingsAccountList>> getClosedAccounts();

    @GET("accounts/closed/{accountNumber}/transactions")
    Observable<Response<TransactionList>> getClosedTransactions(@Path("accountNumber") String accountNumber);
}
