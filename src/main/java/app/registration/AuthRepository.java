/*
 * Drives sign-in, device registration, unlock and token refresh against ApiService, and reports
 * each step through its own MutableLiveData. Each call first posts a loading result, then runs the
 * request on the io scheduler and delivers the outcome on the main thread. There a handler turns
 * the response or error into a LiveDataResult through result() or failure(). The access token is
 * held only in memory; handleAuthentication, handleRefreshToken or setTokens fill it, and confirm,
 * lookup, resend, confirmPostcode and registerDevice read it, so one of those must come first. The
 * refresh token, installation id, registered device and PIN digest share one private preferences
 * file.
 */
package app.registration;

import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.Map;
import java.util.LinkedHashMap;
import androidx.lifecycle.MutableLiveData;
import android.content.SharedPreferences;
import android.content.Context;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;
import com.google.gson.Gson;
import com.mellavia.MellaviaApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Response;

public final class AuthRepository {
    private final MellaviaApplication app;
    public Object accountCache;
    public Object contactCache;
    public Object customerCache;

    public AuthRepository(MellaviaApplication app) {
        this.app = app;
        // Has the app's component inject into this instance during construction, before any caller
        // can use it.
        app.getSbsComponent().injectAuthRepository(this);
    }

    // The session's tokens as the last sign-in, second factor or refresh gave them.
    private String accessToken;
    private String refreshToken;

    /**
     * Replaces both tokens in memory only; a refresh token reaches disk only through
     * handleRefreshToken.
     */
    public final void setTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    /**
     * Null until setTokens, handleAuthentication or a successful refresh supplies one.
     */
    public final String getAccessToken() {
        return accessToken;
    }

    // The session's tokens, renewed from the refresh token kept on this device once the customer has unlocked the app.
    private final MutableLiveData<LiveDataResult<ResultPayload>> refreshTokenResult = new MutableLiveData<>();

