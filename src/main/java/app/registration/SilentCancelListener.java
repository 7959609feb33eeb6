/*
 * Stateless singleton cancel listener whose handler is empty, so cancelling the dialog triggers
 * nothing extra.
 */
package app.registration;

final class SilentCancelListener implements android.content.DialogInterface.OnCancelListener {

    public static final SilentCancelListener INSTANCE = new SilentCancelListener();

    @Override
    public final void onCancel(android.content.DialogInterface dialogInterface) {
    }
}
