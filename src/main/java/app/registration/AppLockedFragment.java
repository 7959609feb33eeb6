/*
 * Shows a fixed "app locked" message screen in the registration flow. onCreateView inflates the
 * shared issue layout and shows the toolbar. onViewCreated fills the icon, title, two text lines
 * and primary button from resources, and wires the button to finish through the host's Finishable.
 * onStart reports the screen to the view model and to Analytics each time the fragment becomes
 * visible. Views are looked up through a per-fragment id cache that is valid only while the
 * current view exists, so onDestroyView empties it.
 */
package app.registration;

import android.content.res.Resources.Theme;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import androidx.core.content.res.ResourcesCompat;

public final class AppLockedFragment extends BaseFragment3 {
   /**
    * Maps view ids to views found under the current root view. It is created lazily on the first
    * lookup and emptied when the view is destroyed, so views from an earlier view hierarchy are
    * not returned.
    */
   private HashMap _$_findViewCache;

   /**
    * Returns the cached view for the id, or else searches the fragment's root view and caches what
    * it finds. It returns null without caching when the fragment has no view yet. A search that
    * finds nothing stores null, so the next call with that id searches again.
    */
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
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.reg_issue_fragment, container, false);
      ModeView modeView = this.getModeView();
      if(modeView != null) {
         modeView.setToolbarVisible(true);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onStart() {
      super.onStart();
      this.getViewModel().trackAppLocked();
      Analytics.INSTANCE.trackScreen(this.getActivity(), this.getString(R.string.screen_name_app_locked));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ModeView modeView = this.getModeView();
      if(modeView != null) {
         // Back is disabled while this screen is shown; the primary button below leaves through
         // Finishable instead.
         modeView.setBackEnabled(false);
      }

      ((ImageView)this._$_findCachedViewById(R.id.errorIcon)).setImageDrawable(ResourcesCompat.getDrawable(
this.getResources(), R.drawable.vector_info_lock, (Theme)null));
      TextView textView = (TextView)this._$_findCachedViewById(R.id.errorTitle);
      textView.setText((CharSequence)this.getResources().getString(R.string.setup_app_locked_heading));
      textView = (TextView)this._$_findCachedViewById(R.id.errorText1);
      textView.setText((CharSequence)this.getResources().getString(R.string.setup_app_locked_text1));
      textView = (TextView)this._$_findCachedViewById(R.id.errorText2);
      textView.setText((CharSequence)this.getResources().getString(R.string.setup_app_locked_text2));
      Button button = (Button)this._$_findCachedViewById(R.id.terminate_problem_with_this_service_button_primary);
      button.setText((CharSequence)this.getResources().getString(R.string.setup_app_locked_button));
      ((Button)this._$_findCachedViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(android.view.View clicked) {
            // getFinishable may return null, and then the click does nothing.
            Finishable finishable = AppLockedFragment.this.getFinishable();
            if(finishable != null) {
               finishable.finish();
            }

         }
      }));
   }
}
