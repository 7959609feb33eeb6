/*
 * Shows the savings tab of the accounts screen as a vertical list fed by the view model's savings
 * items, and turns taps on its rows into navigation. Taps on a savings account, the add-account
 * footer or the no-accounts row navigate at once. A promotion tap only asks the view model to load
 * details, and the later LiveData update delivered to observeHomePageFeatureDetails does the
 * navigation. The adapter is created in onCreate and must exist before onCreateView wires it into
 * the RecyclerView. Each LiveData callback reaches its private handler through a small
 * FunctionReferenceImpl wrapped in CallbackObserver2.
 */
package app.registration;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mellavia.securepasscode.R;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;

public final class AccountsSavingsTabFragment extends AccountsBaseFragment implements RecyclerAdapterBase.OnItemClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Created in onCreate with this fragment as the click listener and kept across view
     * recreation, so the same instance is reattached each time the view is rebuilt.
     */
    private AccountsHomeAdapter accountListAdapter;
    /**
     * Lazily built id-to-view map used by _$_findCachedViewById; emptied whenever the view is
     * destroyed.
     */
    private HashMap viewCache;

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        this.accountListAdapter = new AccountsHomeAdapter(this);
        // Function reference to observeHomePageFeatureDetails
        final class ObserveHomePageFeatureDetailsReference extends FunctionReferenceImpl implements Function1 {
            /**
             * Entry point that LiveData reaches through CallbackObserver2: it casts the raw value
             * and returns Unit because a Kotlin function type must return a value.
             */
            @Override
            public java.lang.Object invoke(java.lang.Object o1) {
                invoke((SavingsPromotionDetails) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(SavingsPromotionDetails details) {
                ((AccountsSavingsTabFragment) receiver).observeHomePageFeatureDetails(details);
            }

            ObserveHomePageFeatureDetailsReference(AccountsSavingsTabFragment fragment) {
                // Arity 1 with this fragment as receiver; invoke reads the receiver back to call
                // the private handler.
                super(1, fragment, AccountsSavingsTabFragment.class, "observeHomePageFeatureDetails",
                        "observeHomePageFeatureDetails(Lcom/mellavia/models/accounts/SavingsPromotionInformationDetails;)V",
                        0);
            }
        }
        // Observed with the fragment itself as owner rather than its view, so one observer lives
        // for the whole fragment and receives the results of promotion loads started from
        // onItemClick.
        getViewModel().getPromotionDetails().observe(this, new CallbackObserver2(new ObserveHomePageFeatureDetailsReference(this)));
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        android.view.View view = getLayoutInflater().inflate(R.layout.accounts_savings_tab_list_fragment, group, false);
        setupRecyclerView(view);
        return view;
    }

    private final void setupRecyclerView(android.view.View view) {
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.accountsSavingsListRecyclerView);
        // Orientation 1 is vertical, with items laid out top to bottom and not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager((android.content.Context) getActivity(), 1, false));
        recyclerView.addItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) new AddAccountFooterSpacing(0, 0, 3, null));
        recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.accountListAdapter);
        androidx.lifecycle.MutableLiveData<java.util.List<AccountsHomeAdapter.ViewItem_Base>> accountItems = getViewModel().getSavingsItems();
        // A null LiveData leaves the list without data but still leaves a working, empty
        // RecyclerView.
        if (accountItems != null) {
            // Function reference to observeSavingsListAdapterItems
            final class ObserveSavingsListAdapterItemsReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object o1) {
                    invoke((java.util.List) o1);
                    return Unit.INSTANCE;
                }

                public final void invoke(java.util.List<? extends AccountsHomeAdapter.ViewItem_Base> items) {
                    ((AccountsSavingsTabFragment) receiver).observeSavingsListAdapterItems(items);
                }

                ObserveSavingsListAdapterItemsReference(AccountsSavingsTabFragment fragment) {
                    super(1, fragment, AccountsSavingsTabFragment.class, "observeSavingsListAdapterItems",
                            "observeSavingsListAdapterItems(Ljava/util/List;)V", 0);
                }
            }
            // Bound to the view lifecycle, so a recreated view gets a fresh observer and the old
            // one goes away with the old view instead of stacking up.
            accountItems.observe(getViewLifecycleOwner(), new CallbackObserver2(new ObserveSavingsListAdapterItemsReference(this)));
        }
    }

    private final void observeSavingsListAdapterItems(java.util.List<? extends AccountsHomeAdapter.ViewItem_Base> items) {
        Collection collection = items;
        // Null or empty updates are ignored, so the list keeps its previous rows rather than being
        // cleared.
        if (collection == null || collection.isEmpty()) {
            return;
        }
        this.accountListAdapter.setItems(items, true);
    }

    @Override
    public void onItemClick(java.lang.Object item, android.view.View view) {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        // Acting only while the tabbed screen is current stops a second quick tap from navigating
        // again once the first navigation has moved on. Items that are not ViewItem_Base rows are
        // ignored.
        if (currentDestination != null && currentDestination.getId() == R.id.accountsTabbedFragment && (item instanceof AccountsHomeAdapter.ViewItem_Base)) {
            int i = 0;
            if (item instanceof AccountsHomeAdapter.ViewItem_SavingAccount) {
                java.lang.String string = getString(R.string.account_savings_item_click_analytics_label);
                trackButtonClick(string);
                // The loaded flag is reset and the chosen account stored on the view model before
                // navigating to the account screen.
                getViewModel().setLoaded(false);
                getViewModel().setSelectedAccount(((AccountsHomeAdapter.ViewItem_SavingAccount) item).getAccount());
                getNavController().navigate(AccountsTabbedFragmentDirections.actionAccountsTabbedFragmentToAccountSavingsFragment());
            } else if (item instanceof AccountsHomeAdapter.AddAccountFooterItem) {
                // Both the add-account footer and the empty-state row lead to the savings products
                // flow.
                getNavController().navigate(AccountsTabbedFragmentDirections.actionAccountsTabbedFragmentToNavigationProductsSavings());
            } else if (item instanceof AccountsHomeAdapter.NoAccountsItem) {
                getNavController().navigate(AccountsTabbedFragmentDirections.actionAccountsTabbedFragmentToNavigationProductsSavings());
            } else if (item instanceof AccountsHomeAdapter.ViewItem_SavingsPromotion) {
                SavingsPromotionHomeItem promotionItem = ((AccountsHomeAdapter.ViewItem_SavingsPromotion) item).getItemDetails();
                // A missing item or screen id becomes an empty string. For example, an id of
                // length 3 sets the flag to 1 and loads details, while null or an empty id leaves
                // it at 0 and nothing happens. Loaded details come back through the promotion
                // details LiveData.
                java.lang.String promotionId = promotionItem == null ? null : promotionItem.getScreenId();
                if (promotionId == null) {
                    promotionId = "";
                }
                if (promotionId.length() > 0) {
                    i = 1;
                }
                if (i != 0) {
                    getViewModel().loadPromotionDetails(promotionId);
                }
            }
        }
    }

    private final void observeHomePageFeatureDetails(SavingsPromotionDetails details) {
        // Null updates are skipped; a non-null value navigates to the promotion detail screen with
        // the details stored under the bundle key that screen reads.
        if (details != null) {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putSerializable("PromotionSavingsDetailsArgs", (Serializable) details);
            getNavController().navigate(R.id.savingsPromotionDetailFragment, bundle);
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops lookups after the view is recreated from returning
        // views of the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    /**
     * Returns the view with the given id from the current fragment view and caches each lookup.
     * With no view yet it returns null and caches nothing. An id that findViewById cannot resolve
     * is stored as null, so it is searched again on the next call.
     */
    public android.view.View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        android.view.View view = (android.view.View) this.viewCache.get(i);
        if (view == null) {
            android.view.View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a new fragment with no arguments.
         */
        public final AccountsSavingsTabFragment newInstance() {
            return new AccountsSavingsTabFragment();
        }
    }
}
