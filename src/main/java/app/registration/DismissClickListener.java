package app.registration;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface it, int which) {
        if (it != null) {
            it.dismiss();
        }

    }

    DismissClickListener() {
    }
}
