/*
 * Shows the cheque pay-in screen as a vertical list whose rows come from the view model's primary
 * account and from payment notices built from content items. The adapter is created in onCreate,
 * where a LiveData observer sends every content update through observeContent to populateItems.
 * onCreateView later sets up the toolbar and attaches that same adapter to the RecyclerView.
 * populateItems sends the user back to the account chooser when the primary account or its
 * transfer options cannot be found, and a lazily built view cache behind findViewById is emptied
 * in onDestroyView.
 */
package app.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChequePayinFragment extends PayInBaseFragment {
   /**
    * Lazily created map from view id to the View found under the current root, emptied by
    * clearCachedViews.
    */
   private HashMap viewCache;
   private TandPListAdapter adapter;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Built here rather than in onCreateView so it outlives view recreation and already exists
      // when the content observer fires.
      this.adapter = new TandPListAdapter(null, null);
      LiveData<List<ContentMiscellaneousEntity>> content = this.getViewModel().getContentItems();
      if (content != null) {
         // Every content update is passed on to observeContent
         content.observe((LifecycleOwner)this, (Observer)(new WebResultObserver((Function1)(new Function1() {
            @Override
            public Object invoke(Object items) {
               this.invoke((List)items);
               return Unit.INSTANCE;
            }

            public final void invoke(List items) {
               ChequePayinFragment.this.observeContent(items);
            }
         }))));
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tandp_payin_cheque, container, false);
      PayinBindingBase payinBinding = (PayinBindingBase)binding;
      payinBinding.setViewModel(this.getViewModel());
      // Each toolbar call re-reads getStatusView and is skipped when it returns null.
      StatusView toolbar = this.getStatusView();
      if (toolbar != null) {
         toolbar.setTitle("Cheque");
      }

      toolbar = this.getStatusView();
      if (toolbar != null) {
         toolbar.setBackVisible(true);
      }

      toolbar = this.getStatusView();
      if (toolbar != null) {
         toolbar.setMenuVisible(false);
      }

      RecyclerView recyclerView = (RecyclerView)payinBinding.getRoot().findViewById(R.id.tandp_payin_cheque_recycler);
      FragmentActivity activity = this.getActivity();
      // Throws if the fragment is not attached to an activity, because the layout manager needs
      // its context.
      Intrinsics.checkNotNull(activity);
      // Orientation 1 is RecyclerView.VERTICAL, and false keeps the list in normal, non-reversed
      // order.
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)activity, 1, false)));
      recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new LastItemSpacingDecoration(0, 0, 3, null)));
      TandPListAdapter adapter = this.adapter;
      recyclerView.setAdapter((RecyclerView.Adapter)adapter);
      return payinBinding.getRoot();
   }

   @Override
   public void onStart() {
      super.onStart();
      Analytics.INSTANCE.trackScreen(this.getActivity(), AnalyticsScreens.TransferPayScreens.PayIn.Methods.cheque().screenName());
   }

   private final void observeContent(List<ContentMiscellaneousEntity> content) {
      this.populateItems(content);
   }

   private final void populateItems(List<ContentMiscellaneousEntity> content) {
      // With no financial summary nothing is shown and no navigation happens, so the content list
      // is only used for the notice rows.
      CustomerFinancialSummary accountLookup = this.getViewModel().getCustomerFinancialSummary();
      if (accountLookup != null) {
         SavingsAccount account = accountLookup.findSavingsAccount(this.getViewModel().getJourney().getAccountPrimary());
         if (account != null) {
            ArrayList items = new ArrayList<>();
            items.add(new TandPListAdapter.ViewItem_Instruction_Heading(this.getViewModel().getJourney().getPrimaryPrompt()));
            items.add(new TandPListAdapter.ViewItemAccountPrimary(account));
            TandPListAdapter adapter = this.adapter;
            // Heading and account rows are set first, so they are already shown even if the
            // transfer options lookup below fails and navigates away.
            adapter.setItems(items, true);
            CardRecord options = this.getViewModel().findTransferOptions(this.getViewModel().getJourney().getAccountPrimary());
            if (options != null) {
               ArrayList<TandPListAdapter.ViewItemBase> noticeItems = PaymentNotices.Companion.buildItems(this.getViewModel(), options, content);
               TandPListAdapter noticeAdapter = this.adapter;
               // Second setItems call with the notice rows, passing only the list and leaving the
               // flag at its default instead of the explicit true used above.
               RecyclerAdapterBase.setItems$default((RecyclerAdapterBase)noticeAdapter, noticeItems, false, 2, null);
            } else {
               // With inclusive false, chooseAccountFragment itself stays as the top destination.
               this.getNavController().popBackStack(R.id.chooseAccountFragment, false);
            }
         } else {
            this.getNavController().popBackStack(R.id.chooseAccountFragment, false);
         }
      }
   }

   public void clearCachedViews() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared so that lookups after a new view is created do not return views from the destroyed
      // hierarchy.
      this.clearCachedViews();
   }

   @Override
   public View findViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View result;
      // A stored null reads the same as a miss, so ids absent from the layout are searched again
      // on every call.
      View cached = (View)this.viewCache.get(id);
      result = cached;
      if (cached == null) {
         View root = this.getView();
         // Before onCreateView or after the view is destroyed there is no root, and nothing is
         // cached.
         if (root == null) {
            return null;
         }

         result = root.findViewById(id);
         this.viewCache.put(id, result);
      }

      return result;
   }
}
