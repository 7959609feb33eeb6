/*
 * Dialog click listener that passes the context given at construction to
 * ExternalIntentsKt.openLockSettings whenever any button is clicked.
 */
package app.registration;

final class ExternalIntentOnClick implements android.content.DialogInterface.OnClickListener {
    final android.content.Context context;

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        ExternalIntentsKt.openLockSettings(context);
    }

    ExternalIntentOnClick(android.content.Context context) {
        this.context = context;
    }
}
