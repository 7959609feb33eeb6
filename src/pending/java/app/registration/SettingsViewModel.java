package app.registration;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;
import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The More tab's settings. For the security screens: the login preference (PIN or biometrics) and the current PIN
 * that confirms a change, the PIN change, biometric login on or off, and the Secure Passcode (soft token).
 */
public final class SettingsViewModel extends BaseViewModel {
    private AuthMode authMode = AuthMode.Unknown;
    private String currentPin = "";
    private String newPin = "";
    private final MutableLiveData<LiveDataResult<ResultPayload>> pinValidation = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> pendingResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> bioChangeResult = new MutableLiveData<>();

    public SettingsViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    // Login preference and the current PIN.

    public final AuthMode getAuthMode() {
        return authMode;
    }

    public final void setAuthMode(AuthMode authMode) {
        this.authMode = authMode;
    }

    /** How the customer logs in now, as the preference list shows it. */
    public final String describe(boolean withPin) {
        Resources res = getApp().getResources();
        return isBiometricLoginEnabled() ? res.getString(R.string.more_login_pref_bio_switch_valid)
                : withPin ? res.getString(R.string.more_login_pref_option1_pin) : "";
    }

    public final String getLoginPreference(boolean withPin) {
        return describe(withPin);
    }

    /** Has the bank check the current PIN; the change that follows is made from it. */
    public final void submitPin(String pin, long delay, long minimum) {
        currentPin = pin;
        passcodeHandler().enterPin(pin, delay, minimum);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getUnlockingStatus() {
        return passcodeHandler().primaryResult();
    }

    /** A refused current PIN is asked for again while the app is not locked. */
    public final boolean isRetryEnabled() {
        return false;
    }

    // The new PIN: six digits, no digit three times in a row, confirmed, then changed by the bank.

    public static boolean isAcceptablePin(String pin) {
        if (pin == null || pin.length() != 6 || !pin.matches("[0-9]{6}")) {
            return false;
        }
        for (int i = 2; i < pin.length(); i++) {
            if (pin.charAt(i) == pin.charAt(i - 1) && pin.charAt(i) == pin.charAt(i - 2)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isPinValid(String pin) {
        if (pin == null || pin.length() < 6) {
            pinValidation.setValue(LiveDataResult.error("", new GenericError(), 0));
            return false;
        }
        if (!isAcceptablePin(pin)) {
            pinValidation.setValue(LiveDataResult.error("", new PinRejected(), 0));
            return false;
        }
        return true;
    }

    public final void setNewPin(String pin) {
        this.newPin = pin;
    }

    /** The confirmation must repeat the new PIN. */
    public final boolean validatePin(String pin) {
        if (pin == null || pin.length() < 6) {
            pinValidation.setValue(LiveDataResult.error("", new GenericError(), 0));
            return false;
        }
        if (!pin.equals(newPin)) {
            pinValidation.setValue(LiveDataResult.error("", new MismatchPinError(), 0));
            return false;
        }
        return true;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getResult() {
        return pinValidation;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPendingResult() {
        return pendingResult;
    }

    public final void clearError() {
        pinValidation.setValue(null);
    }

    public final void reset() {
        pinValidation.setValue(null);
    }

    /** Has the bank change the PIN from the current one to the confirmed new one. */
    public final void savePin(String pin) {
        passcodeHandler().changePin(currentPin, pin);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> resultLiveData() {
        return passcodeHandler().stackedResult();
    }

    // Biometric login.

    public final boolean isBiometricLoginEnabled() {
        return passcodeHandler().isBiometricLoginEnabled();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getBioChangeResult() {
        return bioChangeResult;
    }

    /** Turns biometric login on (the PIN confirmed just before is kept for it) or off. */
    public final void loadBioChange(boolean enable) {
        passcodeHandler().setBiometricLoginEnabled(enable);
        bioChangeResult.setValue(LiveDataResult.success(null));
    }

    // Secure Passcode (the soft token).

    public final MutableLiveData<LiveDataResult<ResultPayload>> getTokenSoftDetails() {
        return passcodeHandler().overlayResult();
    }

    public final void loadTokenSoftDetails() {
        passcodeHandler().loadSoftTokenDetails(getRepository().getAccessToken());
    }

    // Tracking: the screens' page views, by their analytics names.

    public final void logEvent(AnalyticsEvent event, Resources res) {
        trackEvent(new ScreenEvent(new ScreenInfo(event.getScreenName().toLowerCase(Locale.UK),
                res.getString(R.string.screen_category_content), res.getString(R.string.screen_type_tool), "",
                CollectionsKt.listOf(ToggleOption.CustomPageView))));
    }

    public static void logEvent$default(SettingsViewModel viewModel, AnalyticsEvent event, Resources res, int mask, Object marker) {
        viewModel.logEvent(event, (mask & 2) != 0 || res == null ? MellaviaApplication.getMellaviaAppResource() : res);
    }

    private static void trackPage(SettingsViewModel viewModel, String name, Resources res) {
        Resources resources = res == null ? MellaviaApplication.getMellaviaAppResource() : res;
        viewModel.trackEvent(new ScreenEvent(new ScreenInfo(name.toLowerCase(Locale.UK),
                resources.getString(R.string.screen_category_authentication), resources.getString(R.string.screen_type_tool),
                "", CollectionsKt.listOf(ToggleOption.CustomPageView))));
    }

    /** The login preferences page. */
    public static void bind$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/PIN login", res);
    }

    /** The current PIN page. */
    public static void attach$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/Enter current PIN", res);
    }

    /** The new PIN page. */
    public static void resetState$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/New PIN", res);
    }

    /** The new PIN's confirmation page. */
    public static void refresh$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/New PIN Confirm", res);
    }

    /** The PIN changed page. */
    public static void updateDefault(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/Change PIN success", res);
    }

    /** The biometric login page. */
    public static void loadSettings(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/Change login preference", res);
    }

    /** The incorrect PIN alert, with its button. */
    public static void onErrorDialogShown$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        Resources resources = res == null ? MellaviaApplication.getMellaviaAppResource() : res;
        viewModel.trackDialog(resources.getString(R.string.dialog_pin_incorrect_message).toLowerCase(Locale.UK).replace("\n", " "),
                CollectionsKt.listOf(resources.getString(R.string.dialog_pin_incorrect_button).toLowerCase(Locale.UK)), resources);
    }

    /** The PINs-don't-match alert, with its button. */
    public static void reset$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        Resources resources = res == null ? MellaviaApplication.getMellaviaAppResource() : res;
        viewModel.trackDialog(resources.getString(R.string.dialog_pins_dont_match_content).toLowerCase(Locale.UK),
                CollectionsKt.listOf(resources.getString(R.string.dialog_pins_dont_match_button).toLowerCase(Locale.UK)), resources);
    }

    /** The toggle of biometric login, as an action on its page. */
    public static void updateBiometricLogin(SettingsViewModel viewModel, boolean enabled, Resources res, int mask, Object marker) {
        viewModel.dispatchAction(new LabelActionData(new ToggleConfig(ToggleType.Toggle, CollectionsKt.emptyList()),
                "More/Change login preference", enabled ? "on" : "off"));
    }

    // Secure Passcode: the device the customer's soft token is registered to, its registration on this device, and
    // the passcode with the seconds left in its 30-second step, counted down each second until it expires.
    private final MutableLiveData<LiveDataResult<ResultPayload>> passcodeResult = new MutableLiveData<>();
    private Disposable passcodeCountdown;

    public final MutableLiveData<LiveDataResult<ResultPayload>> softTokenLiveData() {
        return passcodeHandler().softTokenDeviceResult();
    }

    public final void loadSoftToken() {
        passcodeHandler().loadSoftTokenDevice(getRepository().getAccessToken());
    }

    /** This device's id, as the bank knows the device a soft token is registered to. */
    public final String savedToken() {
        return passcodeHandler().getDeviceId();
    }

    public final boolean isRegistered() {
        return passcodeHandler().isSoftTokenRegistered();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getSubmitApiPlaceholderResult() {
        return passcodeHandler().softTokenRegistrationResult();
    }

    public final void registerSoftToken(SoftTokenDetailsResponse details) {
        passcodeHandler().registerSoftToken(getRepository().getAccessToken(), details);
    }

    public final boolean shouldShowPasscode() {
        return isRegistered();
    }

    /** The passcode on show; a new one when none is running. */
    public final MutableLiveData<LiveDataResult<ResultPayload>> passcodeLiveData() {
        LiveDataResult<ResultPayload> shown = passcodeResult.getValue();
        if (shown == null || ((SecurePassTimerModel) shown.getData()).secondsRemaining() == 0) {
            requestNewPasscode();
        }
        return passcodeResult;
    }

    public final void requestNewPasscode() {
        long now = System.currentTimeMillis();
        String passcode = passcodeHandler().softToken().generateToken(now);
        long expires = (now / 30000L + 1) * 30000L;
        if (passcodeCountdown != null) {
            passcodeCountdown.dispose();
        }
        passcodeResult.setValue(LiveDataResult.success(new SecurePassTimerModel(secondsLeft(expires, now), passcode)));
        passcodeCountdown = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            long left = secondsLeft(expires, System.currentTimeMillis());
            passcodeResult.setValue(LiveDataResult.success(new SecurePassTimerModel(left, passcode)));
            if (left == 0) {
                passcodeCountdown.dispose();
            }
        });
    }

    static long secondsLeft(long expires, long now) {
        return Math.max(0L, (expires - now + 999L) / 1000L);
    }

    @Override
    protected void onCleared() {
        if (passcodeCountdown != null) {
            passcodeCountdown.dispose();
        }
        super.onCleared();
    }

    /** The app's content (the Secure Passcode help among it), as the content store keeps it. */
    public final LiveData<List<ContentMiscellaneousEntity>> getContentItems() {
        return SbsDataBase.Companion.getInstance(getApp()).getContentDao().getAll();
    }
}
