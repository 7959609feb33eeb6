package app.registration;

import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.Map;
import java.util.LinkedHashMap;
import androidx.lifecycle.MutableLiveData;
import android.content.SharedPreferences;
import android.content.Context;

import com.mellavia.MellaviaApplication;

public final class AuthRepository {
    private final MellaviaApplication app;
    public Object accountCache;
    public Object contactCache;
    public Object customerCache;

    public AuthRepository(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectAuthRepository(this);
    }

    // The session's tokens: the refresh token kept on this device and the access token of the running session,
    // renewed from the refresh token once the customer has unlocked the app.
    private final MutableLiveData<LiveDataResult<ResultPayload>> refreshTokenResult = new MutableLiveData<>();
    private String accessToken;

    private SharedPreferences passcodePreferences() {
        return app.getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getRefreshTokenResult() {
        return refreshTokenResult;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return passcodePreferences().getString("refresh_token", null);
    }

    public final void setTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        passcodePreferences().edit().putString("refresh_token", refreshToken).apply();
    }

    /** Renews the session's tokens; with a forgotten PIN the bank ends this device's registration instead. */
    public final void refreshToken(String deviceId, boolean forgottenPin) {
        refreshTokenResult.setValue(LiveDataResult.loading());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("deviceId", deviceId);
        body.put("refreshToken", getRefreshToken());
        body.put("forgottenPin", forgottenPin);
        ApiClient client = ApiClient.of(app);
        client.api().refreshToken(client.getAppVersion(), body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleRefreshToken(this, response), error -> refreshTokenResult.setValue(
                        LiveDataResult.error(error.getMessage(), error instanceof NoConnectivityException
                                ? new ConnectionErrorResult() : null, 0)));
    }

    static void handleRefreshToken(AuthRepository owner, Response<RefreshTokenResponse> response) {
        RefreshTokenResponse body = response.body();
        if (response.isSuccessful() && body != null) {
            owner.setTokens(body.getAccessToken(), body.getRefreshToken());
            owner.refreshTokenResult.setValue(LiveDataResult.success(body, response.code()));
            return;
        }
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
        unlockResult.setValue(null);
        validationResult.setValue(null);
        MellaviaApplication.setSessionActive(false);
    }
}
