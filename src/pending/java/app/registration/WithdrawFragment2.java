package app.registration;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class WithdrawFragment2 extends PayInBaseFragment implements AccountListAdapter.Listener {
    private AccountListAdapter adapter;

    private HashMap viewCache;

    @Override
    public void onAccountClicked(SavingsAccount item) {
        AccountListAdapter.Listener.DefaultImpls.onAccountClicked(this, item);
    }

    @Override
    public void onAddClicked() {
        AccountListAdapter.Listener.DefaultImpls.onAddClicked(this);
    }

    @Override
    public void onItemClicked(AccountListAdapter.DetailItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AccountListAdapter.Listener.DefaultImpls.onItemClicked(this, item);
    }

    @Override
    public void onItemClicked(AccountListAdapter.OptionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AccountListAdapter.Listener.DefaultImpls.onItemClicked(this, item);
    }

    @Override
    public void onNameClicked(String item) {
        AccountListAdapter.Listener.DefaultImpls.onNameClicked(this, item);
    }

    @Override
    public void onTitleClicked(AccountListAdapter.TitleItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AccountListAdapter.Listener.DefaultImpls.onTitleClicked(this, item);
    }

    @Override
    public void onInfoClicked(AccountListAdapter.InfoItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AccountListAdapter.Listener.DefaultImpls.onInfoClicked(this, item);
    }

    @Override
    public void onExpandClicked(AccountListAdapter.ExpandableItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AccountListAdapter.Listener.DefaultImpls.onExpandClicked(this, item);
    }

    @Override
    public void onTextClicked(String item) {
        AccountListAdapter.Listener.DefaultImpls.onTextClicked(this, item);
    }

    @Override
    public void onLabelClicked(AccountLabel item) {
        AccountListAdapter.Listener.DefaultImpls.onLabelClicked(this, item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new AccountListAdapter(this, null, 2, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        StatusView toolbarController = toolbarController();
        if (toolbarController != null) {
            toolbarController.setTitle("Withdraw");
        }
        StatusView toolbarController2 = toolbarController();
        if (toolbarController2 != null) {
            toolbarController2.setBackEnabled(true);
        }
        StatusView toolbarController3 = toolbarController();
        if (toolbarController3 != null) {
            toolbarController3.setVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
        recyclerView.addItemDecoration(new NotLastBottomSpacing(34));
        AccountListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(accountListAdapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((FocusHolderView) findViewCached(R.id.focusHolder)).requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadItems();
    }

    private final void loadItems() {
        CustomerFinancialSummary summary = baseFragment().getSummary();
        if (summary == null) {
            return;
        }
        SavingsAccount account = summary.findAccount(baseFragment().getState().getAccountId());
        if (account == null) {
            navController().popBackStack(R.id.chooseAccountFragment, false);
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AccountListAdapter.HeaderItem(baseFragment().getState().getHeader()));
        arrayList.add(new AccountListAdapter.AccountItem(account));
        AccountListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        accountListAdapter.setItems(arrayList, true);
        CardRecord card = baseFragment().getCardRecord(baseFragment().getState().getAccountId());
        if (card == null) {
            navController().popBackStack(R.id.chooseAccountFragment, false);
            return;
        }
        ArrayList<AccountListAdapter.Item> items = PaymentItemsFactory.Companion.buildRestrictionItems(baseFragment().getKind(), getActivity(), baseFragment().getState(), card, baseFragment().isClosingAccount());
        // Without restrictions to show, skip ahead to the next step of the flow
        if (items.isEmpty() || baseFragment().getState().isClosing()) {
            NavDestination currentDestination = navController().getCurrentDestination();
            if (currentDestination == null || currentDestination.getId() != R.id.withdrawRestrictionsFragment) {
                return;
            }
            NavOptions navOptionsBuild = new NavOptions.Builder().setPopUpTo(R.id.choosePaymentTypeFragment, false).build();
            Intrinsics.checkNotNullExpressionValue(navOptionsBuild, "NavOptions.Builder().set…eFragment, false).build()");
            TransactionKind kind = baseFragment().getKind();
            switch (kind) {
                case Transfer:
                    navOptionsBuild = new NavOptions.Builder().setPopUpTo(R.id.transferMainFragment, false).build();
                    Intrinsics.checkNotNullExpressionValue(navOptionsBuild, "NavOptions.Builder().set…nFragment, false).build()");
                    break;
                case Withdraw:
                    navOptionsBuild = new NavOptions.Builder().setPopUpTo(R.id.withdrawMainFragment, false).build();
                    Intrinsics.checkNotNullExpressionValue(navOptionsBuild, "NavOptions.Builder().set…nFragment, false).build()");
                    break;
                default:
                    break;
            }
            if (baseFragment().getState().isClosing()) {
                navController().navigate(R.id.action_withdrawRestrictionsFragment_to_closeMainFragment2, null, navOptionsBuild);
                return;
            } else if (baseFragment().getState().isInternal()) {
                navController().navigate(R.id.action_withdrawRestrictionsFragment_to_internalChooseFragment, null, navOptionsBuild);
                return;
            } else {
                navController().navigate(R.id.action_withdrawRestrictionsFragment_to_externalChooseFragment, null, navOptionsBuild);
                return;
            }
        }
        baseFragment().markRestrictionsShown();
        TransactionViewModel.refresh$default(baseFragment(), null, 1, null);
        AccountListAdapter accountListAdapter2 = this.adapter;
        if (accountListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        RecyclerAdapterBase.setItems$default((RecyclerAdapterBase) accountListAdapter2, items, false, 2, null);
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
