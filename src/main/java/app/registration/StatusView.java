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

    void setTitle(String str);

    /** The line under the title (an account's "Current balance" label). */
    void setSubtitle(String str);

    /** The amount shown in the header (an account's balance). */
    void setBalance(String str);

    /** The toolbar's back arrow. */
    void setBackVisible(boolean z);

    /** The toolbar's close button. */
    void setCloseVisible(boolean z);

    /** The toolbar's menu (log out). */
    void setMenuVisible(boolean z);

    /** The tab bar of the home screens. */
    void setHomeVisible(boolean z);

    /** The line under the toolbar. */
    void setDividerVisible(boolean z);

    /** The back arrow leads back (the payment screens' name for it). */
    default void setBackEnabled(boolean z) {
        setBackVisible(z);
    }

    /** The toolbar's close (done) button. */
    default void setDone(boolean z) {
        setCloseVisible(z);
    }

    /** The toolbar's progress indicator. */
    default void setProgressVisible(boolean z) {
        setLoading(z);
    }

    /** Back to the home tab (the accounts). */
    default void goHome() {
    }
}
