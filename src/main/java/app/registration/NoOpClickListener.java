/*
 * Shared dialog click listener that ignores every click, whatever the button or dialog.
 */
package app.registration;

final class NoOpClickListener implements android.content.DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
    }
}
