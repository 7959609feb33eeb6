package app.registration;

/**
 * View whose toolbar, logo, exit dialog, loading mode and finishing on back or background can be
 * set, with callbacks for when the toolbar is ready or hidden.
 */
public interface ScreenView {
    void onToolbarReady();

    void setLogoVisible(boolean z);

    void setShowExitDialog(boolean z);

    void setLoadingMode(LoadingMode loadingMode);

    void setFinishOnBackPressed(boolean z);

    void setFinishOnBackground(boolean z);

    void setToolbarVisible(boolean z);

    void onToolbarHidden();
}
