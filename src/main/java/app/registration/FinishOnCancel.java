/*
 * Cancel listener that ends the activity held since construction as soon as the dialog is
 * cancelled.
 */
package app.registration;

final class FinishOnCancel implements android.content.DialogInterface.OnCancelListener {

    final android.app.Activity activity;

    @Override
    public final void onCancel(android.content.DialogInterface dialogInterface) {
        activity.finish();
    }

    FinishOnCancel(android.app.Activity activity) {
        this.activity = activity;
    }
}
