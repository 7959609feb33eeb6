package app.registration;

import android.view.View;

/** Base of the session start screens that call their view model the settings view model and look views up by findView. */
public abstract class SettingsViewModelFragment extends BaseViewModelFragment2 {

    protected final PasscodeSettingsViewModel getSettingsViewModel() {
        return getViewModel();
    }

    public abstract View findView(int viewId);
}
