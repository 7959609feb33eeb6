package app.registration;

public interface StatusView {
    void clearStatus();

    void setBusy(boolean z);

    void setEnabled(boolean z);

    void setLoading(Boolean bool);

    void setMode(LoadingMode loadingMode);

    void setVisible(boolean z);

    void showError(String str);

    void showMessage(String str);

    void showSuccess(String str);

    void showTitle(String str);
}
