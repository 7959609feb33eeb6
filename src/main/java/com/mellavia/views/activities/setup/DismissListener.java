/*
 * Shared dialog button listener that only dismisses the dialog it is attached to; it ignores the
 * button index and does nothing for a null dialog.
 */
package com.mellavia.views.activities.setup;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
