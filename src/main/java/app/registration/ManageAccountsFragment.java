/*
 * Lists the account management actions of the More section in a vertical RecyclerView and
 * navigates to the matching screen when one is tapped. onCreate creates the adapter with this
 * fragment as click listener, onCreateView attaches it, and onStart rebuilds the items from the
 * view model's profile state and financial summary each time the screen starts. onItemClick
 * chooses a navigation action by item type, acting only while this fragment is the current
 * destination.
 */
package app.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * @name - ManageAccountsFragment
 * @usage - Shows the 'Manage accounts' screen of the More section
 */
public final class ManageAccountsFragment extends BaseFragment2 implements RecyclerAdapterBase.OnItemClickListener {
   private HashMap viewCache;
   /**
    * Set in onCreate; onCreateView and onStart throw if they read it before then.
    */
   private MoreListAdapter adapter;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Passes this fragment as click listener, so taps on items reach onItemClick.
      this.adapter = new MoreListAdapter(this, null, null);
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.common_recycler_fragment, container, false);
      StatusView toolbarController = this.getStatusView();
      if (toolbarController != null) {
         toolbarController.setTitle("Manage accounts");
      }

      toolbarController = this.getStatusView();
      if (toolbarController != null) {
         toolbarController.setBackVisible(false);
      }

      toolbarController = this.getStatusView();
      if (toolbarController != null) {
         toolbarController.setHomeVisible(true);
      }

      toolbarController = this.getStatusView();
      if (toolbarController != null) {
         toolbarController.setCloseVisible(false);
      }

      RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_recyclerview);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
      // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
      // order.
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this.requireActivity(), 1, false)));
      recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new BottomSpaceDecoration(34)));
      MoreListAdapter currentAdapter = this.adapter;
      // Throws when onCreate has not yet created the adapter.
      if (this.adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter((RecyclerView.Adapter)currentAdapter);
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Reports the screen to analytics on every start, so each return to it counts again.
      Analytics.INSTANCE.trackScreen(this.getActivity(), "More/Manage accounts");
      // Kotlin default-argument call: mask 4 sets bit 2, so the third parameter takes its default
      // and the null passed here is ignored.
      SettingsViewModel.setScreen$default(this.getViewModel(), R.string.screen_name_manage_accounts, R.string.screen_type_navigation, (String)null, 4, (Object)null);
      // Built fresh on each start and handed to the adapter at the end.
      List<MoreListAdapter.ViewItem_Base> list = (List)(new ArrayList());
      CustomerProfileState profileState = this.getViewModel().getProfileState();
      // A missing profile state counts as not Frozen, so the close item is hidden only when the
      // state is known to be Frozen.
      if ((profileState != null ? profileState.getState() : null) != CustomerProfileState.State.Frozen) {
         MoreListAdapter.ViewItem_Base.ViewItemType closeAction = MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_CLOSE_ACCOUNT;
         SettingsViewModel viewModel = this.getViewModel();
         CustomerProfileState currentProfileState;
         if (viewModel != null) {
            currentProfileState = viewModel.getProfileState();
         } else {
            currentProfileState = null;
         }

         boolean closeEnabled;
         // Reads the profile state again; the close item is enabled only when this read is not
         // Frozen.
         if ((currentProfileState != null ? currentProfileState.getState() : null) != CustomerProfileState.State.Frozen) {
            closeEnabled = true;
         } else {
            closeEnabled = false;
         }

         list.add(new MoreListAdapter.ViewItemTitleContent("Close an account", "Close an account and withdraw all funds", closeAction, closeEnabled));
      }

      CustomerFinancialSummary summary = this.getViewModel().getCustomerFinancialSummary();
      // Shown only when a summary exists and reports closed savings accounts; a null summary hides
      // it.
      if (summary != null && summary.hasClosedSavingsAccounts()) {
         list.add(new MoreListAdapter.ViewItemTitleContent("View closed accounts", "See your historic savings accounts", MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_VIEW_CLOSED_ACCOUNTS, true));
      }

      // The friendly names item is always added, so the list holds one to three entries.
      list.add(new MoreListAdapter.ViewItemTitleContent("Account friendly names", "Change your account friendly names", MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_ACCOUNT_FRIENDLY_NAMES, true));
      MoreListAdapter currentAdapter = this.adapter;
      if (this.adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // Replaces the adapter items on every start, so changes in profile state or summary show
      // when the user returns here.
      currentAdapter.setItems((List)list, true);
   }

   @Override
   public void onItemClick(@NotNull Object item, @NotNull View view) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Items that are not ViewItem_Base are ignored.
      if (item instanceof MoreListAdapter.ViewItem_Base) {
         NavDestination destination = this.getNavController().getCurrentDestination();
         if (((MoreListAdapter.ViewItem_Base)item).getType() == MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_CLOSE_ACCOUNT) {
            // Navigates only while this fragment is still the current destination, so a second tap
            // after navigation has begun does not run an action from another screen.
            if (destination != null && destination.getId() == R.id.manageAccountsFragment) {
               this.getNavController().navigate(R.id.action_manageAccountsFragment_to_chooseAccountFragment);
            }
         } else if (((MoreListAdapter.ViewItem_Base)item).getType() == MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_VIEW_CLOSED_ACCOUNTS) {
            if (destination != null && destination.getId() == R.id.manageAccountsFragment) {
               this.getNavController().navigate(R.id.action_manageAccountsFragment_to_closedGetFragment);
            }
         } else {
            // Every other item type, the friendly names item included, leads to the friendly names
            // screen.
            if (destination != null && destination.getId() == R.id.manageAccountsFragment) {
               this.getNavController().navigate(R.id.action_manageAccountsFragment_to_accountFriendlyNamesFragment);
            }
         }
      }

   }

   public void _$_clearFindViewByIdCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears cached views so none are kept from the destroyed hierarchy.
      this._$_clearFindViewByIdCache();
   }

   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         // Without a root view, null is returned and nothing is cached.
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
