/*
 * Renders the shared registration-issue layout as a "no longer registered" screen. onCreateView
 * inflates it and flags the mode view as loading. onViewCreated disables swiping, fills the image,
 * title, first text line and primary button from resources, and wires the button to send the user
 * to login. onStart records the screen and the view model's not-registered event each time the
 * fragment starts. Views are found through an id cache that is emptied when the view is destroyed,
 * so lookups never return views from an earlier hierarchy.
 */
package app.registration;

import androidx.fragment.app.Fragment;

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
import androidx.navigation.NavController;
import androidx.core.content.res.ResourcesCompat;

public final class NoLongerRegisteredFragment extends BaseFragment3 {
   private HashMap viewCache;

   /**
    * Static bridge that lets the click listener reach the fragment's navigation controller.
    */
   public static final NavController getNavController(NoLongerRegisteredFragment fragment) {
      return fragment.getNavController();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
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

      // These casts assume the layout holds each id. A missing id makes findViewById return null,
      // and the next call on it throws a NullPointerException.
      ImageView imageView = (ImageView)this.findViewById(R.id.termination_error_image);
      imageView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.vector_info_device, null));
      TextView textView = (TextView)this.findViewById(R.id.termination_error_textview_title);
      textView.setText(this.getResources().getString(R.string.setup_no_longer_registered_heading));
      textView = (TextView)this.findViewById(R.id.termination_error_textview_text1);
      textView.setText(this.getResources().getString(R.string.setup_no_longer_registered_text1));
      Button button = (Button)this.findViewById(R.id.terminate_problem_with_this_service_button_primary);
      button.setText(this.getResources().getString(R.string.setup_no_longer_registered_button));
      button = (Button)this.findViewById(R.id.terminate_problem_with_this_service_button_primary);
      // 0 is View.VISIBLE, so the primary button is shown whatever visibility the layout gives it.
      button.setVisibility(0);
      ((Button)this.findViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            Analytics.INSTANCE.trackEvent(NoLongerRegisteredFragment.this.getString(R.string.screen_name_login_not_registered), ToggleType.Button, "let's go");
            // The back stack is popped before the login navigation. Login is opened only while the
            // fragment is still attached to an activity.
            NoLongerRegisteredFragment.getNavController(NoLongerRegisteredFragment.this).popBackStack();
            FragmentActivity activity = NoLongerRegisteredFragment.this.getActivity();
            if(activity != null) {
               ActivityNavigator.navigateToLogin(activity);
            }

         }
      });
   }

   @Override
   public void onStart() {
      super.onStart();
      Analytics.INSTANCE.trackScreen(this.getActivity(), this.getString(R.string.screen_name_login_not_registered));
      this.getViewModel().trackLoginNotRegistered();

   }

   // Looks views up once and caches them by id until the view is destroyed.
   public View findViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View result;
      // Keys are boxed Integer ids. get returns null both for unknown ids and for ids cached with
      // a null result, so those ids are looked up again on every call.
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
      // Clearing after super drops references to the destroyed views. A later findViewById then
      // resolves against the new view, or returns null if there is none.
      this.clearViewCache();
   }
}
