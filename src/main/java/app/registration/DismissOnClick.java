/*
 * Stateless singleton click listener that closes the clicked dialog for any button, skipping a
 * null dialog.
 */
package app.registration;

final class DismissOnClick implements android.content.DialogInterface.OnClickListener {

    public static final DismissOnClick INSTANCE = new DismissOnClick();

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
