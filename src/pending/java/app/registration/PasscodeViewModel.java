package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.lifecycle.MutableLiveData;

public final class PasscodeViewModel extends BaseViewModel {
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

    public final void applyDefaultSettings(LabelValue<String, String> defaultSettings, boolean z) {
        Intrinsics.checkNotNullParameter(defaultSettings, "defaultSettings");
        getRegistrationRepository().applySettings(defaultSettings, z);
    }

    public final void updateEnvironment(ApiEnvironment apiEnvironment, ResourceDescriptor resourceDescriptor, boolean z) {
        if (apiEnvironment != null) {
            String name = apiEnvironment.getName();
            String value;
            if (resourceDescriptor == null || (value = resourceDescriptor.getValue()) == null) {
                value = "";
            }
            LabelValue<String, String> labelValue = new LabelValue<>(name, value);
            getRegistrationRepository().applySettings(labelValue, z);
        }
    }

    public final void clearSettings() {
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
            Object holder = ((Class) ClassResolver.resolve(c,
                    1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    android.view.KeyEvent.keyCodeFromString("") + 4)).getField("read").get(null);
            int intValue;
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                intValue = (Integer) ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), android.view.View.MeasureSpec.getSize(0),
                        (android.os.Process.myPid() >> 22) + 4)).getMethod("ImmLeaksCleaner", null).invoke(holder, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (intValue > getRegistrationRepository().getStoredValue()) {
                getRegistrationRepository().setStoredValue(intValue);
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void onCmsResult(CmsResult status) {
        Intrinsics.checkNotNullParameter(status, "status");
        boolean z = true;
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
