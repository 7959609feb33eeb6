/*
 * Shared dialog cancel listener that does nothing, for dialogs that need a listener without
 * behaviour.
 */
package app.registration;

final class NoOpCancelListener implements android.content.DialogInterface.OnCancelListener {

    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel(android.content.DialogInterface dialogInterface) {
    }
}
