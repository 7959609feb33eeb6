/*
 * Dialog button listener with two modes. The shared instance has no observer and only dismisses.
 * One built with a ResultObserver handles a failed new-PIN confirmation: it dismisses, resets the
 * view model's pending and current results, and navigates up.
 */
package app.registration;

import android.content.DialogInterface;
import androidx.lifecycle.MutableLiveData;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();
    /**
     * Null selects plain dismissal; a non-null observer sends clicks to the mismatch handling for
     * its fragment.
     */
    final ResultObserver observer;
    private static int counterB = 1;
    private static int counterA = 0;

    @Override
    public final void onClick(DialogInterface it, int which) {
        if (this.observer != null) {
            onNewPinMismatchClick(it, which);
            return;
        }
        if (it != null) {
            it.dismiss();
        }

    }

    DismissClickListener() {
        this.observer = null;
    }

    DismissClickListener(ResultObserver resultObserver) {
        this.observer = resultObserver;
    }

    /** The new PIN's confirmation did not match: clears its results and goes back to choosing. */
    private void onNewPinMismatchClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // Clears both pending and current results, then leaves the screen.
        MutableLiveData<LiveDataResult<ResultPayload>> pendingResult = NewPinConfirmFragment.getViewModel(this.observer.fragment).getPendingResult();
        // Either LiveData may be null, so each is reset only when present.
        if ((pendingResult != null ? '(' : '\f') != '\f') {
            int i3 = counterA + 77;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            pendingResult.setValue(null);
        }
        MutableLiveData<LiveDataResult<ResultPayload>> result = NewPinConfirmFragment.getViewModel(this.observer.fragment).getResult();
        if ((result == null ? 'L' : '4') != 'L') {
            result.setValue(null);
        }
        // Navigation comes last, after both values have been reset to null.
        NewPinConfirmFragment.getNavController(this.observer.fragment).navigateUp();
        int i5 = counterB + 113;
        counterA = i5 % 128;
        int i6 = i5 % 2;
    }
}
