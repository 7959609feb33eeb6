/*
 * Shows a progress screen while a contact-option lookup runs, then navigates to a follow-up
 * destination chosen from the result. In onCreate the fragment subscribes to the auth view model's
 * lookup result through LiveDataObserver11 and a bound function reference. onStart then switches
 * the screen view into networking loading mode and starts the lookup. Each emitted result goes
 * through handleUrcOptions to renderResult, which toggles the progress bar and navigates on
 * success or error. Views are found through a cache that is emptied when the view is destroyed.
 */
package app.registration;

import androidx.navigation.NavController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UrcOptionsFragment extends ViewModelFragment {
   // Cache of views looked up by id in the fragment's root view
   private HashMap views;

   /**
    * Returns the cached view for this id, or looks it up in the root view; returns null without
    * caching while the fragment has no view.
    */
   public View findViewById(int id) {
      if (this.views == null) {
         this.views = new HashMap();
      }

      // A cached null cannot be told apart from a missing entry, so an id absent from the layout
      // is looked up again on every call.
      View view = (View)this.views.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.views.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViews() {
      if (this.views != null) {
         this.views.clear();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cached views belong to the destroyed hierarchy; clearing them makes later lookups resolve
      // against the new root.
      this.clearViews();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      MutableLiveData<LiveDataResult<ResultPayload>> urcOptions = this.getAuthViewModel().getLookupResult();
      // With no LiveData nothing is observed, so lookup results are never rendered.
      if (urcOptions != null) {
         // Bound reference to renderResult, passed to the observer as a function
         final class ObserveUrcOptionsReference extends FunctionReferenceImpl implements Function1 {
            ObserveUrcOptionsReference(UrcOptionsFragment fragment) {
               super(1, fragment, UrcOptionsFragment.class, "observeUrcOptions",
                       "observeUrcOptions(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
            }

            @Override
            public Object invoke(Object result) {
               this.invoke((LiveDataResult)result);
               return Unit.INSTANCE;
            }

            public final void invoke(LiveDataResult<? extends ResultPayload> result) {
               UrcOptionsFragment.handleUrcOptions((UrcOptionsFragment)this.receiver, result);
            }
         }

         // With the fragment as owner, results arrive only while it is at least started and the
         // observer is dropped on destroy; subscribing here comes before onStart starts the
         // lookup.
         urcOptions.observe((LifecycleOwner)this, (Observer)(new LiveDataObserver11((Function1)(new ObserveUrcOptionsReference(this)))));
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      if (container != null) {
         container.removeAllViews();
      }

      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
      ScreenView screenView = this.getScreenView();
      if (screenView != null) {
         screenView.setShowExitDialog(false);
      }

      ScreenView interactiveScreenView = this.getScreenView();
      if (interactiveScreenView != null) {
         interactiveScreenView.setShowExitDialog(true);
      }

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      TextView text = (TextView)this.findViewById(R.id.network_call_general_text);
      Intrinsics.checkNotNullExpressionValue(text, "network_call_general_text");
      text.setText("*urc options*");
   }

   @Override
   public void onStart() {
      super.onStart();
      ScreenView screenView = this.getScreenView();
      if (screenView != null) {
         screenView.setLoadingMode(LoadingMode.NetworkingOperation);
      }

      // Runs on every start, so returning to this fragment repeats the lookup.
      this.getAuthViewModel().lookup();
   }

   /**
    * A null result or null status leaves the screen unchanged, and statuses other than the three
    * handled ones are ignored.
    */
   private final void renderResult(LiveDataResult<? extends ResultPayload> result) {
      ResultStatus status;
      if (result != null) {
         status = result.getStatus();
      } else {
         status = null;
      }

      if (status != null) {
         switch(status) {
         case LOADING: {
            ProgressBar progress = (ProgressBar)this.findViewById(R.id.network_call_general_progress);
            Intrinsics.checkNotNullExpressionValue(progress, "network_call_general_progress");
            // 0 is View.VISIBLE; the 8 used below is View.GONE.
            progress.setVisibility(0);
            return;
         }
         case SUCCESS: {
            ProgressBar progress = (ProgressBar)this.findViewById(R.id.network_call_general_progress);
            Intrinsics.checkNotNullExpressionValue(progress, "network_call_general_progress");
            progress.setVisibility(8);
            // Success data of any other type hides the progress bar but navigates nowhere.
            if (result.getData() instanceof ContactPreferences) {
               ContactPreferences preferences = (ContactPreferences)(ResultPayload)result.getData();
               if (preferences.isSmsWithNumber()) {
                  NavController navigator = this.getNavController();
                  navigator.navigate(UrcOptionsNavigator.toObfuscatedMobileNumber());
               } else if (preferences.isNoTelNumber()) {
                  NavController navigator = this.getNavController();
                  navigator.navigate(UrcOptionsNavigator.toCallUsOrLetter());
               } else if (!preferences.isLetter()) {
                  NavController navigator = this.getNavController();
                  navigator.navigate(UrcOptionsNavigator.toCallUs());
               } else {
                  NavController navigator = this.getNavController();
                  navigator.navigate(UrcOptionsNavigator.toDecisionPostcode());
               }
            }
            return;
         }
         case ERROR: {
            ProgressBar progress = (ProgressBar)this.findViewById(R.id.network_call_general_progress);
            Intrinsics.checkNotNullExpressionValue(progress, "network_call_general_progress");
            progress.setVisibility(8);
            // Connection failures get their own error screen; any other error payload, including
            // null data, goes to the availability screen.
            if (result.getData() instanceof ConnectionErrorResult) {
               NavController navigator = this.getNavController();
               navigator.navigate(R.id.regShowErrorConnectionFragment);
               return;
            }

            NavController navigator = this.getNavController();
            navigator.navigate(R.id.show6AvailabilityFragment);
            return;
         }
         default:
            break;
         }
      }
   }

   /**
    * Static entry point the function reference's invoke uses to reach the private renderResult
    * with the fragment as receiver.
    */
   public static final void handleUrcOptions(UrcOptionsFragment $this, LiveDataResult result) {
      $this.renderResult(result);
   }
}
