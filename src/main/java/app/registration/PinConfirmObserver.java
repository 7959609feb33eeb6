/*
 * Handles PIN-validation results for the confirm step on behalf of PinConfirmFragment. For the
 * status whose switch-map entry is 1, a GenericError payload shows the too-short/empty dialog, and
 * a PinMismatchError builds the pins-don't-match dialog, stores it on the fragment, attaches a
 * show listener and displays it.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import com.mellavia.securepasscode.R;

final class PinConfirmObserver<T> implements androidx.lifecycle.Observer {
    private static int readCounter = 1;
    private static int writeCounter;
    /**
     * Host fragment, used for strings, fragment managers and the activity, and as the place where
     * the mismatch dialog is stored.
     */
    final PinConfirmFragment fragment;

    @Override
    public void onChanged(Object t) {
        int i = writeCounter + 45;
        readCounter = i % 128;
        if (i % 2 == 0) {
            handleResult((LiveDataResult) t);
            ((Object) null).hashCode();
        } else {
            handleResult((LiveDataResult) t);
        }
        int i2 = readCounter + 3;
        writeCounter = i2 % 128;
        if ((i2 % 2 != 0 ? (char) 6 : 'R') != 'R') {
            int i3 = 50 / 0;
        }
    }

    /**
     * A null result or a null status shows nothing; payloads other than the two error types are
     * ignored.
     */
    public final void handleResult(LiveDataResult<? extends ResultPayload> liveDataResult) {
        AlertDialog alertDialog = null;
        ResultStatus resultStatus = null;
        if (liveDataResult != null) {
            int i = writeCounter + 79;
            readCounter = i % 128;
            int i2 = i % 2;
            resultStatus = liveDataResult.getStatus();
        }
        if (resultStatus != null) {
            // Looks up this status's ordinal in the shared switch map; only entry 1 is handled.
            int i3 = StatusErrorSwitchMap.$SwitchMap$o$ResultStatus[resultStatus.ordinal()];
            if (i3 == 1) {
                // liveDataResult is non-null here because resultStatus was only read from a
                // non-null result.
                ResultPayload payload = liveDataResult.getData();
                if (payload != null) {
                    if (payload instanceof GenericError) {
                        ErrorDialog.Companion companion = ErrorDialog.Companion;
                        String str = fragment.getString(R.string.validation_pin_too_short_empty_title);
                        String string = fragment.getString(R.string.validation_pin_too_short_empty_message);
                        companion.newInstance(null, str, string).show(fragment.getParentFragmentManager(), "");
                    } else if (payload instanceof PinMismatchError) {
                        DialogHelper.Companion dialogHelper = DialogHelper.Companion;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        // The click listener receives this observer so button handling can reach
                        // back to the same fragment.
                        StyledDialog.StyledDialogBuilder showDialog = dialogHelper.showPinsDontMatchDialog(requireActivity, new DialogClickListener(this));
                        PinConfirmFragment pinConfirmFragment = fragment;
                        // The character test is true when the builder is non-null; a null builder
                        // leaves alertDialog null.
                        if ((showDialog == null ? '^' : 'V') != '^') {
                            int i4 = readCounter + 73;
                            writeCounter = i4 % 128;
                            if ((i4 % 2 != 0 ? '\'' : (char) 2) != 2) {
                                alertDialog = showDialog.create();
                                ((Object) null).hashCode();
                            } else {
                                alertDialog = showDialog.create();
                            }
                        }
                        // Stored even when null, which replaces any dialog the fragment held
                        // before; later steps read it back through getDialog.
                        PinConfirmFragment.setDialog(pinConfirmFragment, alertDialog);
                        AlertDialog dialog = PinConfirmFragment.getDialog(fragment);
                        if (dialog != null) {
                            // The show listener is attached before show() so it runs when this
                            // dialog first appears.
                            dialog.setOnShowListener(new PinConfirmDialogShowListener(this));
                        }
                        AlertDialog dialog2 = PinConfirmFragment.getDialog(fragment);
                        if (dialog2 != null) {
                            int i6 = writeCounter + 101;
                            readCounter = i6 % 128;
                            if ((i6 % 2 == 0 ? '8' : 'i') != '8') {
                                dialog2.show();
                            } else {
                                dialog2.show();
                                int i7 = 31 / 0;
                            }
                        }
                    }
                }
            }
        }
    }

    PinConfirmObserver(PinConfirmFragment fragment) {
        this.fragment = fragment;
    }
}
