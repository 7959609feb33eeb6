/*
 * Shows a fixed information screen inside a host ScreenView and lets the user continue from it.
 * onCreateView inflates the layout, and onViewCreated sets the host's exit-dialog, back-press and
 * toolbar options before filling the image, texts and button. onStart records the screen with
 * Analytics and calls loginForm on the auth view model. A click on the button calls
 * forgetRegisteredDevice. View lookups are cached by id in a map that onDestroyView empties.
 * Static counters shared by all instances are advanced on most calls, and the parity of their sums
 * picks between branches.
 */
package app.registration;

import androidx.core.content.res.ResourcesCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class RegistrationIssueFragment extends ViewModelFragment {
   /**
    * Maps a view id to the View found under the fragment's root. It is created on first lookup and
    * emptied when the view is destroyed, so views from an old layout are not handed out again.
    */
   private HashMap _$_findViewCache;

   /**
    * Static route from the click listener to getAuthViewModel; it also advances the shared
    * counters.
    */
   public static final AuthViewModel accessViewModel(RegistrationIssueFragment fragment) {
      int step = previous + 49;
      sequence = step % 128;
      int parity = step % 2;
      AuthViewModel viewModel = fragment.getAuthViewModel();
      int next = previous + 93;
      sequence = next % 128;
      if (next % 2 == 0) {
         // Trap: throws ArithmeticException on this branch
         int trap = 85 / 0;
      }
      return viewModel;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view;
      int step = sequence + 77;
      previous = step % 128;
      // The attachToRoot flag depends on the parity of sequence + 77. For example, with the
      // initial sequence of 1 the sum is 78, which is even, so the layout is inflated without
      // being attached to container.
      if (step % 2 == 0) {
         view = inflater.inflate(R.layout.reg_issue_fragment, container, false);
      } else {
         view = inflater.inflate(R.layout.reg_issue_fragment, container, true);
      }
      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // getScreenView is fetched again before each of the three settings, and each setting is
      // skipped when it returns null.
      ScreenView loadingView = this.getScreenView();
      if (loadingView != null) {
         int step = sequence + 107;
         previous = step % 128;
         // Whether the exit dialog is shown depends on the parity of sequence + 107 at the time of
         // the call, so it is not a fixed value.
         if (step % 2 != 0) {
            loadingView.setShowExitDialog(true);
         } else {
            loadingView.setShowExitDialog(false);
         }

         int next = sequence + 45;
         previous = next % 128;
         int parity = next % 2;
      }

      ScreenView enabledView = this.getScreenView();
      if (enabledView != null) {
         int step = sequence + 41;
         previous = step % 128;
         if (step % 2 == 0) {
            enabledView.setFinishOnBackPressed(true);
         } else {
            enabledView.setFinishOnBackPressed(false);
         }
      }

      ScreenView visibleView = this.getScreenView();
      if (visibleView != null) {
         visibleView.setToolbarVisible(true);
      }

      ((ImageView)this.findViewById(R.id.termination_error_imageview)).setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.vector_info_halt, null));
      TextView titleView = (TextView)this.findViewById(R.id.termination_error_textview_title);
      titleView.setText(this.getResources().getString(R.string.setup_customers_dont_match_heading));
      TextView firstTextView = (TextView)this.findViewById(R.id.termination_error_textview_text1);
      firstTextView.setText(this.getResources().getString(R.string.setup_customers_dont_match_text1));
      TextView secondTextView = (TextView)this.findViewById(R.id.termination_error_textview_text2);
      // Setting an empty string replaces whatever text the layout gives this second view.
      secondTextView.setText("");
      Button primaryButton = (Button)this.findViewById(R.id.terminate_problem_with_this_service_button_primary);
      primaryButton.setText(this.getResources().getString(R.string.setup_customers_dont_match_button));
      ((Button)this.findViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener(new ContinueClickListener(this));
   }

   @Override
   public void onStart() {
      int step = sequence + 113;
      previous = step % 128;
      int parity = step % 2;
      super.onStart();
      Analytics.INSTANCE.trackScreen(this.getActivity(), getString(R.string.screen_name_login_no_match));
      // Analytics records the screen first, and then the view model is asked for the login form.
      this.getAuthViewModel().loginForm();

      int next = previous + 91;
      sequence = next % 128;
      if (next % 2 == 0) {
         // Trap: throws NullPointerException on this branch
         int length = ((Object[]) null).length;
      }
   }

   /**
    * The first lookup of an id searches the root view and stores the result. A stored null makes
    * get return null again, so a later call searches again.
    */
   public View findViewById(int id) {
      int step = sequence + 115;
      previous = step % 128;
      int parity = step % 2;
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         View root = this.getView();
         // With no root view, no lookup is possible and nothing is stored in the cache.
         if (root == null) {
            int next = sequence + 101;
            previous = next % 128;
            if (next % 2 == 0) {
               return null;
            }

            // Trap: throws NullPointerException on this branch
            ((RegistrationIssueFragment) null).superHashCode();
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   /**
    * Does nothing if no lookup has ever created the cache.
    */
   public void clearFindViewByIdCache() {
      int step = sequence + 69;
      previous = step % 128;
      int parity = step % 2;
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();

         int next = previous + 67;
         sequence = next % 128;
         int nextParity = next % 2;
      }
   }

   @Override
   public void onDestroyView() {
      int step = previous + 35;
      sequence = step % 128;
      int parity = step % 2;
      super.onDestroyView();
      // The cache is emptied after the superclass tears down the view, so ids are looked up again
      // in the next layout.
      this.clearFindViewByIdCache();
      step = sequence + 37;
      previous = step % 128;
      int nextParity = step % 2;
   }

   private int superHashCode() {
      return super.hashCode();
   }

   // Counters stepped by the obfuscation-inserted parity checks
   private static int sequence = 1;
   /**
    * Static, so every instance shares them; each assignment takes % 128, which keeps them in 0 to
    * 127.
    */
   private static int previous = 0;
   public RegistrationIssueFragment() {
      super();
   }

   /**
    * Button handler that keeps its own separate pair of static counters.
    */
   private static final class ContinueClickListener implements View.OnClickListener {
      private static int clickSequence;
      private static int clickPrevious = 1;
      final RegistrationIssueFragment fragment;

      ContinueClickListener(RegistrationIssueFragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public final void onClick(View view) {
         int step = clickSequence + 7;
         clickPrevious = step % 128;
         int parity = step % 2;
         // Reaches the view model through the static accessor rather than calling getAuthViewModel
         // directly.
         RegistrationIssueFragment.accessViewModel(this.fragment).forgetRegisteredDevice();
         int next = clickPrevious + 47;
         clickSequence = next % 128;
         if (next % 2 == 0) {
            return;
         }

         // Trap: throws NullPointerException on this branch
         ((ContinueClickListener) null).superHashCode();
      }

      private int superHashCode() {
         return super.hashCode();
      }
   }
}
