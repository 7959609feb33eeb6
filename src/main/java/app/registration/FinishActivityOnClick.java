/*
 * Dialog click listener that finishes the activity given at construction, whichever button was
 * pressed and whichever dialog it came from.
 */
package app.registration;

final class FinishActivityOnClick implements android.content.DialogInterface.OnClickListener {

    final android.app.Activity activity;

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        activity.finish();
    }

    FinishActivityOnClick(android.app.Activity activity) {
        this.activity = activity;
    }
}
