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

    // Session start (SessionInitialiseActivity): the greeting, the customer's profile, then the accounts.

    private boolean firstLogin;
    private boolean initialised;

    public final boolean isFirstLogin() {
        return firstLogin;
    }

    public final void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public final boolean isInitialised() {
        return initialised;
    }

    public final void setInitialised(boolean initialised) {
        this.initialised = initialised;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getSessionLiveData() {
        return getSessionRepository().getSessionResult();
    }

    /** (With the accounts operations of BindingCallback.) */
    public final MutableLiveData<LiveDataResult<ResultPayload>> getAccountsLiveData() {
        return getBindingCallback().getAccountsResult();
    }

    /** Starts the session: loads the customer's profile. */
    public final void refresh() {
        getSessionRepository().startSession();
    }

    /** Loads the customer's accounts once the session has started. */
    public final void initialise() {
        getBindingCallback().loadFinancialSummary();
    }

    /** From noon to six the greeting and its colours are the afternoon's. */
    public final boolean isAfternoonGreeting() {
        int hour = DateUtil.newCalendar().get(java.util.Calendar.HOUR_OF_DAY);
        return hour >= 12 && hour <= 17;
    }

    /** Whether the profile has the customer's first and last names (else the full name is shown). */
    public final boolean hasName() {
        CustomerProfileState profile = getSessionRepository().getCustomerProfile();
        CustomerProfileState.Details details = profile != null ? profile.getDetails() : null;
        return details != null && details.getFirstName() != null && details.getLastName() != null;
    }

    public final int getLogoResId() {
        return com.mellavia.securepasscode.R.drawable.vector_session_logo;
    }
}
