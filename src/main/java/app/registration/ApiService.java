package app.registration;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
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
    Observable<Response<SystemAvailabilityResponse>> getSystemAvailability();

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
}
