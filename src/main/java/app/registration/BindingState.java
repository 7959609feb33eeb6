package app.registration;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import retrofit2.Response;

/**
 * The app's environment and registration state: service discovery, the chosen environment and streams, and
 * whether this device is registered.
 */
public final class BindingState {
    private final MellaviaApplication app;
    // Set by app.ConsentHostInjector: the session, the network client, the cache and the settings.
    public Object writeValue;
    public Object contentValue;
    public Object componentValue;
    public Object remoteValue;
    public BindingCallback callback;
    public OTPublishersHeadlessSDK sdk;

    private final MutableLiveData<LiveDataResult<ResultPayload>> serviceDiscoveryResult = new MutableLiveData<>();
    private EnvironmentConfig environmentConfig;
    private ApiEnvironment environment;

    public BindingState(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectBindingState(this);
    }

    private SharedPreferences passcodePreferences() {
        return app.getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    /** This device has been registered to a customer. */
    public final boolean isRegistered() {
        return passcodePreferences().getBoolean("registered", false);
    }

    public final void setRegistered(boolean registered) {
        passcodePreferences().edit().putBoolean("registered", registered).apply();
    }

    /** The registration was finished: the customer chose the PIN. */
    public final boolean isRegistrationComplete() {
        return passcodePreferences().getBoolean("registration_complete", false);
    }

    public final void setRegistrationComplete(boolean complete) {
        passcodePreferences().edit().putBoolean("registration_complete", complete).apply();
    }

    /**
     * Called when the app comes back from the background: a session left for longer than the session
     * timeout ends, so the customer unlocks again.
     */
    public final void syncSession() {
        long now = System.currentTimeMillis();
        long last = passcodePreferences().getLong("session_sync", now);
        if (MellaviaApplication.isSessionActive() && now - last > SESSION_TIMEOUT_MILLIS) {
            MellaviaApplication.setSessionActive(false);
        }
        stampSession();
    }

    /** The session's clock starts again from now (the app going to the background, or a change of the settings). */
    public final void stampSession() {
        passcodePreferences().edit().putLong("session_sync", System.currentTimeMillis()).apply();
    }

    private final MutableLiveData<LiveDataResult<ResultPayload>> toggleResult = new MutableLiveData<>();

    public final MutableLiveData<LiveDataResult<ResultPayload>> getToggleResult() {
        return toggleResult;
    }

    /** Keeps a change of the settings: the session's clock starts again from now. */
    public final void applyChange() {
        stampSession();
        toggleResult.setValue(LiveDataResult.success(null, 200));
    }

    private static final long SESSION_TIMEOUT_MILLIS = 5 * 60 * 1000L;

    private ApiClient client() {
        return (ApiClient) contentValue;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getServiceDiscoveryResult() {
        return serviceDiscoveryResult;
    }

    /** Asks the discovery service for the environments; 203 advises an update, 410 means this version is gone. */
    public final void startServiceDiscovery() {
        serviceDiscoveryResult.setValue(LiveDataResult.loading());
        client().discovery().getEnvironments(client().getDiscoveryUrl(), client().getAppVersion())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EnvironmentHandler(this), new WriteErrorHandler(this));
    }

    static void handleEnvironment(BindingState state, Response<EnvironmentConfig> response) {
        EnvironmentConfig config = response.body();
        if (response.isSuccessful() && config != null) {
            state.environmentConfig = config;
            state.serviceDiscoveryResult.setValue(LiveDataResult.success(
                    new DiscoveryPayload(config, state.isEnvironmentChooserEnabled()), response.code()));
        } else {
            state.serviceDiscoveryResult.setValue(LiveDataResult.error(response.message(), null, response.code()));
        }
    }

    static void handleWriteError(BindingState state, Throwable error) {
        state.serviceDiscoveryResult.setValue(LiveDataResult.error(error.getMessage(),
                error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0));
    }

    /** With the developer option the start screens let the developer choose environment and streams: the UAT switch. */
    public final boolean isEnvironmentChooserEnabled() {
        return AppSettings.read.ActivityResultRegistry$2();
    }

    public final EnvironmentConfig getEnvironmentConfig() {
        return environmentConfig;
    }

    public final void setEnvironment(ApiEnvironment environment) {
        this.environment = environment;
    }

    public final ApiEnvironment getEnvironment() {
        return environment;
    }

    /** Uses the environment at the given endpoint with the named API stream. */
    public final void applySettings(Pair<String, String> settings, boolean keep) {
        ApiEnvironment chosen = environment != null && settings.getFirst().equals(environment.getUrl()) ? environment : null;
        if (environmentConfig != null && environmentConfig.getEnvironments() != null) {
            for (ApiEnvironment env : environmentConfig.getEnvironments()) {
                if (settings.getFirst().equals(env.getUrl()) && (chosen == null || !settings.getFirst().equals(chosen.getUrl()))) {
                    chosen = env;
                }
            }
        }
        environment = chosen;
        String apiPath = "";
        List<ResourceDescriptor> streams = chosen != null ? chosen.getApiStreams() : null;
        if (streams != null) {
            for (ResourceDescriptor stream : streams) {
                if (settings.getSecond().equals(stream.getName())) {
                    apiPath = stream.getPathOrEmpty();
                }
            }
        }
        client().setEnvironment(settings.getFirst(), apiPath, client().getContentPath());
    }

    /** Uses the given content stream of the chosen environment. */
    public final void setDescriptor(ResourceDescriptor descriptor) {
        client().setEnvironment(client().getEndpoint(), client().getApiPath(), descriptor == null ? "" : descriptor.getPathOrEmpty());
    }

    // The handshake after unlocking: the customer's security status, this device's registration and the
    // system's availability (HTTP 203: update advised, 410: this version is gone).
    private final MutableLiveData<LiveDataResult<ResultPayload>> handshakeResult = new MutableLiveData<>();
    private String analyticsId;

    public final MutableLiveData<LiveDataResult<ResultPayload>> getHandshakeResult() {
        return handshakeResult;
    }

    public final void startHandshake(String accessToken, String deviceId) {
        handshakeResult.setValue(LiveDataResult.loading());
        client().api().getAccountDetails("Bearer " + accessToken, deviceId, client().getAppVersion())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountDetailsHandler(this), error -> handshakeResult.setValue(LiveDataResult.error(
                        error.getMessage(), error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0)));
    }

