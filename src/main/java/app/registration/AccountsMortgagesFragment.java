/*
 * Shows the mortgage list of the accounts tab and sends each tap to a mortgage detail screen or
 * the product browser. onCreate creates the adapter with this fragment as its click listener.
 * onCreateView inflates the layout, and initRecyclerView sets up the list and subscribes to the
 * view model's mortgage items through a function reference wrapped in MortgagesObserver. The
 * adapter is attached to the list only when a non-empty list arrives, and each non-empty list
 * replaces its items. onItemClick acts only while navigation is on the tabbed accounts
 * destination.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the mortgage items of the accounts tab and opens their details when one is tapped.
 */
public final class AccountsMortgagesFragment extends AccountsBaseFragment implements RecyclerAdapterBase.OnItemClickListener {
    /**
     * Holds newInstance, which returns a fragment with no arguments.
     */
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    /**
     * Created in onCreate with this fragment as the click listener, so taps on items arrive at
     * onItemClick.
     */
    private AccountsHomeAdapter adapter;
    /**
     * Set by initRecyclerView during onCreateView and read by setItems when items arrive.
     */
    private RecyclerView recyclerView;

    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AccountsHomeAdapter accountsHomeAdapter = new AccountsHomeAdapter(this);
        this.adapter = accountsHomeAdapter;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own layout inflater rather than the one passed in, and does not
        // attach to the container.
        View inflate = getLayoutInflater().inflate(R.layout.accounts_mortgages_tab_list_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        initRecyclerView(inflate);
        return inflate;
    }

    private final void initRecyclerView(View view) {
        View findViewById = view.findViewById(R.id.accountsMortgagesListRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.a\u2026ortgagesListRecyclerView)");
        RecyclerView recyclerView2 = (RecyclerView) findViewById;
        this.recyclerView = recyclerView2;
        // The field was just set from a lookup that was checked non-null, so this branch does not
        // fire.
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewMortgageItems");
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        recyclerView2.addItemDecoration(new LastItemSpacingDecoration(0, 0, 3, null));
        MutableLiveData<List<AccountsHomeAdapter.ViewItem_Base>> accountItems = getViewModel().getMortgageItems();
        // If the view model returns no live data, nothing is observed and the list stays without
        // an adapter.
        if (accountItems != null) {
            // Function reference to setItems, handed to the observer
            final class ItemsReference extends FunctionReferenceImpl implements Function1 {
                ItemsReference(AccountsMortgagesFragment fragment) {
                    super(1, fragment, AccountsMortgagesFragment.class, "observeMortgagesListAdapterItems",
                            "observeMortgagesListAdapterItems(Ljava/util/List;)V", 0);
                }

                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    call((List) obj);
                    return Unit.INSTANCE;
                }

                public final void call(List<? extends AccountsHomeAdapter.ViewItem_Base> list) {
                    // A null list throws here, before the null check in setItems is reached.
                    Intrinsics.checkNotNullParameter(list, "p1");
                    ((AccountsMortgagesFragment) this.receiver).setItems(list);
                }
            }
            // Observed with the view lifecycle, so the subscription ends with the view and the
            // next onCreateView adds a fresh one instead of stacking observers on the fragment.
            accountItems.observe(getViewLifecycleOwner(), new MortgagesObserver(new ItemsReference(this)));
        }
    }

    /**
     * Null or empty lists are ignored, so an empty update leaves the previous rows on screen. For
     * example, [] changes nothing, while [header, mortgage] sets the adapter on the list again and
     * hands it both items. The adapter is reattached on every non-empty update.
     */
    private final void setItems(List<? extends AccountsHomeAdapter.ViewItem_Base> list) {
        Collection<? extends AccountsHomeAdapter.ViewItem_Base> collection = list;
        boolean z = true;
        if (collection == null || collection.isEmpty()) {
            z = false;
        }
        if (z) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewMortgageItems");
            }
            AccountsHomeAdapter accountsHomeAdapter = this.adapter;
            if (accountsHomeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountListAdapter");
            }
            recyclerView2.setAdapter(accountsHomeAdapter);
            AccountsHomeAdapter accountsHomeAdapter2 = this.adapter;
            if (accountsHomeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountListAdapter");
            }
            accountsHomeAdapter2.setItems(list, true);
        }
    }

    @Override // RecyclerAdapterBase.Listener
    public void onItemClick(Object obj, View view) {
        Intrinsics.checkNotNullParameter(obj, "item");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        // Taps are handled only while the current destination is the tabbed accounts screen, so a
        // tap that arrives after navigation has already left it is dropped, as is any item that is
        // not a ViewItem_Base.
        if (currentDestination != null && currentDestination.getId() == R.id.accountsTabbedFragment && (obj instanceof AccountsHomeAdapter.ViewItem_Base)) {
            if (obj instanceof AccountsHomeAdapter.ViewItem_MortgageAccount) {
                // For a mortgage, the code clears expansion, stores the selected mortgage, then
                // asks the view model to toggle expansion for it. The returned mode picks the
                // single or extended detail screen, and a null mode navigates nowhere.
                getViewModel().setExpanded(false);
                ProductsViewModel viewModel = getViewModel();
                AccountsHomeAdapter.ViewItem_MortgageAccount mortgageItem = (AccountsHomeAdapter.ViewItem_MortgageAccount) obj;
                viewModel.setSelectedMortgage(mortgageItem.getAccount());
                ProductsViewModel.ExpandMode toggleExpanded = getViewModel().toggleExpanded(mortgageItem.getAccount());
                if (toggleExpanded != null) {
                    switch (toggleExpanded) {
                        case SINGLE:
                            getNavController().navigate(AccountsTabbedFragmentDirections.actionAccountsTabbedFragmentToAccountMortgageSingleFragment());
                            return;
                        case EXTENDED:
                            getNavController().navigate(AccountsTabbedFragmentDirections.actionAccountsTabbedFragmentToAccountMortgageExtendedFragment());
                            return;
                    }
                } else {
                    return;
                }
            } else if (obj instanceof AccountsHomeAdapter.ViewItem_AccountHeader) {
                // A header tap opens the product browser with a fixed content identifier.
                getNavController().navigate(AccountsTabbedFragmentDirections.actionAccountsTabbedFragmentToShowProductBrowserFragment("MortgagesContentIdentity"));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    /**
     * Same cache lookup as in the other fragments: on a miss it searches the current root view and
     * stores the result, and it returns null when there is no root view yet.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AccountsMortgagesFragment newInstance() {
            return new AccountsMortgagesFragment();
        }
    }
}
