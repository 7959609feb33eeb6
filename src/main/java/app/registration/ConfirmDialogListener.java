/*
 * Callbacks that show an initial loading state and hide it again.
 */
package app.registration;

public interface ConfirmDialogListener {

    void showInitialLoading();

    void hideLoading();
}
