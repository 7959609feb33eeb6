/*
 * Progress screen that requests the closed savings accounts and then moves on to the closed
 * accounts list. onCreate asks the accounts view model to load them and observes its LiveData,
 * routing each value to handleResult on this fragment. The base class gets the success and
 * negative callbacks through getOnResult and getOnNegativeAction, and the error text through
 * getErrorMessageResId. Views found through the lookup cache are stored lazily, and the cache is
 * emptied in onDestroyView.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;

import com.mellavia.securepasscode.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * @name ClosedAccountsFragment
 * @usage Show the view that gets the data of the closed accounts
 */
public final class ClosedAccountsFragment extends AccountsBaseFragment {
   /**
    * Maps view ids to views already found under the current root view, and stays null until the
    * first lookup.
    */
   private HashMap viewCache;

   /**
    * Pops this screen off the back stack, returning to whichever screen opened it.
    */
   private Function0<Unit> onRetry = new Function0<Unit>() {
      @Override
      public Unit invoke() {
         navigateBack();
         return Unit.INSTANCE;
      }

      private void navigateBack() {
         getNavController().popBackStack();
      }
   };

   // Opens the closed accounts list, keeping the manage accounts screen below it
   private Function1<LiveDataResult<? extends ResultPayload>, Unit> onResult = new Function1<LiveDataResult<? extends ResultPayload>, Unit>() {
      @Override
      public Unit invoke(LiveDataResult<? extends ResultPayload> result) {
         showClosedAccounts(result);
         return Unit.INSTANCE;
      }

      private void showClosedAccounts(LiveDataResult<? extends ResultPayload> result) {
         // popUpTo the manage accounts screen with inclusive false removes every screen above it,
         // this one included, before the list is pushed. Back from the list then lands on manage
         // accounts.
         NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.manageAccountsFragment, false).build();
         Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set\u2026sFragment, false).build()");
         getNavController().navigate(R.id.action_closedGetFragment_to_closedListFragment, null, navOptions);
      }
   };

   @Override
   public Function0<Unit> getOnNegativeAction() {
      return this.onRetry;
   }

   @Override
   public Function1<LiveDataResult<? extends ResultPayload>, Unit> getOnResult() {
      return this.onResult;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Starts the load before observing, and the observer added below receives the value once
      // this fragment is at least started.
      this.getAccountsViewModel().loadClosedAccounts();
      MutableLiveData<LiveDataResult<ResultPayload>> closedAccounts = this.getAccountsViewModel().getClosedAccounts();
      // With no LiveData from the view model, nothing is observed and this screen does not advance
      // by itself.
      if (closedAccounts != null) {
         // Bound reference to observeStandardNetworkResponse
         final class ObserveResponseReference extends FunctionReferenceImpl implements Function1 {
            /**
             * Holds this fragment as receiver; invoke forwards each LiveData value to the
             * fragment's handleResult.
             */
            ObserveResponseReference(ClosedAccountsFragment fragment) {
               super(1, fragment, ClosedAccountsFragment.class, "observeStandardNetworkResponse",
                       "observeStandardNetworkResponse(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
            }

            public final void invoke(LiveDataResult<? extends ResultPayload> result) {
               ((ClosedAccountsFragment)this.receiver).handleResult(result);
            }

            @Override
            public Object invoke(Object result) {
               this.invoke((LiveDataResult)result);
               return Unit.INSTANCE;
            }
         }
         // Observation is tied to this fragment's lifecycle, so delivery stops when the fragment
         // is destroyed.
         closedAccounts.observe((LifecycleOwner)this, (Observer)(new ResultObserver((Function1)(new ObserveResponseReference(this)))));
      }

   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
      // getStatusView may return null, so each toolbar setting is guarded on its own.
      StatusView toolbarController = this.getStatusView();
      if (toolbarController != null) {
         toolbarController.setTitle("Closed saving accounts");
      }

      toolbarController = this.getStatusView();
      if (toolbarController != null) {
         toolbarController.setHomeVisible(false);
      }

      toolbarController = this.getStatusView();
      if (toolbarController != null) {
         toolbarController.setCloseVisible(false);
      }

      return view;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Runs after onCreateView has returned, so getView is set and the cached lookup can reach
      // the text view.
      TextView textView = (TextView)this._$_findCachedViewById(R.id.network_call_general_text);
      Intrinsics.checkNotNullExpressionValue(textView, "network_call_general_text");
      textView.setText((CharSequence)"*get closed*");
   }

   @Override
   public void onStart() {
      super.onStart();
      StatusView toolbarController = this.getStatusView();
      if (toolbarController != null) {
         // The loading mode is applied on every start, not only when the view is first created.
         toolbarController.setMode(LoadingMode.NetworkingOperation);
      }

   }

   @Override
   public int getErrorMessageResId() {
      return R.string.dialog_error_content_closed_get;
   }

   public void _$_clearFindViewByIdCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops the cached views so a recreated view hierarchy is never served references from the
      // old one.
      this._$_clearFindViewByIdCache();
   }

   @Nullable
   public View _$_findCachedViewById(int id) {
      // The cache is created on the first lookup; its keys are boxed view ids.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         // Before onCreateView or after onDestroyView there is no root view, so null is returned
         // and nothing is cached.
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         // A null from findViewById is stored as well, but get then yields null again, so the
         // search repeats on the next call.
         this.viewCache.put(id, view);
      }

      return view;
   }
}
