/*
 * Shows a two-button dialog each time the fragment starts and ties its buttons to the screen's
 * outcome: the positive listener dismisses the dialog and calls confirm on the view model, while
 * the negative listener finishes the host activity. The dialog field holds the one live dialog, so
 * onStart dismisses any earlier one before building a new one through DialogHelper.Companion, and
 * onDestroyView dismisses it before the view goes. findViewById looks each view up once and caches
 * it in a map that clearViewCache empties.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import java.util.HashMap;

public final class ConfirmDialogFragment extends ViewModelFragment {
    private HashMap viewCache;
    /**
     * Null when nothing is showing or when createBuilder gave no builder; set only in onStart and
     * cleared wherever it is dismissed.
     */
    private DialogHandle dialog;
    // Counters stepped on every call; some parities deliberately raise an exception.
    private static int counterA = 0;
    private static int counterB = 1;

    public ConfirmDialogFragment() {
    }

    /**
     * Static bridge that lets the nested listeners, which hold only the fragment reference, reach
     * the view model through getViewModel.
     */
    public static final ConfirmViewModel contentInfo(ConfirmDialogFragment fragment) {
        int next = counterA + 49;
        counterB = next % 128;
        int parity = next % 2;
        ConfirmViewModel viewModel = fragment.getViewModel();
        next = counterA + 95;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((ConfirmDialogFragment) null).hashCode();
        }

        return viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogHelper.Companion helper = DialogHelper.Companion;
        FragmentActivity activity = this.getActivity();
        // Throws if the fragment has no host activity, so onStart relies on being attached.
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        Activity hostActivity = (Activity) activity;
        ConfirmClickListener confirmListener = new ConfirmClickListener(this);
        DialogInterface.OnClickListener positiveListener = (DialogInterface.OnClickListener) confirmListener;
        CancelClickListener cancelListener = new CancelClickListener(this);
        DialogInterface.OnClickListener negativeListener = (DialogInterface.OnClickListener) cancelListener;
        // onStart runs again each time the fragment returns to the foreground; dismissing here
        // keeps an older dialog from being left open once the field is overwritten.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        DialogHandle.Builder builder = helper.createBuilder(hostActivity, positiveListener, negativeListener);
        DialogHandle created;
        // When the helper returns no builder, the field ends up null and nothing is shown.
        if (builder != null) {
            int next = counterB + 103;
            counterA = next % 128;
            int parity = next % 2;
            created = builder.create();
        } else {
            created = null;
        }

        this.dialog = created;
        if (created != null) {
            int next = counterA + 7;
            counterB = next % 128;
            int parity = next % 2;
            created.show();
        }

        int next = counterA + 109;
        counterB = next % 128;
        int parity = next % 2;
    }

    @Override
    public View findViewById(int id) {
        int next = counterA + 85;
        counterB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
            int step = counterB + 101;
            counterA = step % 128;
            int parity = step % 2;
        }

        // Keys are boxed view ids. A lookup that found no view stores null, and since null here
        // also means not cached, that id is searched again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone, this returns null and caches nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
            int step = counterA + 115;
            counterB = step % 128;
            int parity = step % 2;
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        int next = counterA + 83;
        counterB = next % 128;
        int parity = next % 2;
        HashMap cache = this.viewCache;
        // The map is emptied but kept; with no map yet there is nothing to clear.
        if (cache != null) {
            cache.clear();
            int step = counterB + 59;
            counterA = step % 128;
            int stepParity = step % 2;
        }

    }

    @Override
    public void onDestroyView() {
        int next = counterA + 43;
        counterB = next % 128;
        int parity = next % 2;
        // The dialog is dismissed before the superclass tears the view down, and the cache is
        // cleared after, so no view from the destroyed hierarchy is returned later.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onDestroyView();
        this.clearViewCache();
        next = counterB + 19;
        counterA = next % 128;
        parity = next % 2;
    }

    private static final class ConfirmClickListener implements DialogInterface.OnClickListener {
        private static int seed = 1;
        private static int state;
        private final ConfirmDialogFragment fragment;

        ConfirmClickListener(ConfirmDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            int next = seed + 113;
            state = next % 128;
            int parity = next % 2;
            // The which argument is ignored; with no dialog passed in, only confirm runs.
            if (dialogInterface != null) {
                int step = state + 15;
                seed = step % 128;
                boolean odd = step % 2 != 0;
                dialogInterface.dismiss();
                if (!odd) {
                    int crash = 38 / 0;
                }
            }

            contentInfo(this.fragment).confirm();
            next = seed + 15;
            state = next % 128;
            parity = next % 2;
        }
    }

    private static final class CancelClickListener implements DialogInterface.OnClickListener {
        private static int seed = 1;
        private static int state;
        private final ConfirmDialogFragment fragment;

        CancelClickListener(ConfirmDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            // If the fragment is no longer attached, the click does nothing; otherwise the whole
            // host activity closes, not just the dialog.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
                int step = state + 125;
                seed = step % 128;
                int parity = step % 2;
            }

            int next = state + 111;
            seed = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

}
