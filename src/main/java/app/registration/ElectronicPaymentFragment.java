/*
 * Shows the electronic payment pay-in screen as a vertical list of account rows from the view
 * model followed by rows built from named content items. The adapter is created in onCreate, and a
 * LiveData observer wrapped in UnitFunctionObserver sends each content update to observeContent.
 * observeContent first rebuilds the account rows through showAccountSection, then adds a details
 * text box and an alert box when the matching items exist. onCreateView inflates the layout, sets
 * up the toolbar and attaches the adapter. Missing primary account data sends the user back to the
 * account chooser, and findViewById is backed by a view cache that onDestroyView clears.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ElectronicPaymentFragment extends PayInBaseFragment {
   /**
    * Lazily created map from view id to the View found under the current root, emptied by
    * clearCachedViews.
    */
   private HashMap viewCache;
   private TandPListAdapter adapter;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Created before any view exists so the observer registered below always has an adapter to
      // fill, even across view recreation.
      this.adapter = new TandPListAdapter(null, null);
      LiveData<List<ContentMiscellaneousEntity>> content = this.getViewModel().getContentItems();
      if (content != null) {
         // Every content update is passed on to observeContent
         content.observe((LifecycleOwner)this, (Observer)(new UnitFunctionObserver((Function1)(new Function1() {
            @Override
            public Object invoke(Object items) {
               this.invoke((List)items);
               return Unit.INSTANCE;
            }

            public final void invoke(List items) {
               ElectronicPaymentFragment.this.observeContent(items);
            }
         }))));
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tandp_payin_cheque, container, false);
      PayinBindingBase payinBinding = (PayinBindingBase)binding;
      payinBinding.setViewModel(this.getViewModel());
      // Each toolbar call re-reads getStatusView and does nothing when it returns null.
      StatusView toolbar = this.getStatusView();
      if (toolbar != null) {
         toolbar.setTitle("Electronic Payment");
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
      // Throws if the fragment is detached, because the layout manager below needs the activity as
      // its context.
      Intrinsics.checkNotNull(activity);
      // Orientation 1 is RecyclerView.VERTICAL, and false keeps items in normal, non-reversed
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
      Analytics.INSTANCE.trackScreen(this.getActivity(), AnalyticsScreens.TransferPayScreens.PayIn.Methods.electronicPayment().screenName());
   }

   private final void observeContent(List<ContentMiscellaneousEntity> content) {
      // Runs on every update, including a null list, so the account rows are rebuilt before any
      // content rows are added.
      this.showAccountSection();
      // With a null list only the account rows are set, while a list lacking both names still
      // passes an empty list to setItems below.
      if (content != null) {
         List items = new ArrayList<>();
         Iterable<ContentMiscellaneousEntity> iterable = content;
         Iterator<ContentMiscellaneousEntity> iterator = iterable.iterator();

         Object found;
         // Finds the first item named ElectronicPaymentDetails, leaving found null when none
         // matches.
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               if (!Intrinsics.areEqual((Object)((ContentMiscellaneousEntity)element).getName(), (Object)"ElectronicPaymentDetails")) {
                  continue;
               }

               found = element;
               break;
            }

            found = null;
            break;
         }

         ContentMiscellaneousEntity n = (ContentMiscellaneousEntity)found;
         String text;
         Collection target;
         if (n != null) {
            // The details text comes from getMaskedValue with the journey's primary account,
            // unlike the alert, which uses getValue directly.
            text = n.getMaskedValue(this.getViewModel().getJourney().getAccountPrimary());
            target = (Collection)items;
            found = new TandPListAdapter.ViewItemHtmlTextBox(text);
            target.add(found);
         }

         // A fresh iterator searches the whole list again, so row order is fixed by the code and
         // not by the content: for [Alert, Details] the items end up as the details box, then the
         // alert box.
         iterator = iterable.iterator();

         while(true) {
            if (iterator.hasNext()) {
               found = iterator.next();
               if (!Intrinsics.areEqual((Object)((ContentMiscellaneousEntity)found).getName(), (Object)"ElectronicPaymentAlert")) {
                  continue;
               }
               break;
            }

            found = null;
            break;
         }

         ContentMiscellaneousEntity notice = (ContentMiscellaneousEntity)found;
         if (notice != null) {
            text = notice.getValue();
            // The alert row always uses an orange strip and a triangle icon, whatever the content
            // item holds.
            TandPListAdapter.ViewItemInformationBox.StripColor colour = TandPListAdapter.ViewItemInformationBox.StripColor.Orange;
            TandPListAdapter.ViewItemInformationBox.Shape icon = TandPListAdapter.ViewItemInformationBox.Shape.Triangle;
            target = (Collection)items;
            TandPListAdapter.ViewItemInformationBox alert = new TandPListAdapter.ViewItemInformationBox(text, colour, icon, true);
            target.add(alert);
         }

         TandPListAdapter adapter = this.adapter;
         // Passes only the content rows and leaves the flag at its default, after
         // showAccountSection's own call with true.
         RecyclerAdapterBase.setItems$default((RecyclerAdapterBase)adapter, items, false, 2, null);
      }

   }

   private final void showAccountSection() {
      CustomerFinancialSummary accountLookup = this.getViewModel().getCustomerFinancialSummary();
      // With no financial summary the method does nothing, so the screen keeps whatever rows it
      // already had.
      if (accountLookup != null) {
         SavingsAccount account = accountLookup.findSavingsAccount(this.getViewModel().getJourney().getAccountPrimary());
         if (account != null) {
            List items = new ArrayList<>();
            Collection target = (Collection)items;
            Object item = new TandPListAdapter.ViewItem_Instruction_Heading(this.getViewModel().getJourney().getPrimaryPrompt());
            target.add(item);
            item = new TandPListAdapter.ViewItemAccountPrimary(account);
            target.add(item);
            TandPListAdapter adapter = this.adapter;
            adapter.setItems(items, true);
         } else {
            // With inclusive false, chooseAccountFragment remains as the new top destination.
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
      // Cleared so that lookups after the view is recreated never return views from the destroyed
      // hierarchy.
      this.clearCachedViews();
   }

   @Override
   public View findViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View result;
      // A stored null counts as a miss, so ids missing from the layout are looked up again on each
      // call.
      View cached = (View)this.viewCache.get(id);
      result = cached;
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         result = root.findViewById(id);
         this.viewCache.put(id, result);
      }

      return result;
   }
}
