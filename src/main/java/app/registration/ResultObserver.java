/*
 * A LiveData observer whose mode is chosen by its constructor. Given a Function1, it forwards each
 * value to that function. Given a NewPinConfirmFragment, it routes PIN-confirmation results to
 * handleResult, which acts only on ERROR results. A GenericError shows a built alert. A
 * MismatchPinError shows a pins-don't-match dialog that is stored on the fragment and gets a show
 * listener.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import com.mellavia.securepasscode.R;
import androidx.appcompat.app.AlertDialog;

final class ResultObserver implements Observer {
    /**
     * Each constructor sets exactly one of callback and fragment, and the other stays null.
     */
    private final Function1 callback;
    private static int counterA;
    private static int counterB = 1;
    final NewPinConfirmFragment fragment;

    ResultObserver(Function1 function1) {
        this.callback = function1;
        this.fragment = null;
    }

    // Without a callback it is the new PIN's confirmation observer (NewPinConfirmFragment).
    @Override
    public final void onChanged(Object obj) {
        if (this.callback == null) {
        int i = counterA + 31;
        counterB = i % 128;
        int i2 = i % 2;
        // The value is cast to LiveDataResult, so a value of another type would throw a
        // ClassCastException.
        handleResult((LiveDataResult) obj);
        int i3 = counterA + 101;
        counterB = i3 % 128;
        int i4 = i3 % 2;
            return;
        }
        // The callback must return a non-null value, and the reference classes return Unit.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }

    ResultObserver(NewPinConfirmFragment newPinConfirmFragment) {
        this.fragment = newPinConfirmFragment;
        this.callback = null;
    }

    /**
     * A null result gives a null status and nothing happens. Statuses other than ERROR, and an
     * ERROR with null data, are ignored as well.
     */
    public final void handleResult(LiveDataResult<? extends ResultPayload> liveDataResult) {
        AlertDialog appDialog = null;
        ResultStatus resultStatus;
        if ((liveDataResult != null ? 64 : 12) != 64) {
            resultStatus = null;
        } else {
            int i = counterA + 27;
            counterB = i % 128;
            int i2 = i % 2;
            resultStatus = liveDataResult.getStatus();
            int i3 = counterA + 29;
            counterB = i3 % 128;
            int i4 = i3 % 2;
        }
        if (resultStatus != null) {
            switch (resultStatus) {
                case ERROR: {
                    ResultPayload data = liveDataResult.getData();
                    if (data != null) {
                        if (data instanceof GenericError) {
                            DialogHelper.Companion companion2 = DialogHelper.Companion;
                            String string3 = this.fragment.getString(com.mellavia.securepasscode.R.string.validation_pin_too_short_empty_title);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.valid\u2026in_too_short_empty_title)");
                            String string4 = this.fragment.getString(com.mellavia.securepasscode.R.string.validation_pin_too_short_empty_message);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.valid\u2026_too_short_empty_message)");
                            // The $default mask 136 is 128 plus 8, so bits 3 and 7 are set. The
                            // fourth and eighth arguments after the companion, both passed as
                            // null, take their declared defaults. The dialog's title, message and
                            // button come from the resource ids passed in.
                            StyledDialog.StyledDialogBuilder newInstance = DialogHelper.Companion.showAlertDialog$default(companion2, this.fragment.requireActivity(), DismissClickListener.instance, null, null, com.mellavia.securepasscode.R.string.validation_pin_too_short_empty_title, com.mellavia.securepasscode.R.string.validation_pin_too_short_empty_message, com.mellavia.securepasscode.R.string.dialog_pins_dont_match_button, null, 136, null);
                            FragmentManager fragmentManager = this.fragment.getFragmentManager();
                            Intrinsics.checkNotNull(fragmentManager);
                            newInstance.show();
                            break;
                        }
                        if (data instanceof MismatchPinError) {
                            DialogHelper.Companion companion = DialogHelper.Companion;
                            FragmentActivity requireActivity = this.fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            // The dismiss listener is bound to this observer.
                            StyledDialog.StyledDialogBuilder showErrorDialog = companion.showPinsDontMatchDialog(requireActivity, new DismissClickListener(this));
                            NewPinConfirmFragment newPinConfirmFragment2 = this.fragment;
                            // A dialog is created only when the builder is non-null. Otherwise
                            // null is stored below, which replaces any dialog the fragment held
                            // before.
                            if ((showErrorDialog != null ? 7 : 3) != 3) {
                                appDialog = showErrorDialog.create();
                                int i5 = counterB + 75;
                                counterA = i5 % 128;
                                int i6 = i5 % 2;
                            }
                            NewPinConfirmFragment.setDialog(newPinConfirmFragment2, appDialog);
                            AlertDialog dialog = NewPinConfirmFragment.getDialog(this.fragment);
                            if (dialog != null) {
                                // The show listener is attached before show so that it fires for
                                // this showing.
                                dialog.setOnShowListener(new DialogShowListener(this));
                            }
                            AlertDialog dialog2 = NewPinConfirmFragment.getDialog(this.fragment);
                            if (dialog2 != null) {
                                dialog2.show();
                                int i7 = counterA + 47;
                                counterB = i7 % 128;
                                int i8 = i7 % 2;
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}

