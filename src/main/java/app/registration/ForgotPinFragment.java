/*
 * Shows a "forgot PIN" message screen that reuses the shared issue layout with its own icon,
 * heading, one text line and button label. onStart records the screen with Analytics and notifies
 * the view model. The button marks the PIN as forgotten on the view model, logs the click and
 * navigates to the refresh-token unlock screen. Views come from a per-fragment id cache that
 * onDestroyView clears.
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
import androidx.navigation.fragment.NavHostFragment;

public final class ForgotPinFragment extends BaseFragment3 {
   /**
    * Cache from view id to the view found under the current root; emptied in onDestroyView so a
    * recreated view is searched afresh.
    */
   private HashMap _$_findViewCache;

   /**
    * Returns the cached view or searches the root view and caches the result. It returns null,
    * caching nothing, when there is no view yet. A null result is cached but searched again on the
    * next call.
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
         // The toolbar is hidden while the view is created and shown again in onViewCreated, so it
         // ends up visible once the view exists.
         modeView.setToolbarVisible(false);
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
      Analytics.INSTANCE.trackScreen(this.getActivity(), this.getString(R.string.screen_name_forgotten_pin));
      this.getViewModel().trackForgottenPin();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ModeView modeView = this.getModeView();
      if(modeView != null) {
         // Back is disabled here, so this screen is left through its button.
         modeView.setBackEnabled(false);
      }

      modeView = this.getModeView();
      if(modeView != null) {
         modeView.setToolbarVisible(true);
      }

      ((ImageView)this._$_findCachedViewById(R.id.errorIcon)).setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.vector_info_question_mark, (Theme)null));
      TextView textView = (TextView)this._$_findCachedViewById(R.id.errorTitle);
      textView.setText((CharSequence)this.getResources().getString(R.string.setup_forgot_pin_heading));
      textView = (TextView)this._$_findCachedViewById(R.id.errorText1);
      textView.setText((CharSequence)this.getResources().getString(R.string.setup_forgot_pin_text1));
      Button button = (Button)this._$_findCachedViewById(R.id.terminate_problem_with_this_service_button_primary);
      button.setText((CharSequence)this.getResources().getString(R.string.setup_forgot_pin_button));
      ((Button)this._$_findCachedViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(android.view.View clicked) {
            // Both the forgotten call and the flag are set before navigating, so the refresh-token
            // screen can read them. The click event is logged under the same screen name used in
            // onStart. Navigation goes through NavHostFragment.findNavController rather than
            // getNavController.
            ForgotPinFragment.this.getViewModel().pinForgotten();
            ForgotPinFragment.this.getViewModel().setForgotPin(true);
            Analytics.INSTANCE.trackEvent(ForgotPinFragment.this.getString(R.string.screen_name_forgotten_pin), ToggleType.Button, "let's go");
            NavHostFragment.findNavController(ForgotPinFragment.this).navigate(R.id.action_forgotPinFragment_to_unlockCallRefreshTokenFragment);

         }
      }));
   }
}
