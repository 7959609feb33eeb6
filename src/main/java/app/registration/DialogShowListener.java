/*
 * When the dialog is shown, resets the settings view model of the confirm-PIN fragment held by the
 * observer given at construction, clearing its state while the dialog is on screen.
 */
package app.registration;

import android.content.DialogInterface;

final class DialogShowListener implements DialogInterface.OnShowListener {
    private static int counterA;
    private static int counterB = 1;
    final ResultObserver observer;

    DialogShowListener(ResultObserver resultObserver) {
        this.observer = resultObserver;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = counterA + 21;
        counterB = i % 128;
        int i2 = i % 2;
        // Passing null with mask 1 leaves the reset argument at its default value.
        SettingsViewModel.reset$default(NewPinConfirmFragment.getViewModel(this.observer.fragment), null, 1, null);
        int i3 = counterA + 49;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }
}