    static void handleAccountDetails(BindingState state, Response<AccountDetailsResponse> response) {
        AccountDetailsResponse details = response.body();
        if (response.isSuccessful() && details != null) {
            if (Boolean.TRUE.equals(details.getDeviceNotRecognised())) {
                // The bank no longer knows this device: it has to be registered again.
                state.passcodePreferences().edit().putBoolean("registered", false).putBoolean("registration_complete", false)
                        .remove("pin").remove("refresh_token").remove("biometric_login").apply();
            }
            state.handshakeResult.setValue(LiveDataResult.success(details, response.code()));
        } else {
            ErrorObject errors = CallbackHandler.errorObject(response);
            state.handshakeResult.setValue(LiveDataResult.error(response.message(), response.code() == 401
                    ? new TokenStatus(errors != null && errors.hasErrorsWithText("REREGISTER_REQUIRED")) : null,
                    response.code(), CallbackHandler.firstErrorCode(errors)));
        }
    }

    public final String getAnalyticsId() {
        return analyticsId;
    }

    public final void setAnalyticsId(String analyticsId) {
        this.analyticsId = analyticsId;
    }

    private final MutableLiveData<LiveDataResult<ResultPayload>> registrationResult = new MutableLiveData<>();

    public final MutableLiveData<LiveDataResult<ResultPayload>> getRegistrationResult() {
        return registrationResult;
    }

    /** Starts the registration over: the device counts as not registered and the last result is dropped. */
    public final void reset() {
        setRegistered(false);
        setRegistrationComplete(false);
        registrationResult.setValue(null);
    }

    /** Points the app at the given endpoint with no API stream ("" leaves it without an environment). */
    public final void update(String endpoint, boolean keep) {
        applySettings(new Pair<>(endpoint, ""), keep);
    }

    /** A number the app keeps between starts (the highest value it has recorded). */
    public final int getStoredValue() {
        return passcodePreferences().getInt("stored_value", 0);
    }

    public final void setStoredValue(int value) {
        passcodePreferences().edit().putInt("stored_value", value).apply();
    }

    // Session start: the customer's profile once logged in.

    private final MutableLiveData<LiveDataResult<ResultPayload>> sessionResult = new MutableLiveData<>();
    private CustomerProfileState customerProfile;

    public final MutableLiveData<LiveDataResult<ResultPayload>> getSessionResult() {
        return sessionResult;
    }

    /** The profile the session started with, or null before it starts. */
    public final CustomerProfileState getCustomerProfile() {
        return customerProfile;
    }

    public final void startSession() {
        sessionResult.setValue(LiveDataResult.loading());
        client().api().initialiseSession().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleSession(this, response), error -> sessionResult.setValue(BindingCallback.failure(error)));
    }

    static void handleSession(BindingState state, Response<CustomerProfileState> response) {
        CustomerProfileState profile = response.body();
        if (response.isSuccessful() && profile != null) {
            state.customerProfile = profile;
            state.sessionResult.setValue(LiveDataResult.success(profile, response.code()));
        } else {
            state.sessionResult.setValue(BindingCallback.failure(response));
        }
    }

    /** Ends the session: the profile is forgotten. */
    public final void resetSession() {
        customerProfile = null;
        sessionResult.setValue(null);
    }
}
