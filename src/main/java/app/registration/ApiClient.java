package app.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.mellavia.MellaviaApplication;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's connection to its backend: OkHttp with the connectivity check, and the Retrofit API on the chosen
 * environment's endpoint and API stream. The component hands it the customer preferences and the settings; what the
 * client is pointed at is kept in those preferences, so every instance reads the same environment.
 */
public final class ApiClient {
    /** The customer's preferences (spcustomer), set by the component. */
    public SharedPreferences IconCompatParcelizer;
    /** The app's settings, set by the component. */
    public Object setContentView;

    private static ApiClient instance;

    private final Context context;
    private final OkHttpClient http;
    private final Gson gson = new Gson();
    private String apiBase;
    private ApiService api;

    public ApiClient(Context context) {
        this.context = context.getApplicationContext();
        this.http = new OkHttpClient.Builder().addInterceptor(new ConnectivityInterceptor(this.context))
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Api-Version", String.valueOf(AppSettings.read.ActivityResultRegistry())).build()))
                .build();
        ((MellaviaApplication) this.context).getSbsComponent().injectFields(this);
        instance = this;
    }

    /** The client the component made for the app. */
    public static ApiClient of(Context context) {
        return instance;
    }

    /** What the client is pointed at, for the developer screens. */
    public String ActivityResultLauncher() {
        return "endpoint: " + getEndpoint() + ", api: " + getApiPath() + ", content: " + getContentPath();
    }

    /** The operations that need no environment yet (service discovery). */
    public ApiService discovery() {
        return retrofit("http://localhost/").create(ApiService.class);
    }

    public String getDiscoveryUrl() {
        return AppConfig.accessor.appConfig().getServiceDiscoveryUrl();
    }

    public int getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Points the client at an environment: its endpoint, API stream path and content stream path. */
    public void setEnvironment(String endpoint, String apiPath, String contentPath) {
        IconCompatParcelizer.edit().putString("endpoint", endpoint).putString("api_path", apiPath == null ? "" : apiPath)
                .putString("content_path", contentPath == null ? "" : contentPath).apply();
    }

    public String getEndpoint() {
        return IconCompatParcelizer.getString("endpoint", null);
    }

    public String getApiPath() {
        return IconCompatParcelizer.getString("api_path", "");
    }

    public String getContentPath() {
        return IconCompatParcelizer.getString("content_path", "");
    }

    /** The API on the chosen environment and stream. */
    public ApiService api() {
        String base = getEndpoint() + getApiPath();
        if (!base.equals(apiBase)) {
            apiBase = base;
            api = retrofit(base).create(ApiService.class);
        }
        return api;
    }

    /** The address of a content resource on the chosen content stream. */
    public String contentUrl(String resource) {
        return getEndpoint() + getContentPath() + resource;
    }

    private Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(http)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }
}
