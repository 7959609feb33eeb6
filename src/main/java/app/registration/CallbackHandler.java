package app.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mellavia.MellaviaApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public final class CallbackHandler {
    private final MellaviaApplication app;
    public Object readValue;
    public Object writeValue;

    public CallbackHandler(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectCallbackHandler(this);
    }

    // The PIN, its check by the bank, the PIN change and the soft token (Secure Passcode). The PIN is kept as its
    // digest in the "Mellavia Secure Passcode" preferences, beside the device's id and its biometric login.
    private final MutableLiveData<LiveDataResult<ResultPayload>> pinResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> softTokenResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> changePinResult = new MutableLiveData<>();
    private final CompositeDisposable pending = new CompositeDisposable();
    private boolean pinLocked;

    private SharedPreferences passcodePreferences() {
        return app.getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    private ApiClient client() {
        return ApiClient.of(app);
    }

    /** The result of the last PIN check (a correct PIN opens the session: its tokens). */
    public final MutableLiveData<LiveDataResult<ResultPayload>> primaryResult() {
        return pinResult;
    }

    /** The soft token's details. */
    public final MutableLiveData<LiveDataResult<ResultPayload>> overlayResult() {
        return softTokenResult;
    }

    /** The result of the last PIN change. */
    public final MutableLiveData<LiveDataResult<ResultPayload>> stackedResult() {
        return changePinResult;
    }

    /** The PIN as it is kept and sent: the Base64 of its SHA-256. */
    public static String digest(String pin) {
        try {
            return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The id this installation registered with the bank. */
    public final String getDeviceId() {
        return passcodePreferences().getString("installation_id", "");
    }

    /** Keeps the chosen PIN (its digest) on this device. */
    public final void savePin(String pin) {
        passcodePreferences().edit().putString("pin", digest(pin)).apply();
    }

    public final boolean hasPin() {
        return passcodePreferences().contains("pin");
    }

    /** Logging in with biometrics releases the stored PIN instead of the customer typing it. */
    public final boolean isBiometricLoginEnabled() {
        return passcodePreferences().getBoolean("biometric_login", false);
    }

    public final void setBiometricLoginEnabled(boolean enabled) {
        passcodePreferences().edit().putBoolean("biometric_login", enabled).apply();
    }

    private final MutableLiveData<LiveDataResult<ResultPayload>> disableResult = new MutableLiveData<>();

    public final MutableLiveData<LiveDataResult<ResultPayload>> getDisableResult() {
        return disableResult;
    }

    /** Turns biometric login off. */
    public final void requestDisable() {
        setBiometricLoginEnabled(false);
        disableResult.setValue(LiveDataResult.success(null, 200));
    }

    /** The PIN that biometric login releases (kept while biometric login is on), or null. */
    public final String getBiometricPin() {
        return isBiometricLoginEnabled() ? passcodePreferences().getString("pin", null) : null;
    }

    /** The bank refused the PIN too many times: the app is locked. */
    public final boolean isPinLocked() {
        return pinLocked;
    }

    /**
     * Has the bank check the PIN: the check starts after {@code delay} ms and its result shows no sooner than
     * {@code minimum} ms after it started.
     */
    public final void enterPin(String pin, long delay, long minimum) {
        checkPin(digest(pin), delay, minimum);
    }

    /** Checks the PIN kept on this device (biometric login). */
    public final void enterStoredPin(long delay, long minimum) {
        checkPin(passcodePreferences().getString("pin", ""), delay, minimum);
    }

    private void checkPin(String pinDigest, long delay, long minimum) {
        pinResult.setValue(LiveDataResult.loading());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("deviceId", getDeviceId());
        body.put("pin", pinDigest);
        pending.add(Observable.zip(client().api().checkPin(body).delaySubscription(delay, TimeUnit.MILLISECONDS),
                        Observable.timer(delay + minimum, TimeUnit.MILLISECONDS), (response, tick) -> response)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handlePin(this, response, pinDigest), new CallbackErrorHandler(this)));
    }

    static void handlePin(CallbackHandler owner, Response<RefreshTokenResponse> response, String pinDigest) {
        if (response.isSuccessful()) {
            owner.pinLocked = false;
            // The bank opens the session: its refresh token is renewed next and kept for the next unlock.
            owner.passcodePreferences().edit().putString("pin", pinDigest)
                    .putString("refresh_token", response.body() != null ? response.body().getRefreshToken() : null).apply();
            owner.pinResult.setValue(LiveDataResult.success(response.body(), response.code()));
            return;
        }
        ErrorObject errors = errorObject(response);
        owner.pinLocked = errors != null && errors.hasErrorsWithText("APP_LOCKED");
        if (owner.pinLocked) {
            // A locked app is registered again before it is used again.
            owner.passcodePreferences().edit().putBoolean("registered", false).putBoolean("registration_complete", false)
                    .remove("pin").remove("biometric_login").apply();
        }

        owner.pinResult.setValue(LiveDataResult.error(response.message(), null, response.code(), firstErrorCode(errors)));
    }

    static void handleCallbackError(CallbackHandler owner, Throwable error) {
        owner.pinResult.setValue(LiveDataResult.error(error.getMessage(),
                error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0));
    }

    /** Has the bank change the PIN from the current one to the new one (with no current one: registers the first PIN). */
    public final void changePin(String currentPin, String newPin) {
        changePinResult.setValue(LiveDataResult.loading());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("deviceId", getDeviceId());
        if (currentPin != null) {
            body.put("pin", digest(currentPin));
        }
        body.put("newPin", digest(newPin));
        pending.add(client().api().changePin(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        savePin(newPin);
                        changePinResult.setValue(LiveDataResult.success(response.body(), response.code()));
                    } else {
                        changePinResult.setValue(LiveDataResult.error(response.message(), null, response.code(),
                                firstErrorCode(errorObject(response))));
                    }
                }, error -> changePinResult.setValue(LiveDataResult.error(error.getMessage(),
                        error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0))));
    }

    /** Asks the bank for the soft token's activation code and serial number. */
    public final void loadSoftTokenDetails(String accessToken) {
        softTokenResult.setValue(LiveDataResult.loading());
        pending.add(client().api().getSoftTokenDetails("Bearer " + accessToken, getDeviceId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SoftTokenDetailsHandler(this), new ReadErrorHandler(this)));
    }

    static void handleSoftTokenDetails(CallbackHandler owner, Response<SoftTokenDetailsResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            owner.softTokenResult.setValue(LiveDataResult.success(response.body(), response.code()));
        } else {
            owner.softTokenResult.setValue(LiveDataResult.error(response.message(), null, response.code(),
                    firstErrorCode(errorObject(response))));
        }
    }

    static void handleReadError(CallbackHandler owner, Throwable error) {
        owner.softTokenResult.setValue(LiveDataResult.error(error.getMessage(),
                error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0));
    }

    // The soft token (Secure Passcode): the device the customer's token is registered to, its registration on this
    // device (the activation code is the secret of its time-based passcodes) and the passcode.
    private final MutableLiveData<LiveDataResult<ResultPayload>> softTokenDeviceResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> softTokenRegistrationResult = new MutableLiveData<>();

    public final MutableLiveData<LiveDataResult<ResultPayload>> softTokenDeviceResult() {
        return softTokenDeviceResult;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> softTokenRegistrationResult() {
        return softTokenRegistrationResult;
    }

    public final void loadSoftTokenDevice(String accessToken) {
        softTokenDeviceResult.setValue(LiveDataResult.loading());
        pending.add(client().api().getSoftTokenDevice("Bearer " + accessToken, getDeviceId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SoftTokenDeviceResponseHandler(this), error -> softTokenDeviceResult.setValue(
                        LiveDataResult.error(error.getMessage(), error instanceof NoConnectivityException
                                ? new ConnectionErrorResult() : null, 0))));
    }

    static void handleSoftTokenDevice(CallbackHandler owner, Response<SoftTokenDeviceResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            owner.softTokenDeviceResult.setValue(LiveDataResult.success(response.body(), response.code()));
        } else {
            owner.softTokenDeviceResult.setValue(LiveDataResult.error(response.message(), null, response.code(),
                    firstErrorCode(errorObject(response))));
        }
    }

    /** Registers the customer's soft token to this device and keeps it. */
    public final void registerSoftToken(String accessToken, SoftTokenDetailsResponse details) {
        softTokenRegistrationResult.setValue(LiveDataResult.loading());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("serialNumber", details.getSerialNumber());
        body.put("activationCode", details.getActivationCode());
        pending.add(client().api().registerSoftToken("Bearer " + accessToken, getDeviceId(), body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        passcodePreferences().edit().putString("softtoken_serial", details.getSerialNumber())
                                .putString("softtoken_secret", details.getActivationCode()).apply();
                        softTokenRegistrationResult.setValue(LiveDataResult.success(
                                response.body() != null ? response.body() : new ApiPlaceholderRequest(), response.code()));
                    } else {
                        softTokenRegistrationResult.setValue(LiveDataResult.error(response.message(), null, response.code(),
                                firstErrorCode(errorObject(response))));
                    }
                }, error -> softTokenRegistrationResult.setValue(LiveDataResult.error(error.getMessage(),
                        error instanceof NoConnectivityException ? new ConnectionErrorResult() : null, 0))));
    }

    public final boolean isSoftTokenRegistered() {
        return passcodePreferences().contains("softtoken_secret");
    }

    /** The soft token kept on this device: six-digit passcodes from its secret, one each 30 seconds. */
    public final TotpGenerator softToken() {
        TotpGenerator token = new TotpGenerator();
        token.setSecret(passcodePreferences().getString("softtoken_secret", "").getBytes(StandardCharsets.UTF_8));
        token.setCount(6);
        token.setLabel(passcodePreferences().getString("softtoken_serial", ""));
        return token;
    }

    /** Forgets the PIN and biometric login kept on this device (the customer will register again). */
    public final void forgotPin() {
        passcodePreferences().edit().remove("pin").remove("biometric_login").apply();
    }

    /** Clears the results of the last operations. */
    public final void reset() {
        pinResult.setValue(null);
        changePinResult.setValue(null);
    }

    /** Drops the operations still running. */
    public final void cancel() {
        pending.clear();
    }

    /** The backend's error envelope of a refused call. */
    static ErrorObject errorObject(Response<?> response) {
        try {
            ErrorAwareResponse body = response.errorBody() == null ? null
                    : new Gson().fromJson(response.errorBody().charStream(), ApiPlaceholderRequest.class);
            return body == null ? null : body.getErrorObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String firstErrorCode(ErrorObject errors) {
        return errors == null || errors.getArrayOfErrors() == null || errors.getArrayOfErrors().length == 0 ? null
                : errors.getArrayOfErrors()[0].getErrorCode();
    }
}
