package app.registration;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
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
    Observable<Response<SystemAvailabilityResponse>> getSystemAvailability();

    // Products: the savings products on offer, a product's interest figures, the account purposes, account opening.

    @GET("products/savings")
    Observable<SavingsProductsResponse> getSavingsProducts();

    @GET("products/savings/{productInfoKey}/interest")
    Observable<SavingsProductInterest> getProductFigures(@Path("productInfoKey") String productInfoKey);

    @GET("products/savings/purposes")
    Observable<SavingsAccountPurposesResponse> getSavingsPurposes();

    @POST("products/savings/accounts")
    Observable<DefaultAccountNumber> openSavingsAccount(@Body AccountProductRequest request);
}
