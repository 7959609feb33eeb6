/*
 * Presents the dialog from DialogHelper.showCryptoUpgradeDialog when the fragment is created,
 * offering two choices. Each choice dismisses the dialog, writes a mode into the shared view model
 * (Allow for the first listener, Remove for the second) and follows one shared action to the PIN
 * unlock screen. The created dialog is held in a field until onDestroy dismisses it.
 */
package app.registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;

public final class CryptoOldDialogFragment extends BaseFragment3 {
   /**
    * Null when the helper returned no builder, and reset to null once onDestroy has dismissed it.
    */
   private AlertDialog dialog;
   private HashMap _$_findViewCache;

   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View view = cached;
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DialogHelper.Companion factory = DialogHelper.Companion;
      FragmentActivity activity = this.getActivity();
      // Passed first to the helper and stores Mode.Allow; which physical button it becomes is up
      // to the helper.
      DialogInterface.OnClickListener allowListener = (android.content.DialogInterface.OnClickListener)(new android.content.DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            if(dialogInterface != null) {
               dialogInterface.dismiss();
            }

            CryptoOldDialogFragment.this.getViewModel().setMode(PasscodeViewModel2.Mode.Allow);
            CryptoOldDialogFragment.this.getNavController().navigate(CryptoOldNavigation.toUnlockShowUsingPin());
         }
      });
      StyledDialog.StyledDialogBuilder builder = factory.showCryptoUpgradeDialog(activity, allowListener, (android.content.DialogInterface.OnClickListener)(new android.content.DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            if(dialogInterface != null) {
               dialogInterface.dismiss();
            }

            // Remove is stored before navigating, so the PIN screen sees it on arrival.
            CryptoOldDialogFragment.this.getViewModel().setMode(PasscodeViewModel2.Mode.Remove);
            CryptoOldDialogFragment.this.getNavController().navigate(CryptoOldNavigation.toUnlockShowUsingPin());
         }
      }));
      AlertDialog created;
      // A null builder leaves the dialog field null, and nothing is shown.
      if(builder != null) {
         created = builder.create();
      } else {
         created = null;
      }

      this.dialog = created;
      AlertDialog shown = this.dialog;
      if(shown != null) {
         shown.show();
      }

   }

   @Override
   public void onDestroy() {
      // Dismissing before super.onDestroy stops the dialog from staying attached after the
      // fragment is gone.
      if(this.dialog != null) {
         this.dialog.dismiss();
         this.dialog = null;
      }

      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ModeView modeView = this.getModeView();
      if(modeView != null) {
         // Back stays enabled for this dialog.
         modeView.setBackEnabled(true);
      }

   }
}
