package app.registration;

import retrofit2.http.Body;
import retrofit2.http.POST;
import java.util.Map;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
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

    // Secure messages: the customer's messages (received and sent), the unread count, a message's status (read,
    // unread, deleted) and a new message or reply. The customer is the one the session and its device belong to.
    @GET("messages")
    Observable<Response<MessagesResponse>> getMessages(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId);

    @GET("messages/unread")
    Observable<Response<UnreadCount>> getUnreadCount(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId);

    @POST("messages")
    Observable<Response<SettingsHolderC>> postMessage(@Header("Authorization") String authorization, @Header("Device-Id") String deviceId,
            @Body Map<String, Object> message);
}
