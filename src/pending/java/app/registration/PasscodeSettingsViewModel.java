package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;

public final class PasscodeSettingsViewModel extends BaseViewModel {
    private boolean enabled;

    public PasscodeSettingsViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getToggleResult() {
        return getRegistrationRepository().getToggleResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getDisableResult() {
        return getPasscodeRepository().getDisableResult();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void applyChange() {
        getRegistrationRepository().applyChange();
    }

    public final void requestDisable() {
        getPasscodeRepository().requestDisable();
    }
}
