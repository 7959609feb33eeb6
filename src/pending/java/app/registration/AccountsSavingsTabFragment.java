package app.registration;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mellavia.securepasscode.R;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;

public final class AccountsSavingsTabFragment extends AccountsBaseFragment implements RecyclerAdapterBase.ItemClickListener {
    public static final Companion Companion = new Companion();
    private AccountsHomeAdapter accountListAdapter;
    private HashMap viewCache;

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        this.accountListAdapter = new AccountsHomeAdapter(this);
        // Function reference to observeHomePageFeatureDetails
        final class ObserveHomePageFeatureDetailsReference extends bnd implements Function1 {
            @Override
            public java.lang.Object IconCompatParcelizer(java.lang.Object o1) {
                invoke((SavingsPromotionInformationDetails) o1);
                return bjg.RemoteActionCompatParcelizer;
            }

            public final void invoke(SavingsPromotionInformationDetails details) {
                ((AccountsSavingsTabFragment) setContentView).observeHomePageFeatureDetails(details);
            }

            ObserveHomePageFeatureDetailsReference(AccountsSavingsTabFragment fragment) {
                super(1, fragment, AccountsSavingsTabFragment.class, "observeHomePageFeatureDetails",
                        "observeHomePageFeatureDetails(Lcom/mellavia/models/accounts/SavingsPromotionInformationDetails;)V",
                        0);
            }
        }
        getProductsViewModel().getPromotionDetails().observe(this, new CallbackObserver2(new ObserveHomePageFeatureDetailsReference(this)));
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle) {
        android.view.View view = getLayoutInflater().inflate(R.layout.accounts_savings_tab_list_fragment, group, false);
        setupRecyclerView(view);
        return view;
    }

    private final void setupRecyclerView(android.view.View view) {
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.accountsSavingsListRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager((android.content.Context) getActivity(), 1, false));
        recyclerView.RemoteActionCompatParcelizer((androidx.recyclerview.widget.RecyclerView._4) new AddAccountFooterSpacing(0, 0, 3, null));
        recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.accountListAdapter);
        androidx.lifecycle.MutableLiveData<java.util.List<AccountsHomeAdapter.HomeItem>> accountItems = getProductsViewModel().getSavingsListItems();
        if (accountItems != null) {
            // Function reference to observeSavingsListAdapterItems
            final class ObserveSavingsListAdapterItemsReference extends bnd implements Function1 {
                @Override
                public java.lang.Object IconCompatParcelizer(java.lang.Object o1) {
                    invoke((java.util.List) o1);
                    return bjg.RemoteActionCompatParcelizer;
                }

                public final void invoke(java.util.List<? extends AccountsHomeAdapter.HomeItem> items) {
                    ((AccountsSavingsTabFragment) setContentView).observeSavingsListAdapterItems(items);
                }

                ObserveSavingsListAdapterItemsReference(AccountsSavingsTabFragment fragment) {
                    super(1, fragment, AccountsSavingsTabFragment.class, "observeSavingsListAdapterItems",
                            "observeSavingsListAdapterItems(Ljava/util/List;)V", 0);
                }
            }
            accountItems.observe(getViewLifecycleOwner(), new CallbackObserver2(new ObserveSavingsListAdapterItemsReference(this)));
        }
    }

    private final void observeSavingsListAdapterItems(java.util.List<? extends AccountsHomeAdapter.HomeItem> items) {
        Collection collection = items;
        if (collection == null || collection.isEmpty()) {
            return;
        }
        this.accountListAdapter.setItems(items, true);
    }

    @Override
    public void onItemClick(java.lang.Object item, android.view.View view) {
        Fragment$7 currentDestination = getNavController().setContentView();
        if (currentDestination != null && currentDestination.ActivityResultCallback() == R.id.accountsTabbedFragment && (item instanceof AccountsHomeAdapter.HomeItem)) {
            int i = 0;
            if (item instanceof AccountsHomeAdapter.SavingAccountItem) {
                java.lang.String string = getString(R.string.account_savings_item_click_analytics_label);
                logAnalyticsLabel(string);
                getProductsViewModel().setLoaded(false);
                getProductsViewModel().setSelectedAccount(((AccountsHomeAdapter.SavingAccountItem) item).getAccount());
                getNavController().RemoteActionCompatParcelizer(AccountsTabbedFragmentDirections.toSavingsAccount());
            } else if (item instanceof AccountsHomeAdapter.AddAccountItem) {
                getNavController().RemoteActionCompatParcelizer(AccountsTabbedFragmentDirections.toOpenAccount());
            } else if (item instanceof AccountsHomeAdapter.OpenAccountItem) {
                getNavController().RemoteActionCompatParcelizer(AccountsTabbedFragmentDirections.toOpenAccount());
            } else if (item instanceof AccountsHomeAdapter.PromotionItem) {
                SavingsPromotionHomeItem promotionItem = ((AccountsHomeAdapter.PromotionItem) item).getPromotion();
                java.lang.String promotionId = promotionItem == null ? null : promotionItem.getPromotionId();
                if (promotionId == null) {
                    promotionId = "";
                }
                if (promotionId.length() > 0) {
                    i = 1;
                }
                if (i != 0) {
                    getProductsViewModel().loadPromotionDetails(promotionId);
                }
            }
        }
    }

    private final void observeHomePageFeatureDetails(SavingsPromotionInformationDetails details) {
        if (details != null) {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putSerializable("PromotionSavingsDetailsArgs", (Serializable) details);
            getNavController().IconCompatParcelizer(R.id.savingsPromotionDetailFragment, bundle);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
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

        public final AccountsSavingsTabFragment newInstance() {
            return new AccountsSavingsTabFragment();
        }
    }
}
