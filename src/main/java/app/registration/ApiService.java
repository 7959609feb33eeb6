package app.registration;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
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
}
