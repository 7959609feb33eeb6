/*
 * Shared, stateless dialog-button listener that dismisses the dialog it was clicked in and does
 * nothing when that dialog is null.
 */
package app.registration;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      if (dialogInterface != null) {
         dialogInterface.dismiss();
      }

   }
}
