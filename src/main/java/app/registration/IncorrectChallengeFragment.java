/*
 * Tells the user that a challenge answer was wrong, using a dialog built and shown in onCreate
 * instead of a layout. onCreateView only hides the toolbar and returns no view. The title is
 * fixed, while the message and button text come from the view model's selected method: "GRID"
 * picks the grid strings and any other value keeps the URC strings. When the dialog appears, the
 * chosen string ids are passed to the view model's showMessage. A button click dismisses the
 * dialog and pops the back stack. The dialog is kept in a field so that onDestroy can dismiss it.
 */
package app.registration;

import kotlin.jvm.internal.Ref;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.mellavia.securepasscode.R;
import java.util.HashMap;

public final class IncorrectChallengeFragment extends ViewModelFragment implements DialogInterface.OnClickListener {
    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * Set in onCreate. It stays null if the helper returns no builder, and onDestroy dismisses it
     * and sets it back to null.
     */
    private AlertDialog dialog;
    private HashMap views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chosen ids sit in Ref.IntRef holders so the show listener created below can read the
        // final values when the dialog appears.
        final Ref.IntRef messageRes = new Ref.IntRef();
        // The URC strings are the default, so any selected method other than "GRID", including
        // null, gets them. Intrinsics.areEqual accepts null on either side.
        messageRes.element = R.string.dialog_challenge_incorrect_message_Urc;
        final Ref.IntRef buttonRes = new Ref.IntRef();
        buttonRes.element = R.string.dialog_challenge_incorrect_button_urc;
        // The dialog texts depend on the challenge mode
        if (Intrinsics.areEqual((Object) getAuthViewModel().getSelectedMethod(), (Object) "GRID")) {
            messageRes.element = R.string.dialog_challenge_incorrect_message_Grid;
            buttonRes.element = R.string.dialog_challenge_incorrect_button_grid;
        } else if (Intrinsics.areEqual((Object) getAuthViewModel().getSelectedMethod(), (Object) "URC")) {
            int i = seedA + 113;
            seedB = i % 128;
            if (i % 2 != 0) {
                messageRes.element = R.string.dialog_challenge_incorrect_message_Urc;
                buttonRes.element = R.string.dialog_challenge_incorrect_button_urc;
            } else {
                messageRes.element = R.string.dialog_challenge_incorrect_message_Urc;
                buttonRes.element = R.string.dialog_challenge_incorrect_button_urc;
            }
        }
        DialogHelper.Companion defaultStyle = DialogHelper.Companion;
        // requireActivity throws IllegalStateException if the fragment is not attached. In
        // onCreate it is attached, so the dialog is built against the hosting activity.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        FragmentActivity fragmentActivity = requireActivity;
        // Used for the dialog's button. It dismisses the dialog if one is given, then pops the
        // back stack so the user leaves this screen.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            private static int seedA;
            private static int seedB = 1;

            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                int i = seedB + 3;
                seedA = i % 128;
                int i2 = i % 2;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                getNavController().popBackStack();
                int i3 = seedB + 95;
                seedA = i3 % 128;
                int i4 = i3 % 2;
            }
        };
        int i3 = messageRes.element;
        int i4 = buttonRes.element;
        StyledDialog.StyledDialogBuilder builder = DialogHelper.Companion.showAlertDialog$default(defaultStyle, fragmentActivity,
                onClickListener, Integer.valueOf(R.layout.dialog_alert_header_item), null,
                R.string.dialog_challenge_incorrect_title, i3, i4, null, 136, null);
        AlertDialog alertDialog = null;
        // With no builder, the dialog stays null, the show-listener and show steps below are
        // skipped, and nothing is displayed.
        if (builder != null) {
            int i24 = seedB + 105;
            seedA = i24 % 128;
            if (i24 % 2 == 0) {
                alertDialog = builder.create();
            } else {
                alertDialog = builder.create();
            }
        }
        this.dialog = alertDialog;
        AlertDialog alertDialog2 = this.dialog;
        if (alertDialog2 != null) {
            // Reports the message and button ids to the view model at show time, so what it
            // records matches the text on screen.
            alertDialog2.setOnShowListener(new DialogInterface.OnShowListener() {
                private static int seedA = 1;
                private static int seedB;

                @Override
                public final void onShow(DialogInterface it) {
                    int i = seedA + 51;
                    seedB = i % 128;
                    int i2 = i % 2;
                    getAuthViewModel().showMessage(messageRes.element, buttonRes.element);
                    int i3 = seedA + 1;
                    seedB = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = 92 / 0;
                    }
                }
            });
        }
        AlertDialog alertDialog3 = this.dialog;
        if (alertDialog3 != null) {
            int i25 = seedB + 95;
            seedA = i25 % 128;
            int i26 = i25 % 2;
            // The dialog is shown right away, while the fragment is still being created. It does
            // not wait for a view, because this fragment has none.
            alertDialog3.show();
            int i18 = seedA + 91;
            seedB = i18 % 128;
            int i19 = i18 % 2;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenView screenView;
        int i = seedA + 121;
        seedB = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            screenView = getScreenView();
            int length = ((Object[]) null).length;
            if (screenView == null) {
                return null;
            }
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            screenView = getScreenView();
            if (screenView == null) {
                return null;
            }
        }
        // The toolbar is hidden only when a screen view exists. Either way, no view is returned.
        screenView.setToolbarVisible(false);
        int i2 = seedB + 51;
        seedA = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog2, int which) {
        int i = seedB + 57;
        seedA = i % 128;
        if (i % 2 == 0) {
            int i3 = 38 / 0;
            if (dialog2 == null) {
                return;
            }
        } else if (dialog2 == null) {
            return;
        }
        dialog2.dismiss();
        int i2 = seedB + 95;
        seedA = i2 % 128;
        int i4 = i2 % 2;
    }

    /**
     * Cache first, then the root view. A missing root view returns null without caching, and a
     * null result is searched again on the next call.
     */
    public View findViewById(int i) {
        int i2 = seedA + 11;
        seedB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Found views are cached by id
        if (this.views == null) {
            this.views = new HashMap();
            int i9 = seedB + 61;
            seedA = i9 % 128;
            int i10 = i9 % 2;
        }
        View view = (View) this.views.get(Integer.valueOf(i));
        if (view == null) {
            int i3 = seedB + 5;
            seedA = i3 % 128;
            int i4 = i3 % 2;
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.views.put(Integer.valueOf(i), view);
            int i5 = seedB + 59;
            seedA = i5 % 128;
            int i6 = i5 % 2;
        }
        return view;
    }

    @Override
    public void clearViews() {
        if (this.views != null) {
            int i = seedA + 3;
            seedB = i % 128;
            int i2 = 107;
            if (i % 2 != 0) {
                i2 = 84;
            }
            // Empties the cache but keeps the map. It is skipped entirely if the map was never
            // created.
            this.views.clear();
            if (i2 == 84) {
                int length = ((Object[]) null).length;
            }
            int i3 = seedA + 121;
            seedB = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog before the fragment goes away and clears the field, so a second
        // call finds null and does nothing.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        int i = seedA + 47;
        seedB = i % 128;
        if (i % 2 != 0) {
            super.onDestroyView();
            clearViews();
            int length = ((Object[]) null).length;
            return;
        }
        // The cache is cleared after the parent tears down the view, so stale views are never
        // returned.
        super.onDestroyView();
        clearViews();
    }
}
