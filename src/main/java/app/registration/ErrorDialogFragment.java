/*
 * Shows the no-internet dialog each time the fragment starts and removes it when the fragment
 * stops. onStart builds the dialog through DialogHelper with two click actions. One dismisses the
 * dialog and clears pending subscriptions, and the other finishes the host activity. A show
 * listener clears the view model's error. onStop dismisses and forgets the dialog, so the next
 * start builds a fresh one, and a separate id-to-view cache is emptied when the view is destroyed.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnShowListener;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public final class ErrorDialogFragment extends BaseViewModelFragment2 {
    private AlertDialog dialog;
    private HashMap viewCache;

    public void onStart() {
        super.onStart();
        DialogHelper.Companion var10000 = DialogHelper.Companion;
        FragmentActivity var1 = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(var1, "requireActivity()");
        OnClickListener var2 = new OnClickListener() {
            public final void onClick(DialogInterface it, int var2) {
                if (it != null) {
                    it.dismiss();
                }

                getDisposables().clear();
            }
        };
        OnClickListener var3 = new OnClickListener() {
            public final void onClick(DialogInterface var1, int var2) {
                FragmentActivity var10000 = getActivity();
                if (var10000 != null) {
                    var10000.finish();
                }

            }
        };
        // The helper may return no builder, in which case dialog stays null and nothing is shown.
        StyledDialog.StyledDialogBuilder var6 = var10000.showNoInternetDialog((Activity)var1, var2, var3);
        AlertDialog var10001;
        if (var6 != null) {
            var10001 = var6.create();
        } else {
            var10001 = null;
        }

        this.dialog = var10001;
        if (dialog != null) {
            OnShowListener var4 = new OnShowListener() {
                public final void onShow(DialogInterface it) {
                    // The error is cleared once the dialog is on screen, using the method's
                    // default argument.
                    BaseViewModel.clearError$default((BaseViewModel) getViewModel(), null, 1, null);
                }
            };
            dialog.setOnShowListener(var4);
        }

        AlertDialog var5 = this.dialog;
        if (var5 != null) {
            var5.show();
        }

    }

    public void onStop() {
        // The dialog is dismissed before super.onStop and the field is nulled, so a stopped
        // fragment holds no shown window.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onStop();
    }

    public View getCachedView(int resource_id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }

        View cached = (View) viewCache.get(resource_id);
        if (cached == null) {
            View var10000 = this.getView();
            // With no root view yet, nothing is looked up and nothing is cached.
            if(var10000 == null) return null;

            cached = var10000.findViewById(resource_id);
            viewCache.put(resource_id, cached);
        }

        return cached;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
