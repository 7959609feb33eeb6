/*
 * View model behind the start and passcode screens. It keeps some state itself: the registration
 * flag, the passcode state, a destroyed flag, the chosen stream and a one-time CMS request flag.
 * Other work goes to the registration, app, passcode, settings, content and general repositories,
 * whose MutableLiveData results it passes on for screens to observe. Analytics consent lives in
 * its own shared preferences file. There a legacy analytics_enabled value can be copied into
 * analytics_consent with removeLegacyFlag and then deleted with clearLegacyFlags. saveConsentState
 * should come after that copy, since it reads analytics_consent.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;

import kotlin.Pair;

public final class PasscodeViewModel extends BaseViewModel {
    /**
     * Copied from the registration repository by loadSettings and false before that.
     */
    private boolean registered;

    public enum CmsResult {
        CMS_SUCCESS,
        CMS_FAILURE
    }

    public enum PasscodeState {
        Unlock,
        Setup,
        Unknown
    }

    /**
     * Stays Unknown until a screen sets Unlock or Setup.
     */
    private PasscodeState passcodeState = PasscodeState.Unknown;

    public PasscodeViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public final boolean isRegistered() {
        return this.registered;
    }

    public final void setRegistered(boolean z) {
        this.registered = z;
    }

    public final PasscodeState getPasscodeState() {
        return this.passcodeState;
    }

    public final void setPasscodeState(PasscodeState passcodeState) {
        Intrinsics.checkNotNullParameter(passcodeState, "<set-?>");
        this.passcodeState = passcodeState;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getRegistrationResult() {
        return getRegistrationRepository().getRegistrationResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getUnlockResult() {
        return getAppRepository().getUnlockResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getValidationResult() {
        return getAppRepository().getValidationResult();
    }

    public final void resetRegistration() {
        getRegistrationRepository().reset();
    }

    public final void applyDefaultSettings(Pair<String, String> defaultSettings, boolean z) {
        Intrinsics.checkNotNullParameter(defaultSettings, "defaultSettings");
        getRegistrationRepository().applySettings(defaultSettings, z);
    }

    public final void updateEnvironment(ApiEnvironment apiEnvironment, ResourceDescriptor resourceDescriptor, boolean z) {
        // A null environment makes the call do nothing.
        if (apiEnvironment != null) {
            String name = apiEnvironment.getUrl();
            String value;
            // The pair's first element is the environment URL, and its second is the descriptor's
            // name, or an empty string when the descriptor or its name is null; for example, URL u
            // with no descriptor gives (u, "").
            if (resourceDescriptor == null || (value = resourceDescriptor.getName()) == null) {
                value = "";
            }
            Pair<String, String> labelValue = new Pair<>(name, value);
            getRegistrationRepository().applySettings(labelValue, z);
        }
    }

    public final void clearSettings() {
        // Stores an empty string and false in the settings repository.
        getSettingsRepository().update("", false);
    }

    public final void refresh() {
        getAppRepository().refresh();
    }

    public final void clear() {
        getAppRepository().clear();
    }

    public final void setEnvironment(ApiEnvironment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        getRegistrationRepository().setEnvironment(environment);
    }

    public final ApiEnvironment getEnvironment() {
        return getRegistrationRepository().getEnvironment();
    }

    public final void setDescriptor(ResourceDescriptor descriptor) {
        getRegistrationRepository().setDescriptor(descriptor);
    }

    // Reads a value through reflection and stores it when it is greater than the stored one.
    public final boolean recordAttempt() {
        try {
            char c = (char) TextUtils.getOffsetAfter("", 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Loads a class through ReflectionLoader and reads its field named read; get(null)
            // succeeds only when that field is static.
            Object holder = ((Class) ReflectionLoader.loadClass(c,
                    1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    android.view.KeyEvent.keyCodeFromString("") + 4)).getField("read").get(null);
            int intValue;
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Calls the no-argument method ImmLeaksCleaner on the object read above and
                // unboxes its Integer result.
                intValue = (Integer) ((Class) ReflectionLoader.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), android.view.View.MeasureSpec.getSize(0),
                        (android.os.Process.myPid() >> 22) + 4)).getMethod("ImmLeaksCleaner", null).invoke(holder, null);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // its cause is rethrown to surface the original; a throwable with no cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a strictly greater value replaces the stored one: with 3 stored, a read of 5
            // stores 5 and returns true, while a read of 3 or 2 keeps 3 and returns false.
            if (intValue > getRegistrationRepository().getStoredValue()) {
                getRegistrationRepository().setStoredValue(intValue);
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; its RuntimeException return type only lets the
            // call be written as a throw, and checked throwables pass through without being
            // declared here.
            throw sneakyThrow(thrown);
        }
    }

    public final void onCmsResult(CmsResult status) {
        // A null status throws before the switch runs.
        Intrinsics.checkNotNullParameter(status, "status");
        boolean z = true;
        // Success sets CMS loaded to true and failure sets it to false; the default branch throws
        // for any value this switch does not list.
        switch (status) {
            case CMS_SUCCESS:
                break;
            case CMS_FAILURE:
                z = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setCmsLoaded(z);
    }

    /**
     * Set through setDestroyed and reset to false by prepare.
     */
    private boolean destroyed;
    private ResourceDescriptor selectedStream;
    /**
     * Set by the first resetCms call and never cleared in this instance, so later resetCms calls
     * do nothing.
     */
    private boolean cmsRequested;

    /** The start screens are shown (again): the host is alive. */
    public final void prepare() {
        this.destroyed = false;
    }

    public final boolean isDestroyed() {
        return this.destroyed;
    }

    public final void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }

    /** Reads whether this device is registered. */
    public final void loadSettings() {
        setRegistered(getRegistrationRepository().isRegistered());
    }

    /** The customer's PIN is stored on this device. */
    public final boolean hasPasscode() {
        return getPasscodeRepository().hasPin();
    }

    /** The app is bound to a registered customer, so the PIN unlocks it. */
    public final Boolean isLocked() {
        // Reads the same repository flag that loadSettings copies into registered, but fresh on
        // each call instead of from the cached field.
        return getRegistrationRepository().isRegistered();
    }

    /** Forgets the PIN kept on this device; the registration flags stay for setup to decide (upgrade, incomplete). */
    public final void clearStoredData() {
        getPasscodeRepository().forgotPin();
    }

    public final void resetAttempts() {
        // Sets the value recordAttempt compares against back to zero, so the next read above zero
        // is stored and reported as true again.
        getRegistrationRepository().setStoredValue(0);
    }

    /** Ends the session: the tokens a sign-in gave are forgotten too. */
    public final void clearSession() {
        // The session is marked inactive first, then both tokens are set to null.
        MellaviaApplication.setSessionActive(false);
        getRepository().setTokens(null, null);
    }

    public final void startServiceDiscovery() {
        getRegistrationRepository().startServiceDiscovery();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getServiceDiscoveryResult() {
        return getRegistrationRepository().getServiceDiscoveryResult();
    }

    public final void setSelectedStream(ResourceDescriptor stream) {
        this.selectedStream = stream;
    }

    /** Asks the server for its CMS version. */
    public final void init() {
        getContentRepository().fetchCmsVersion();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getCmsVersionLiveData() {
        return getContentRepository().getCmsVersionResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getCmsDataLiveData() {
        return getContentRepository().getCmsDataResult();
    }

    /** Downloads the CMS content, replacing the local content (once a start: the replacement itself changes the local version). */
    public final void resetCms() {
        // Example: the first call sets the flag and fetches; a second call in the same instance
        // finds the flag set and fetches nothing.
        if (!cmsRequested) {
            cmsRequested = true;
            getContentRepository().fetchCmsContent();
        }
    }

    /** With the developer's choice of environment and streams the content comes from the chosen stream at each start. */
    public final boolean isBlocked() {
        return getRegistrationRepository().isEnvironmentChooserEnabled();
    }

    public final int getBackgroundDrawableRes() {
        // Uses the alternative startup background when the app config reports isSplashImageChange
        // as true.
        return AppConfig.accessor.appConfig().isSplashImageChange() ? R.drawable.startup_background_alternative : R.drawable.startup_background;
    }

    public final int getLogoRes() {
        return R.drawable.startup_logo;
    }

    private SharedPreferences consentPreferences() {
        // Consent values live in this file, which is separate from the file holding the logged-out
        // screen's review flag.
        return getApp().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    /** The date the customer last answered the analytics consent (0: consent is due). */
    public final boolean hasConsentDate() {
        // Only checks that the key exists, so a stored date of 0 still returns true.
        return consentPreferences().contains("consent_date");
    }

    public final void setConsentDate(long date) {
        consentPreferences().edit().putLong("consent_date", date).apply();
    }

    /** Versions before OneTrust kept the analytics choice in a flag of their own. */
    public final boolean hasLegacyFlags() {
        // True only while analytics_enabled is present; clearLegacyFlags removes it.
        return consentPreferences().contains("analytics_enabled");
    }

    public final boolean getLegacyFlagValue() {
        // Returns false when the key is absent.
        return consentPreferences().getBoolean("analytics_enabled", false);
    }

    /** Carries the old analytics choice over to the consent the app keeps now. */
    public final void removeLegacyFlag(boolean enabled) {
        // Writes analytics_consent and leaves analytics_enabled in place; clearLegacyFlags is the
        // call that deletes the old key.
        consentPreferences().edit().putBoolean("analytics_consent", enabled).apply();
    }

    public final void clearLegacyFlags() {
        consentPreferences().edit().remove("analytics_enabled").apply();
    }

    /** Analytics track only with the customer's consent. */
    public final void saveConsentState() {
        // A missing analytics_consent counts as no consent, so tracking is switched off.
        MellaviaApplication.getAnalyticsProcessor().setTrackingEnabled(consentPreferences().getBoolean("analytics_consent", false));
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, be thrown from a method that
     * declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