    /**
     * The same preferences file that store() opens, so the refresh token sits beside the PIN
     * digest, the registered device and the installation id.
     */
    private SharedPreferences passcodePreferences() {
        return app.getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getRefreshTokenResult() {
        return refreshTokenResult;
    }

    /** The refresh token kept on this device since the last unlock. */
    public final String getRefreshToken() {
        // Null until a successful refresh has stored a token; refreshToken then sends a null
        // refreshToken field.
        return passcodePreferences().getString("refresh_token", null);
    }

    /** Renews the session's tokens; with a forgotten PIN the bank ends this device's registration instead. */
    public final void refreshToken(String deviceId, boolean forgottenPin) {
        refreshTokenResult.setValue(LiveDataResult.loading());
        // A LinkedHashMap keeps deviceId, refreshToken and forgottenPin in this order when the
        // body is serialised.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("deviceId", deviceId);
        body.put("refreshToken", getRefreshToken());
        body.put("forgottenPin", forgottenPin);
        ApiClient client = ApiClient.of(app);
        // A response of any status goes to handleRefreshToken; a failure with no response posts an
        // error with code 0, and only a NoConnectivityException adds a ConnectionErrorResult.
        client.api().refreshToken(client.getAppVersion(), body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleRefreshToken(this, response), error -> refreshTokenResult.setValue(
                        LiveDataResult.error(error.getMessage(), error instanceof NoConnectivityException
                                ? new ConnectionErrorResult() : null, 0)));
    }

    static void handleRefreshToken(AuthRepository owner, Response<RefreshTokenResponse> response) {
        RefreshTokenResponse body = response.body();
        // On success, the new tokens are set in memory and the refresh token is persisted before
        // observers are told, so a success callback that reads getRefreshToken already sees the
        // new value.
        if (response.isSuccessful() && body != null) {
            owner.setTokens(body.getAccessToken(), body.getRefreshToken());
            owner.passcodePreferences().edit().putString("refresh_token", body.getRefreshToken()).apply();
            owner.refreshTokenResult.setValue(LiveDataResult.success(body, response.code()));
            return;
        }
        // Otherwise the error body is parsed. Only a 401 carries a TokenStatus, whose flag is true
        // when an error has the text REREGISTER_REQUIRED. For example, a 401 with that error gives
        // TokenStatus(true) plus the first error code, and a 500 gives no payload.
        ErrorObject errors = CallbackHandler.errorObject(response);
        boolean reRegister = errors != null && errors.hasErrorsWithText("REREGISTER_REQUIRED");
        owner.refreshTokenResult.setValue(LiveDataResult.error(response.message(), response.code() == 401
                ? new TokenStatus(reRegister) : null, response.code(), CallbackHandler.firstErrorCode(errors)));
    }

    private final MutableLiveData<LiveDataResult<ResultPayload>> unlockResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> validationResult = new MutableLiveData<>();

    public final MutableLiveData<LiveDataResult<ResultPayload>> getUnlockResult() {
        return unlockResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getValidationResult() {
        return validationResult;
    }

    /** Drops the last validation result, so the next check is reported afresh. */
    public final void refresh() {
        validationResult.setValue(null);
    }

    /** Forgets the unlock and its session: the next unlock starts over. */
    public final void clear() {
        // Clears both results and marks the application's session inactive; observers stay
        // attached and receive null.
        unlockResult.setValue(null);
        validationResult.setValue(null);
        MellaviaApplication.setSessionActive(false);
    }

    // Registration and authentication: sign in with username and password, the secret question, the device
    // check, the second factor, a new registration code and the device's registration.

    private final MutableLiveData<LiveDataResult<ResultPayload>> signUpResult = new MutableLiveData<>();
    /**
     * Each step has its own result holder, so a screen observes only its own step. The shared
     * error handlers below choose among these holders by which one is still LOADING.
     */
    private final MutableLiveData<LiveDataResult<ResultPayload>> verifyResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> sendCodeResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> requestCodeResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> lookupResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> submitPinResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> resetResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> confirmResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> resendResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> tokenResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> handshakeResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> pinResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> letterResult = new MutableLiveData<>();
    /**
     * Held only in memory, between submitPin and savePin, so it is lost if the process ends.
     */
    private String pendingPin;

    public final MutableLiveData<LiveDataResult<ResultPayload>> signUpResult() { return signUpResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> verifyResult() { return verifyResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> sendCodeResult() { return sendCodeResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> requestCodeResult() { return requestCodeResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> lookupResult() { return lookupResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> submitPinResult() { return submitPinResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> resetResult() { return resetResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> confirmResult() { return confirmResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> resendResult() { return resendResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> tokenResult() { return tokenResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> handshakeResult() { return handshakeResult; }
    public final MutableLiveData<LiveDataResult<ResultPayload>> letterResult() { return letterResult; }

    /**
     * Fetched from ApiClient on each call rather than kept in a field.
     */
    private ApiService api() {
        return ApiClient.of(app).api();
    }

    private static String basic(String username, String password) {
        // Builds an HTTP Basic credential from the UTF-8 bytes of username, colon and password.
        // NO_WRAP keeps line breaks out of the header; for username ann and password pw, the text
        // that gets encoded is ann:pw.
        return "Basic " + Base64.encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String bearer(String token) {
        // The form of token used by every registration call that follows the secret question.
        return "Bearer " + token;
    }

    /** Asks for the customer's secret question; a device registered before signs in as that device's customer. */
    public final void login(String username, String password, String deviceId) {
        signUpResult.setValue(LiveDataResult.loading());
        // Both branches share handleLogin and LoginErrorHandler; they differ only in the endpoint
        // and in the registered branch's Device-Id header.
        if (deviceId != null) {
            api().getRegisteredDetails(basic(username, password), deviceId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleLogin(this, response), new LoginErrorHandler(this));
        } else {
            api().getBasicAuthentication(basic(username, password))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleLogin(this, response), new LoginErrorHandler(this));
        }
    }

    /** Answers the secret question; the answer gives the session's tokens. */
    public final void verify(String username, String password, String answer, String deviceId) {
        verifyResult.setValue(LiveDataResult.loading());
        ApiAuthenticationBasicPostRequest request = new ApiAuthenticationBasicPostRequest(answer);
        // Both endpoints get the same answer request; the registered branch adds the Device-Id
        // header and uses RegistrationHandler instead of AuthenticationHandler.
        if (deviceId != null) {
            api().postRegisteredAuthentication(basic(username, password), deviceId, request)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RegistrationHandler(this), new ErrorHandler(this));
        } else {
            api().postBasicAuthentication(basic(username, password), request)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AuthenticationHandler(this), new ErrorHandler(this));
        }
    }

    /** Whether the customer may register another device. */
    public final void validateToken(String accessToken) {
        // Takes the token as an argument instead of reading the field. Its failures go through
        // NetworkErrorHandler, which falls back to tokenResult when neither a handshake nor a
        // device registration is loading.
        tokenResult.setValue(LiveDataResult.loading());
        api().getDeviceRegistrationPermitted(bearer(accessToken))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> tokenResult.setValue(result(response)), new NetworkErrorHandler(this));
    }

    /** The customer's second factor: a grid card challenge or a registration code. */
    public final void sendCode(String accessToken) {
        sendCodeResult.setValue(LiveDataResult.loading());
        // Like validateToken, this uses the token passed in, not the stored one.
        api().getSecondFactor(bearer(accessToken))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomerLoadedHandler(this), new NetworkErrorForwarder(this));
    }

    /** Answers the second factor with the grid card's characters or the registration code. */
    public final void answerSecondFactor(String accessToken, SecondFactorRequest request) {
        confirmResult.setValue(LiveDataResult.loading());
        api().postSecondFactor(bearer(accessToken), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TokenHandler(this), new ExpandedErrorHandler(this));
    }

    /** Answers the second factor with the registration code. */
    public final void confirm(String registrationId) {
        // Reads the stored access token. The request's first part is null, and only the PIN answer
        // carries the registration id.
        answerSecondFactor(accessToken, new SecondFactorRequest(null, new SecondFactorRequest.PinAnswer(registrationId)));
    }

    /** How the customer may receive a new registration code. */
    public final void lookup(String registrationId) {
        lookupResult.setValue(LiveDataResult.loading());
        // Uses the stored access token. The response is a bare model rather than a Response, so no
        // status code reaches lookupResult.
        api().getContactPreferences(bearer(accessToken))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SoftTokenDeviceHandler(this), new TimeoutHandler(this));
    }

    /** Sends a new registration code by text message. */
    public final void requestCode(String accessToken) {
        requestCodeResult.setValue(LiveDataResult.loading());
        // Shares its endpoint with resend. The two differ in where the token comes from and in the
        // result holder, and that holder is how handleUnknownError tells their failures apart.
        api().requestRegistrationCodeBySms(bearer(accessToken))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> requestCodeResult.setValue(result(response)), new UnknownErrorHandler(this));
    }

    /** Sends the registration code again by text message. */
    public final void resend(String registrationId) {
        // Posting loading to resendResult before the call is what lets handleUnknownError route a
        // failure here instead of to requestCodeResult.
        resendResult.setValue(LiveDataResult.loading());
        api().requestRegistrationCodeBySms(bearer(accessToken))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> resendResult.setValue(result(response)), new UnknownErrorHandler(this));
    }

    /** Sends a new registration code by letter to the customer's address. */
    public final void confirmPostcode(String registrationId, String postcode) {
        letterResult.setValue(LiveDataResult.loading());
        // Uses the stored access token; the letter tag goes with ApiPlaceholderHandler, and
        // handleApiPlaceholder attaches such a method text to a success result.
        api().requestRegistrationCodeByLetter(bearer(accessToken))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiPlaceholderHandler(this, "letter"), new UnknownErrorHandler(this));
    }

    public final void confirmAddress(String registrationId, String line1, String line2, String line3) {
        // Delegates with a null postcode, so it sends the same letter request.
        confirmPostcode(registrationId, null);
    }

    /** Keeps the chosen PIN until the device is registered. */
    public final void submitPin(String pin) {
        this.pendingPin = pin;
        // Reports success at once, with no network call; the PIN stays in pendingPin until savePin
        // writes its digest.
        submitPinResult.setValue(LiveDataResult.success(null));
    }

    /** Registers this device to the customer with the second factor's token. */
    public final void registerDevice(String registrationCode) {
        // Loading goes to submitPinResult, so handleNetworkError routes a failure here unless a
        // handshake is loading at the same time.
        submitPinResult.setValue(LiveDataResult.loading());
        // Sends the device model, the installation id and the code, authorised with the stored
        // access token.
        api().registerDevice(bearer(accessToken), new ApiMobileDeviceRegistrationPutRequest(Build.MODEL, deviceId(), registrationCode))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    SoftTokenDeviceResponse body = response.body();
                    // Only a successful body without error messages is saved as JSON for
                    // deviceInfo; the result is posted in every case.
                    if (response.isSuccessful() && body != null && !body.hasErrorMessages()) {
                        store().edit().putString("device", new Gson().toJson(body)).apply();
                    }
                    submitPinResult.setValue(result(response));
                }, new NetworkErrorHandler(this));
    }

    /** The handshake: whether the bank's systems are available. */
    public final void handshake() {
        // Loading has to be posted first, because handleNetworkError checks handshakeResult before
        // any other holder.
        handshakeResult.setValue(LiveDataResult.loading());
        api().getSystemAvailability(ApiClient.of(app).getAppVersion())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SystemAvailabilityHandler(this), new NetworkErrorHandler(this));
    }

    public final void reset() {
        // Clears the sign-in and second-factor results so new observers see no stale value, then
        // posts success to resetResult to mark the reset.
        signUpResult.setValue(null);
        verifyResult.setValue(null);
        sendCodeResult.setValue(null);
        confirmResult.setValue(null);
        resetResult.setValue(LiveDataResult.success(null));
    }

    private static LiveDataResult<ResultPayload> result(Response<? extends ResultPayload> response) {
        // Gives success when the response is successful or still has a body, carrying the body and
        // status code. Otherwise it gives an error with the HTTP message and code and no payload.
        // A 200 with a body gives success 200; a 404 without one gives error 404.
        if (response.isSuccessful() || response.body() != null) {
            return LiveDataResult.success(response.body(), response.code());
        }
        return LiveDataResult.error(response.message(), null, response.code());
    }

    private static LiveDataResult<ResultPayload> failure(Throwable error) {
        // The status comes from an HttpException, and any other failure, such as a network
        // exception, reports code 0. Only a NoConnectivityException adds a ConnectionErrorResult.
        int code = error instanceof HttpException ? ((HttpException) error).code() : 0;
        return LiveDataResult.error(error.getMessage(), error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, code);
    }

    static void handleLogin(AuthRepository owner, Response<? extends ResultPayload> response) {
        // A 401 becomes a success holding IncorrectAuthPayload with code 401, so observers get
        // wrong credentials on the success path; every other status goes through result().
        owner.signUpResult.setValue(response.code() == 401 ? LiveDataResult.success(new IncorrectAuthPayload(), 401) : result(response));
    }

    static void handleAuthentication(AuthRepository owner, Response<AuthenticationResponse> response) {
        AuthenticationResponse body = response.body();
        // A response without an access token leaves the previous token in place.
        if (body != null && body.getAccessToken() != null) {
            owner.accessToken = body.getAccessToken();
        }
        owner.verifyResult.setValue(result(response));
    }

    static void handleRegistration(AuthRepository owner, Response<RegisteredAuthenticationResponse> response) {
        // Forwards to verifyResult and leaves the stored tokens as they are.
        owner.verifyResult.setValue(result(response));
    }

    static void handleSecondFactor(AuthRepository owner, Response<SecondFactorChallenge> response) {
        owner.sendCodeResult.setValue(result(response));
    }

    static void handleToken(AuthRepository owner, Response<TokenResponse> response) {
        owner.confirmResult.setValue(result(response));
    }

    static void handleContactPreferences(AuthRepository owner, ContactPreferences preferences) {
        // The preferences arrive as a plain body, so the success carries no status code.
        owner.lookupResult.setValue(LiveDataResult.success(preferences));
    }

    static void handleApiPlaceholder(AuthRepository owner, Response<ApiPlaceholderRequest> response, String method) {
        ApiPlaceholderRequest body = response.body();
        // Only a successful body without error messages becomes a LetterRequestedResult tagged
        // with the method. A successful body that has error messages still passes through result()
        // and comes out as a success carrying that body.
        owner.letterResult.setValue(response.isSuccessful() && body != null && !body.hasErrorMessages()
                ? LiveDataResult.success(new LetterRequestedResult(), response.code(), 0, method) : result(response));
    }

    static void handleSystemAvailability(AuthRepository owner, Response<SystemAvailabilityResponse> response) {
        // A 410 becomes an error even when a body came back; any other status follows result().
        owner.handshakeResult.setValue(response.code() == 410 ? LiveDataResult.error(response.message(), null, 410) : result(response));
    }

    static void handleLoginFailure(AuthRepository owner, Throwable error) {
        owner.signUpResult.setValue(failure(error));
    }

    static void handleError(AuthRepository owner, Throwable error) {
        owner.verifyResult.setValue(failure(error));
    }

    static void handleNetworkError(AuthRepository owner, Throwable error) {
        // Three calls share this handler, so the target is whichever holder is still LOADING: the
        // handshake first, then device registration, otherwise tokenResult. If a handshake and
        // registerDevice are both loading, the failure goes to handshakeResult and submitPinResult
        // stays loading.
        MutableLiveData<LiveDataResult<ResultPayload>> target = owner.tokenResult;
        if (owner.handshakeResult.getValue() != null && owner.handshakeResult.getValue().getStatus() == ResultStatus.LOADING) {
            target = owner.handshakeResult;
        } else if (owner.submitPinResult.getValue() != null && owner.submitPinResult.getValue().getStatus() == ResultStatus.LOADING) {
            target = owner.submitPinResult;
        }
        target.setValue(failure(error));
    }

    static void handleExpandedError(AuthRepository owner, Throwable error) {
        owner.confirmResult.setValue(failure(error));
    }

    static void handleTimeout(AuthRepository owner, Throwable error) {
        owner.lookupResult.setValue(failure(error));
    }

    static void handleUnknownError(AuthRepository owner, Throwable error) {
        // Works the same way for the three code requests: a loading resend first, then a loading
        // letter request, otherwise requestCodeResult. A letter request that fails while a resend
        // is loading is therefore reported on resendResult.
        MutableLiveData<LiveDataResult<ResultPayload>> target = owner.resendResult.getValue() != null
                && owner.resendResult.getValue().getStatus() == ResultStatus.LOADING ? owner.resendResult
                : owner.letterResult.getValue() != null && owner.letterResult.getValue().getStatus() == ResultStatus.LOADING
                ? owner.letterResult : owner.requestCodeResult;
        target.setValue(failure(error));
    }

    // The session store: the PIN, this device's id and the app's state, kept on the device.

    private SharedPreferences store() {
        return app.getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    /** This installation's id, made once. */
    public final String deviceId() {
        // Created on the first call from a random UUID and persisted, so later calls and later
        // launches get the same id; forgetDevice keeps it.
        String id = store().getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store().edit().putString("installation_id", id).apply();
        }
        return id;
    }

    /** The device as the bank registered it, once registered. */
    public final SoftTokenDeviceResponse deviceInfo() {
        // Parses the JSON that registerDevice saved; null before a successful registration or
        // after forgetDevice.
        String device = store().getString("device", null);
        return device == null ? null : new Gson().fromJson(device, SoftTokenDeviceResponse.class);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> pinResult() {
        return pinResult;
    }

    public final boolean hasPin() {
        // Checks only that a digest is stored, not what it is.
        return store().contains("pin");
    }

    public final void clearPin() {
        store().edit().remove("pin").apply();
    }

    /** Stores the chosen PIN (as its digest) once the device is registered. */
    public final void savePin() {
        // Does nothing when no PIN is pending, so a second call posts no result; after writing,
        // the in-memory PIN is dropped.
        if (pendingPin != null) {
            store().edit().putString("pin", digest(pendingPin)).apply();
            pendingPin = null;
            pinResult.setValue(LiveDataResult.success(null));
        }
    }

    public final String getPendingPin() {
        return pendingPin;
    }

    static String digest(String pin) {
        try {
            // SHA-256 over the PIN's UTF-8 bytes, Base64 without line breaks, so equal PINs give
            // equal stored text.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (java.security.NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchecked, so callers need not handle it.
            throw new IllegalStateException(e);
        }
    }

    public final void forgetDevice() {
        // Removes the registered device and the PIN digest in one edit; the installation id, the
        // refresh token and the saved registration details stay.
        store().edit().remove("device").remove("pin").apply();
    }

    /** The device's state (lock screen, biometrics), which the welcome screen reads. */
    public final BiometricStatus appState() {
        // Builds a new BiometricStatus from the application on each call.
        return new BiometricStatus(app);
    }

    public final SharedPreferences settings() {
        // Exposes the same store, so a caller can read or change any of the keys used above.
        return store();
    }

    public final void saveInfo(String registrationId, String contact) {
        // Both values go into one edit, so they are written together.
        store().edit().putString("registration_id", registrationId).putString("contact", contact).apply();
    }
}
