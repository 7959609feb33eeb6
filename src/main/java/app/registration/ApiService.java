package app.registration;

import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Body;
import java.util.Map;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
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
    Observable<Response<SystemAvailabilityResponse>> getSystemAvailability(@Header("App-Version") int appVersion);

    // Products: the savings products on offer, a product's interest figures, the account purposes, account opening.

    @GET("products/savings")
    Observable<SavingsProductsResponse> getSavingsProducts();

    @GET("products/savings/{productInfoKey}/interest")
    Observable<SavingsProductInterest> getProductFigures(@Path("productInfoKey") String productInfoKey);

    @GET("products/savings/purposes")
    Observable<SavingsAccountPurposesResponse> getSavingsPurposes();

    @POST("products/savings/accounts")
    Observable<DefaultAccountNumber> openSavingsAccount(@Body AccountProductRequest request);

    // Unlock and security: the PIN check, the session's tokens, the handshake after unlocking, the PIN change and
    // the soft token (Secure Passcode).
    @POST("authentication/pin")
    Observable<Response<RefreshTokenResponse>> checkPin(@Body Map<String, Object> body);

    @POST("authentication/token/refresh")
    Observable<Response<RefreshTokenResponse>> refreshToken(@Header("App-Version") int appVersion, @Body Map<String, Object> body);

    @GET("customer/account-details")
    Observable<Response<AccountDetailsResponse>> getAccountDetails(@Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId, @Header("App-Version") int appVersion);

    @PUT("authentication/pin")
    Observable<Response<ApiPlaceholderRequest>> changePin(@Body Map<String, Object> body);

    @GET("softtoken/details")
    Observable<Response<SoftTokenDetailsResponse>> getSoftTokenDetails(@Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId);

    @GET("softtoken/device")
    Observable<Response<SoftTokenDeviceResponse>> getSoftTokenDevice(@Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId);

    @PUT("softtoken/device")
    Observable<Response<ApiPlaceholderRequest>> registerSoftToken(@Header("Authorization") String authorization,
            @Header("Device-Id") String deviceId, @Body Map<String, Object> body);

    // Session start and accounts

    @POST("session/initialise")
    Observable<Response<CustomerProfileState>> initialiseSession();

    // More tab: the customer's profile, its marketing and AGM preferences (answered with the profile as it now
    // stands), and the developers' test tokens

    @GET("profile")
    Observable<Response<CustomerProfileState>> getProfile();

    @PUT("profile/marketing-preferences")
    Observable<Response<CustomerProfileState>> putMarketingPreferences(@Body MarketingPreferencesPutRequest request);

    @PUT("profile/agm-voting-preferences")
    Observable<Response<CustomerProfileState>> putAgmVotingPreferences(@Body AmgVotingPreferencesPutRequest request);

    @GET("test/token/{customer}")
    Observable<Response<ApiTestToken>> getTestToken(@Path("customer") String customer);

    // Secure messages: the customer's messages (received and sent), the unread count, a message's status (read,
    // unread, deleted) and a new message or reply. The customer is the one the session and its device belong to.
    @GET("messages")
    Observable<Response<MessagesResponse>> getMessages(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId);

    @GET("messages/unread")
    Observable<Response<UnreadCount>> getUnreadCount(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId);

    @POST("messages")
    Observable<Response<SettingsHolderC>> postMessage(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId,
            @Body Map<String, Object> message);

    // Registration and authentication (setup).

    @GET("authentication/basic")
    Observable<Response<BasicAuthenticationGetResponse>> getBasicAuthentication(@Header("Authorization") String credentials);

    @POST("authentication/basic")
    Observable<Response<AuthenticationResponse>> postBasicAuthentication(@Header("Authorization") String credentials, @Body ApiAuthenticationBasicPostRequest request);

    @GET("authentication/basic/registered")
    Observable<Response<RegisteredDetailsResponse>> getRegisteredDetails(@Header("Authorization") String credentials, @Header("Device-Id") String deviceId);

    @POST("authentication/basic/registered")
    Observable<Response<RegisteredAuthenticationResponse>> postRegisteredAuthentication(@Header("Authorization") String credentials, @Header("Device-Id") String deviceId, @Body ApiAuthenticationBasicPostRequest request);

    @GET("registration/permitted")
    Observable<Response<DeviceRegistrationPermittedResponse>> getDeviceRegistrationPermitted(@Header("Authorization") String token);

    @POST("authentication/secondfactor")
    Observable<Response<TokenResponse>> postSecondFactor(@Header("Authorization") String token, @Body SecondFactorRequest request);

    @GET("customer/contactpreferences")
    Observable<ContactPreferences> getContactPreferences(@Header("Authorization") String token);

    @POST("registration/code/sms")
    Observable<Response<ApiPlaceholderModel>> requestRegistrationCodeBySms(@Header("Authorization") String token);

    @POST("registration/code/letter")
    Observable<Response<ApiPlaceholderRequest>> requestRegistrationCodeByLetter(@Header("Authorization") String token);

    @PUT("devices/registration")
    Observable<Response<SoftTokenDeviceResponse>> registerDevice(@Header("Authorization") String token, @Body ApiMobileDeviceRegistrationPutRequest request);

    @GET("accounts")
    Observable<Response<CustomerFinancialSummary>> getFinancialSummary();

    @GET("accounts/savings/{accountNumber}/transactions")
    Observable<Response<TransactionHistory>> getSavingsTransactions(@Path("accountNumber") String accountNumber);

    @GET("accounts/mortgages/{accountNumber}/transactions")
    Observable<Response<TransactionList>> getMortgageTransactions(@Path("accountNumber") String accountNumber);

    @GET("accounts/closed/{accountNumber}/transactions")
    Observable<Response<TransactionList>> getClosedTransactions(@Path("accountNumber") String accountNumber);

    @PUT("accounts/savings/{accountNumber}/held-transactions-cancel")
    Observable<Response<TransactionResponse>> cancelHeldTransaction(@Path("accountNumber") String accountNumber, @Body HeldTransactionRequest request);

    @PUT("accounts/savings/{accountNumber}/friendly-name")
    Observable<Response<TransactionResponse>> putFriendlyName(@Path("accountNumber") String accountNumber, @Body FriendlyName name);

    // Transfer & Pay: an account's payment options.
    @GET("accounts/savings/{accountNumber}/payment-options")
    Observable<Response<CardRecord>> getPaymentOptions(@Path("accountNumber") String accountNumber);

    // Transfer & Pay: moving money from one of the customer's accounts to another, asked about, then made.
    @POST("accounts/savings/{accountNumber}/internal-transfer/query")
    Observable<Response<TransactionDetailsResponse>> queryInternalTransfer(@Path("accountNumber") String accountNumber, @Body TransferRequest request);

    @POST("accounts/savings/{accountNumber}/internal-transfer")
    Observable<Response<TransferDetails>> postInternalTransfer(@Path("accountNumber") String accountNumber, @Body TransferRequest request);

    // Transfer & Pay: paying in by card, through the card gateway's page, then asking how the payment went.
    @POST("accounts/savings/{accountNumber}/card-payment")
    Observable<Response<CardPaymentDetails>> postCardPayment(@Path("accountNumber") String accountNumber, @Body CardPayment payment);

    @GET("accounts/savings/{accountNumber}/card-payment/{urn}")
    Observable<Response<PaymentOutcome>> getCardPaymentResult(@Path("accountNumber") String accountNumber, @Path("urn") String urn);

    // Transfer & Pay: paying money out of an account to a nominated bank account, asked about, then made.
    @POST("accounts/savings/{accountNumber}/electronic-withdrawal/query")
    Observable<Response<TransactionDetailsResponse>> queryElectronicWithdrawal(@Path("accountNumber") String accountNumber, @Body AccountClosurePayment request);

    @POST("accounts/savings/{accountNumber}/electronic-withdrawal")
    Observable<Response<TransactionDetails>> postElectronicWithdrawal(@Path("accountNumber") String accountNumber, @Body AccountClosurePayment request);

    @GET("accounts/closed")
    Observable<Response<SavingsAccountList>> getClosedAccounts();

    @GET("authentication/secondfactor")
    Observable<Response<SecondFactorChallenge>> getSecondFactor(@Header("Authorization") String token);

    @PUT("messages/status")
    Observable<Response<ItemSummary>> putMessageStatus(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId, @Body SecureMessageBatch batch);
}
