package app.registration;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

/** The view model of the accounts lists: the tab the home opens on, and the customer's closed accounts. */
public final class AccountsViewModel extends AppViewModel {

    /** The tabs of the accounts home. */
    public enum Tab {
        SAVINGS,
        MORTGAGES
    }

    public AccountsViewModel(Application app) {
        super(app);
    }

    public final void loadClosedAccounts() {
        getBindingCallback().loadClosedAccounts();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getClosedAccounts() {
        return getBindingCallback().getClosedAccountsResult();
    }
}
