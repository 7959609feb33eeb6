package app.registration;

public interface ScreenView {
    void onReload();

    void setDismissible(boolean z);

    void setInteractive(boolean z);

    void setLoadingMode(LoadingMode loadingMode);

    void setProgressVisible(boolean z);

    void setRefreshing(boolean z);

    void setScrollable(boolean z);

    void showContent(boolean z);

    void showEmptyState();
}
