/*
 * Shows an alert with a title and message from its arguments and an OK button that dismisses it.
 * newInstance stores the texts in the fragment's arguments, so they are still there when the
 * fragment is recreated with its no-argument constructor. When the dialog is dismissed by OK, back
 * or tapping outside, the parent fragment, or the activity if there is none, is told, but only if
 * it implements Listener.
 */
package app.registration;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A dialog with a title, a message and an OK button; the fragment or activity that shows it hears when it is
 * dismissed if it is a {@link Listener}.
 */
public final class ErrorDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public interface Listener {
        void onDialogDismissed(DialogFragment dialogFragment);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Everything goes into the argument bundle rather than fields because the framework
         * restores arguments on recreation but not fields.
         */
        public final ErrorDialog newInstance(String tag, String title, String message) {
            Bundle arguments = new Bundle();
            arguments.putString("tag", tag);
            arguments.putString("title", title);
            arguments.putString("message", message);
            ErrorDialog dialog = new ErrorDialog();
            dialog.setArguments(arguments);
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the dialog was made without newInstance.
        Bundle arguments = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString("title"))
                .setMessage(arguments.getString("message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The parent fragment takes precedence: a dialog shown from a child fragment manager
        // reports only to that fragment, never to the activity.
        super.onDismiss(dialog);
        Fragment parent = getParentFragment();
        Object listener = parent != null ? parent : getActivity();
        if (listener instanceof Listener) {
            ((Listener) listener).onDialogDismissed(this);
        }
    }
}
