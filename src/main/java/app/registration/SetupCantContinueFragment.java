/*
 * Renders the shared registration-issue layout as a cannot-continue screen with halt imagery, two
 * text lines and a primary button, with swiping disabled. The button clears the view model's state
 * and then, when an activity is attached, passes that activity to the marketplace intent helper.
 * onStart records the screen and the view model's cannot-continue event each time the fragment
 * starts. View lookups go through an id cache that onDestroyView empties.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import androidx.core.content.res.ResourcesCompat;

public final class SetupCantContinueFragment extends BaseFragment3 {
   private HashMap viewCache;

   /**
    * Static bridge that lets the anonymous click listener reach the fragment's view model.
    */
   public static final PasscodeViewModel2 getViewModel(SetupCantContinueFragment fragment) {
      return fragment.getViewModel();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.reg_issue_fragment, container, false);
      ModeView modeView = this.getModeView();
      if(modeView != null) {
         modeView.setLoading(true);
      }

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ModeView modeView = this.getModeView();
      if(modeView != null) {
         modeView.setSwipeEnabled(false);
      }

      // These casts assume every id exists in the layout. A missing id makes findViewById return
      // null, and the call that follows throws.
      ImageView imageView = (ImageView)this.findViewById(R.id.termination_error_image);
      imageView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.vector_info_halt, null));
      TextView textView = (TextView)this.findViewById(R.id.termination_error_textview_title);
      textView.setText(this.getResources().getString(R.string.setup_cant_continue_heading));
      textView = (TextView)this.findViewById(R.id.termination_error_textview_text1);
      textView.setText(this.getResources().getString(R.string.setup_cant_continue_text1));
      textView = (TextView)this.findViewById(R.id.termination_error_textview_text2);
      textView.setText(this.getResources().getString(R.string.setup_cant_continue_text2));
      // Unlike the two sibling screens, this one never sets the button's visibility, so the button
      // shows only if the layout leaves it visible.
      Button button = (Button)this.findViewById(R.id.terminate_problem_with_this_service_button_primary);
      button.setText(this.getResources().getString(R.string.setup_cant_continue_button));
      ((Button)this.findViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            // State is cleared before the activity check, so it happens even when no activity is
            // attached and the helper is skipped.
            SetupCantContinueFragment.getViewModel(SetupCantContinueFragment.this).clearState();
            FragmentActivity activity = SetupCantContinueFragment.this.getActivity();
            if(activity != null) {
               IntentActionsKt.intentActionViewMarketplace(activity);
            }

         }
      });
   }

   @Override
   public void onStart() {
      super.onStart();
      Analytics.INSTANCE.trackScreen(this.getActivity(), this.getString(R.string.screen_name_login_cannot_continue));
      this.getViewModel().trackLoginCannotContinue();

   }

   // Looks views up once and caches them by id until the view is destroyed.
   public View findViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View result;
      // Keys are boxed Integer ids. A miss resolves against the current root view and caches the
      // result, while a missing root view returns null without caching.
      View view = (View)this.viewCache.get(id);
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
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache after super keeps views of the destroyed hierarchy from being returned
      // later.
      this.clearViewCache();
   }
}
