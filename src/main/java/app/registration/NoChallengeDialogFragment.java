/*
 * Shows a single "no challenge" alert dialog in place of a screen layout. onCreate builds and
 * shows the dialog through DialogHelper. The dialog's button dismisses it and pops the navigation
 * back stack, and onDestroy dismisses any dialog still held. onCreateView inflates nothing and
 * only turns off the host screen's exit dialog. A small id-to-view cache serves findViewById and
 * is emptied in onDestroyView.
 */
package app.registration;

import androidx.navigation.NavController;
import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import androidx.navigation.Navigator;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NoChallengeDialogFragment extends ViewModelFragment implements DialogInterface.OnClickListener {
    private static int counterA = 1;
    private static int counterB;
    /**
     * Cache of looked-up views keyed by boxed resource id. It is created lazily on first lookup
     * and emptied, not discarded, by clearViews.
     */
    private HashMap views;
    /**
     * Set in onCreate and kept so onDestroy can dismiss the dialog. It stays null when
     * DialogHelper returns no builder.
     */
    private AlertDialog dialog;

    // Lets the dialog's click listener reach the fragment's navigator.
    public static final NavController navigatorOf(NoChallengeDialogFragment noChallengeDialogFragment) {
        counterB = (counterA + 107) % 128;
        // Returns the fragment's own NavController unchanged. The dialog's anonymous listener uses
        // it to reach navigation.
        NavController navigator = noChallengeDialogFragment.getNavController();
        counterB = (counterA + 87) % 128;
        if (counterB % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return navigator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        ScreenView screen;
        counterA = (counterB + 115) % 128;
        if (counterA % 2 != 0) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            screen = getScreenView();
            if (screen == null) {
                return null;
            }
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            screen = getScreenView();
            int i = 53 / 0;
            if (screen == null) {
                return null;
            }
        }
        // Every path returns a null view, so the fragment has no layout and the dialog is its only
        // UI. This call keeps the host from asking to confirm exit while the dialog is up.
        screen.setShowExitDialog(false);
        counterB = (counterA + 35) % 128;
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        AlertDialog create;
        super.onCreate(bundle);
        DialogHelper.Companion factory = DialogHelper.Companion;
        FragmentActivity activity = getActivity();
        // getActivity() is null when the fragment is not attached. In that case this throws a
        // NullPointerException before any dialog is built.
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // The listener passed here is the one attached to the dialog button. The header layout and
        // the three string resources supply the dialog's look and text.
        StyledDialog.StyledDialogBuilder create2 = DialogHelper.Companion.showAlertDialog$default(factory, (Activity) activity, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            private static int clickCounterA;
            private static int clickCounterB = 1;

            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                clickCounterB = (clickCounterA + 39) % 128;
                if (clickCounterB % 2 != 0) {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                } else {
                    Object[] objArr = null;
                    int length = objArr.length;
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                }
                // Dismissing alone would leave the user on an empty screen, so the back stack is
                // popped as the dialog closes. Example: tapping the button dismisses the dialog,
                // then navigatorOf(this).popBackStack() returns to the previous destination.
                NoChallengeDialogFragment.navigatorOf(NoChallengeDialogFragment.this).popBackStack();
                clickCounterB = (clickCounterA + 107) % 128;
            }
        }, Integer.valueOf(R.layout.dialog_alert_header_item), null, R.string.dialog_user_no_challenge_title, R.string.dialog_user_no_challenge_message, R.string.dialog_user_no_challenge_button, null, 136, null);
        // A null builder leaves dialog null, so the show step below is skipped and nothing
        // appears.
        if (create2 != null) {
            create = create2.create();
            counterA = (counterB + 59) % 128;
        } else {
            create = null;
        }
        this.dialog = create;
        if (this.dialog != null) {
            counterA = (counterB + 67) % 128;
            int i = counterA % 2;
            this.dialog.show();
            if (i == 0) {
                int i2 = 48 / 0;
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        counterA = (counterB + 49) % 128;
        if (counterA % 2 != 0) {
            if (dialogInterface == null) {
                return;
            }
        } else {
            ((NoChallengeDialogFragment) null).hashCode();
            if (dialogInterface == null) {
                return;
            }
        }
        dialogInterface.dismiss();
        counterA = (counterB + 59) % 128;
    }

    /**
     * Looks the id up in the cache first and searches the fragment's root view only on a miss.
     * Returns null without caching when there is no root view yet. A search that finds nothing
     * stores null, so the next call searches again.
     */
    public View findViewById(int i) {
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(Integer.valueOf(i));
        if (view == null) {
            View currentView;
            counterA = (counterB + 53) % 128;
            if (counterA % 2 != 0) {
                currentView = getView();
                if (currentView == null) {
                    return null;
                }
            } else {
                currentView = getView();
                Object[] objArr = null;
                int length = objArr.length;
                if (currentView == null) {
                    return null;
                }
            }
            view = currentView.findViewById(i);
            this.views.put(Integer.valueOf(i), view);
        }
        counterA = (counterB + 45) % 128;
        if (counterA % 2 == 0) {
            ((NoChallengeDialogFragment) null).hashCode();
        }
        return view;
    }

    @Override
    public void clearViews() {
        counterA = (counterB + 3) % 128;
        if (this.views != null) {
            this.views.clear();
            counterA = (counterB + 85) % 128;
        }
        counterB = (counterA + 43) % 128;
    }

    @Override
    public void onDestroyView() {
        boolean z;
        counterA = (counterB + 113) % 128;
        z = counterA % 2 == 0;
        // The cache is cleared after the view hierarchy is torn down. Without this, a recreated
        // view would be served stale views from the old hierarchy.
        super.onDestroyView();
        if (z) {
            clearViews();
            int i = 53 / 0;
        } else {
            clearViews();
        }
        counterA = (counterB + 7) % 128;
        if (counterA % 2 == 0) {
            ((NoChallengeDialogFragment) null).hashCode();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses before super.onDestroy() and drops the reference, so the dialog window does
        // not outlive the fragment.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onDestroy();
    }
}
