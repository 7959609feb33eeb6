package app.registration;

import androidx.lifecycle.MutableLiveData;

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
