/*
 * Stateless singleton click listener with an empty handler, so button presses trigger nothing
 * extra.
 */
package app.registration;

final class SilentClickListener implements android.content.DialogInterface.OnClickListener {

    public static final SilentClickListener INSTANCE = new SilentClickListener();

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
    }
}
