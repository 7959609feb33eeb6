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
   private HashMap viewCache;
   private ResultMessages adapter;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.adapter = new ResultMessages(null, null);
      LiveData<List<ContentItem>> content = this.getViewModel().getContent();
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
      ToolbarController toolbar = this.toolbarController();
      if (toolbar != null) {
         toolbar.setTitle("Electronic Payment");
      }

      toolbar = this.toolbarController();
      if (toolbar != null) {
         toolbar.setBackButtonVisible(true);
      }

      toolbar = this.toolbarController();
      if (toolbar != null) {
         toolbar.setMenuVisible(false);
      }

      RecyclerView recyclerView = (RecyclerView)payinBinding.getRoot().findViewById(R.id.tandp_payin_cheque_recycler);
      FragmentActivity activity = this.getActivity();
      Intrinsics.checkNotNull(activity);
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)activity, 1, false)));
      recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new LastItemSpacingDecoration(0, 0, 3, null)));
      ResultMessages adapter = this.adapter;
      recyclerView.setAdapter((RecyclerView.Adapter)adapter);
      return payinBinding.getRoot();
   }

   @Override
   public void onStart() {
      super.onStart();
      ScreenTracker.Companion.trackScreen(this.getActivity(), AnalyticsScreens.TransferPayScreens.PayIn.Methods.electronicPayment().getScreenName());
   }

   private final void observeContent(List<ContentItem> content) {
      this.showAccountSection();
      if (content != null) {
         List items = new ArrayList<>();
         Iterable<ContentItem> iterable = content;
         Iterator<ContentItem> iterator = iterable.iterator();

         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               if (!Intrinsics.areEqual((Object)((ContentItem)element).getId(), (Object)"ElectronicPaymentDetails")) {
                  continue;
               }

               found = element;
               break;
            }

            found = null;
            break;
         }

         ContentItem n = (ContentItem)found;
         String text;
         Collection target;
         if (n != null) {
            text = n.getTextFor(this.getViewModel().getSelection().getAccountId());
            target = (Collection)items;
            found = new ResultMessages.ViewItemHtmlTextBox(text);
            target.add(found);
         }

         iterator = iterable.iterator();

         while(true) {
            if (iterator.hasNext()) {
               found = iterator.next();
               if (!Intrinsics.areEqual((Object)((ContentItem)found).getId(), (Object)"ElectronicPaymentAlert")) {
                  continue;
               }
               break;
            }

            found = null;
            break;
         }

         ContentItem notice = (ContentItem)found;
         if (notice != null) {
            text = notice.getText();
            ResultMessages.AlertItem.Colour colour = ResultMessages.AlertItem.Colour.Orange;
            ResultMessages.AlertItem.Icon icon = ResultMessages.AlertItem.Icon.Triangle;
            target = (Collection)items;
            ResultMessages.AlertItem alert = new ResultMessages.AlertItem(text, colour, icon, false, 8, null);
            target.add(alert);
         }

         ResultMessages adapter = this.adapter;
         RecyclerAdapterBase.setItems$default((RecyclerAdapterBase)adapter, items, false, 2, null);
      }

   }

   private final void showAccountSection() {
      AccountLookup accountLookup = this.getViewModel().getAccountLookup();
      if (accountLookup != null) {
         Account account = accountLookup.findAccount(this.getViewModel().getSelection().getAccountId());
         if (account != null) {
            List items = new ArrayList<>();
            Collection target = (Collection)items;
            Object item = new ResultMessages.HeaderItem(this.getViewModel().getSelection().getHeader());
            target.add(item);
            item = new ResultMessages.AccountItem(account);
            target.add(item);
            ResultMessages adapter = this.adapter;
            adapter.setItems(items, true);
         } else {
            this.navController().popBackStack(R.id.chooseAccountFragment, false);
         }
      }
   }

   @Override
   public void clearCachedViews() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearCachedViews();
   }

   @Override
   public View findViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View result;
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
