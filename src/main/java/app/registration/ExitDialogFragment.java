/*
 * Shows a no-internet dialog as soon as the fragment is created and offers two ways out. One
 * button dismisses it and pops this destination off the navigation back stack. The other finishes
 * the hosting activity. The built dialog is kept in a field so onDestroy can dismiss it. View
 * lookups go through a per-fragment id cache that onDestroyView empties.
 */
package app.registration;

import androidx.fragment.app.Fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import java.util.HashMap;
import androidx.navigation.NavController;
import androidx.appcompat.app.AlertDialog;

public final class ExitDialogFragment extends BaseFragment3 {
   /**
    * Kept so onDestroy can dismiss the window; it stays null when the helper returned no builder,
    * and is reset to null after destruction.
    */
   private AlertDialog dialog;
   private HashMap viewCache;

   /**
    * Static bridge that lets the anonymous click listeners reach the fragment's navigation
    * controller.
    */
   public static final NavController getNavController(ExitDialogFragment fragment) {
      return fragment.getNavController();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DialogHelper.Companion dialogHelper = DialogHelper.Companion;
      FragmentActivity activity = this.getActivity();
      // The helper needs an attached activity, so creating this fragment while detached fails here
      // rather than inside the dialog code.
      if(activity == null) {
         throw new NullPointerException();
      }

      StyledDialog.StyledDialogBuilder builder = dialogHelper.showNoInternetDialog(activity, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            if(dialogInterface != null) {
               dialogInterface.dismiss();
            }

            ExitDialogFragment.getNavController(ExitDialogFragment.this).popBackStack();
         }
      }, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            FragmentActivity currentActivity = ExitDialogFragment.this.getActivity();
            if(currentActivity != null) {
               currentActivity.finish();
            }

         }
      });
      AlertDialog alertDialog;
      // A null builder leaves the dialog null, so nothing is shown and onDestroy has nothing to
      // dismiss.
      if(builder != null) {
         alertDialog = builder.create();
      } else {
         alertDialog = null;
      }

      this.dialog = alertDialog;
      alertDialog = this.dialog;
      if(alertDialog != null) {
         alertDialog.show();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ModeView modeView = this.getModeView();
      if(modeView != null) {
         // Unlike the error screens in this package, which disable swiping, this screen enables
         // it.
         modeView.setSwipeEnabled(true);

      }

   }

   // Looks views up once and caches them by id until the view is destroyed.
   public View findViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View result;
      View view = (View)this.viewCache.get(id);
      // On a miss the id is resolved against the current root view. Before onCreateView or after
      // onDestroyView getView is null, so nothing is cached and null is returned.
      if(view == null) {
         view = this.getView();
         if(view == null) {
            result = null;
         } else {
            result = view.findViewById(id);
            this.viewCache.put(id, result);
         }
      } else {
         result = view;
      }

      return result;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroy() {
      // The dialog is dismissed before super runs and the field is then cleared, so its window
      // does not outlive the fragment and a second dismiss cannot happen.
      if (this.dialog != null) {
         this.dialog.dismiss();
         this.dialog = null;
      }

      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }
}
