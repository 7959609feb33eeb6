/*
 * Shows the withdraw screen for the journey's primary account: a heading, the account, then the
 * restrictions built from the account's transfer options. Each start rebuilds the list, and it
 * pops back to chooseAccountFragment when the account or its options cannot be found. When there
 * are no restrictions, or the account is being closed, it moves on from
 * withdrawRestrictionsFragment instead, popping the back stack to a screen picked by transaction
 * kind. Otherwise the view model records and tracks the withdrawal selection before the
 * restrictions are shown.
 */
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

public final class WithdrawFragment2 extends PayInBaseFragment implements TandPListAdapter.AccountListListener {
    private TandPListAdapter adapter;

    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this fragment as the row listener, which it implements as
        // TandPListAdapter.AccountListListener.
        this.adapter = new TandPListAdapter(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            toolbarController.setTitle("Withdraw");
        }
        StatusView toolbarController2 = getStatusView();
        if (toolbarController2 != null) {
            toolbarController2.setBackEnabled(true);
        }
        StatusView toolbarController3 = getStatusView();
        if (toolbarController3 != null) {
            // The title is fixed and back is enabled, but the status view is hidden on this
            // screen.
            toolbarController3.setVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
        recyclerView.addItemDecoration(new NotLastBottomSpacing(34));
        TandPListAdapter accountListAdapter = this.adapter;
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
        // Moves focus to the firstFocus view once the layout exists.
        findViewCached(R.id.firstFocus).requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Items are rebuilt on every start, so state changed on a later screen shows up after
        // returning here.
        loadItems();
    }

    private final void loadItems() {
        CustomerFinancialSummary summary = getViewModel().getCustomerFinancialSummary();
        if (summary == null) {
            return;
        }
        // The journey's primary account is looked up twice: here as a savings account for display,
        // and below as a card record for the restrictions.
        SavingsAccount account = summary.findSavingsAccount(getViewModel().getJourney().getAccountPrimary());
        if (account == null) {
            // popBackStack with inclusive false keeps chooseAccountFragment on the stack and
            // returns to it.
            getNavController().popBackStack(R.id.chooseAccountFragment, false);
            return;
        }
        ArrayList arrayList = new ArrayList();
        // The heading and account rows go in with the true flag. After this the method either
        // leaves the screen or passes the restrictions through setItems with its default for the
        // second argument.
        arrayList.add(new TandPListAdapter.ViewItem_Instruction_Heading(getViewModel().getJourney().getClosingPrompt()));
        arrayList.add(new TandPListAdapter.ViewItemAccountPrimary(account));
        TandPListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        accountListAdapter.setItems(arrayList, true);
        CardRecord card = getViewModel().findTransferOptions(getViewModel().getJourney().getAccountPrimary());
        if (card == null) {
            getNavController().popBackStack(R.id.chooseAccountFragment, false);
            return;
        }
        // The restrictions depend on the transaction kind, the journey, the card and whether the
        // account is closing.
        ArrayList<TandPListAdapter.ViewItemBase> items = AccountsFactory.INSTANCE.restrictions(getViewModel().getTransactionKind(), getActivity(), getViewModel().getJourney(), card, getViewModel().getJourney().isClosingAccount());
        // Without restrictions to show, skip ahead to the next step of the flow
        if (items.isEmpty() || getViewModel().getJourney().isClosingAccount()) {
            NavDestination currentDestination = getNavController().getCurrentDestination();
            // The navigation actions below belong to withdrawRestrictionsFragment. From any other
            // destination nothing happens, and the list keeps only the heading and account rows.
            if (currentDestination == null || currentDestination.getId() != R.id.withdrawRestrictionsFragment) {
                return;
            }
            // Pops back to choosePaymentTypeFragment by default. Transfer and Withdraw replace
            // that target, and Unknown keeps the default. For example, Withdraw pops up to
            // withdrawMainFragment and leaves it on the stack under the next screen.
            NavOptions navOptionsBuild = new NavOptions.Builder().setPopUpTo(R.id.choosePaymentTypeFragment, false).build();
            Intrinsics.checkNotNullExpressionValue(navOptionsBuild, "NavOptions.Builder().set…eFragment, false).build()");
            TransactionKind kind = getViewModel().getTransactionKind();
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
            // Closing comes before internal; a journey that is neither closing nor internal goes
            // to the external choice screen.
            if (getViewModel().getJourney().isClosingAccount()) {
                getNavController().navigate(R.id.action_withdrawRestrictionsFragment_to_closeMainFragment2, null, navOptionsBuild);
                return;
            } else if (getViewModel().getJourney().isInternal()) {
                getNavController().navigate(R.id.action_withdrawRestrictionsFragment_to_internalChooseFragment, null, navOptionsBuild);
                return;
            } else {
                getNavController().navigate(R.id.action_withdrawRestrictionsFragment_to_externalChooseFragment, null, navOptionsBuild);
                return;
            }
        }
        // Reached only when there is at least one restriction and the journey does not close an
        // account.
        getViewModel().updateWithdrawalSelection();
        getViewModel().trackWithdraw(getResources());
        TandPListAdapter accountListAdapter2 = this.adapter;
        if (accountListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        RecyclerAdapterBase.setItems$default((RecyclerAdapterBase) accountListAdapter2, items, false, 2, null);
    }

    /**
     * Empties this class's own cache, which findViewCached below fills.
     */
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

    /**
     * Caches each found view by id until the view is destroyed; returns null while no view exists.
     */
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
