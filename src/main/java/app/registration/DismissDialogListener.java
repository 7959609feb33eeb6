/*
 * Shared, stateless dialog click listener that dismisses the dialog it is called for, whatever
 * button was pressed; a null dialog is skipped.
 */
package app.registration;

final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
