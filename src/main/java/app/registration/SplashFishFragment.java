/*
 * Shows an incorrect-PIN dialog over a startup splash layout as soon as the fragment is created,
 * and pops the fragment off the back stack when the dialog's listener fires. The dialog is kept in
 * splashDialog from onCreate until onDestroy, so it survives view re-creation. A per-view lookup
 * cache is filled on demand and emptied whenever the view is destroyed.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SplashFishFragment extends BaseFragment3 {
   private AlertDialog splashDialog;
   private HashMap _$_findViewCache;

   @Override
   public void onCreate(android.os.Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DialogHelper.Companion factory = DialogHelper.Companion;
      androidx.fragment.app.FragmentActivity activity = this.getActivity();
      Intrinsics.checkNotNull(activity);
      Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
      // The helper may return a null builder, and the checks below then leave splashDialog null
      // and show nothing.
      StyledDialog.StyledDialogBuilder builder = DialogHelper.Companion.showPinIncorrectDialog$default(factory, (android.app.Activity)activity, (android.content.DialogInterface.OnClickListener)(new android.content.DialogInterface.OnClickListener() {
         @Override
         public final void onClick(android.content.DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
               dialogInterface.dismiss();
            }

            // Popping returns to the previous destination, so closing the dialog through this
            // listener also leaves this screen.
            SplashFishFragment.this.getNavController().popBackStack();
         }
      }), null, 4, null);
      AlertDialog dialog;
      if (builder != null) {
         dialog = builder.create();
      } else {
         dialog = null;
      }

      this.splashDialog = dialog;
      if (dialog != null) {
         dialog.show();
      }
   }

   @Override
   public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      android.view.View view = inflater.inflate(com.mellavia.securepasscode.R.layout.background_startup_splash_fish, container, false);
      ModeView modeView = this.getModeView();
      if (modeView != null) {
         modeView.setBackEnabled(false);
      }

      return view;
   }

   @Override
   public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ModeView modeView = this.getModeView();
      if (modeView != null) {
         modeView.setToolbarVisible(true);
      }
   }

   /**
    * Returns the view with this id under the fragment's root and remembers each lookup in a map
    * created on first use. It returns null before the view exists or after it is gone. A miss is
    * stored as null, so a later call with that id searches the root again.
    */
   public android.view.View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }

      android.view.View view = (android.view.View)this._$_findViewCache.get(viewId);
      if (view == null) {
         android.view.View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cached views belong to the destroyed hierarchy, and clearing them stops later lookups
      // from returning stale views after re-creation.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onDestroy() {
      AlertDialog dialog = this.splashDialog;
      if (dialog != null) {
         // The dialog is dismissed here so it does not linger past the fragment, and the field is
         // then cleared so it is no longer held.
         dialog.dismiss();
      }

      this.splashDialog = null;
      super.onDestroy();
   }
}
