/*
 * Dialog cancel listener that finishes the activity given at construction, so cancelling the
 * dialog also closes that activity.
 */
package app.registration;

final class FinishActivityOnCancel implements android.content.DialogInterface.OnCancelListener {

    final android.app.Activity activity;

    @Override
    public final void onCancel(android.content.DialogInterface dialogInterface) {
        activity.finish();
    }

    FinishActivityOnCancel(android.app.Activity activity) {
        this.activity = activity;
    }
}
