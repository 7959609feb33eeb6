package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;


public final class ExternalConfirmFragment extends PayInBaseFragment implements AccountListAdapter.Listener {
    private AccountListAdapter adapter;
    private HashMap viewCache;

    @Override
    public void onAccountClick(AccountListAdapter.AccountItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AccountListAdapter.Listener.navigator.handleAccountClick(this, item);
    }

    @Override
    public void onDetailClick(AccountListAdapter.DetailItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AccountListAdapter.Listener.navigator.handleDetailClick(this, item);
    }

    @Override
    public void onFooterClick() {
        AccountListAdapter.Listener.navigator.handleFooterClick(this);
    }

    @Override
    public void onTextClick(String str) {
        AccountListAdapter.Listener.navigator.handleTextClick(this, str);
    }

    @Override
    public void onSavingsAccountClick(SavingsAccount savingsAccount) {
        AccountListAdapter.Listener.navigator.handleSavingsAccountClick(this, savingsAccount);
    }

    @Override
    public void onTitleClick(AccountListAdapter.TitleItem titleItem) {
        Intrinsics.checkNotNullParameter(titleItem, "item");
        AccountListAdapter.Listener.navigator.handleTitleClick(this, titleItem);
    }

    @Override
    public void onItemClick(AccountListAdapter.ViewItemCardDetailsType viewItemCardDetailsType) {
        Intrinsics.checkNotNullParameter(viewItemCardDetailsType, "item");
        AccountListAdapter.Listener.navigator.handleItemClick(this, viewItemCardDetailsType);
    }

    @Override
    public void onExpandedClick(AccountListAdapter.ExpandedItem expandedItem) {
        Intrinsics.checkNotNullParameter(expandedItem, "item");
        AccountListAdapter.Listener.navigator.handleExpandedClick(this, expandedItem);
    }

    @Override
    public void onLabelClick(String str) {
        AccountListAdapter.Listener.navigator.handleLabelClick(this, str);
    }

    @Override
    public void onAccountLabelClick(AccountLabel accountLabel) {
        AccountListAdapter.Listener.navigator.handleAccountLabelClick(this, accountLabel);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new AccountListAdapter(this, null, 2, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.common_wrapper_with_button, viewGroup, false);
        if (getViewModel().getFlow().isExternal()) {
            StatusView statusView2 = getToolbar();
            if (statusView2 != null) {
                statusView2.setTitle(getResources().getString(R.string.topbar_close));
            }
        } else {
            StatusView statusView3 = getToolbar();
            if (statusView3 != null) {
                statusView3.setTitle("External account");
            }
        }
        StatusView statusView4 = getToolbar();
        if (statusView4 != null) {
            statusView4.setButtonVisible(true);
        }
        StatusView statusView5 = getToolbar();
        if (statusView5 != null) {
            statusView5.setBackEnabled(false);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        recyclerView.RemoteActionCompatParcelizer((RecyclerView._4) new NotLastBottomSpacing(34));
        AccountListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(accountListAdapter);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Button button = (Button) findView(R.id.common_button_textview_save);
        Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_save");
        button.setText("Confirm");
        ((Button) findView(R.id.common_button_textview_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                getNavController().read(R.id.action_externalConfirmFragment_to_externalWithdrawalFraudWarningFragment);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.tracker.trackScreen(getActivity(), getViewModel().getFlow().getFlowName() + "/External confirm");
        populateList();
    }

    private final void populateList() {
        ExpandedFormat expandedFormat;
        CustomerFinancialSummary summary = getViewModel().getSummary();
        if (summary != null && (expandedFormat = getViewModel().getExpandedFormat()) != null) {
            ConfirmationItems.Factory factory = ConfirmationItems.factory;
            String accountName = summary.getAccountName(expandedFormat.getDetails().getAccountId());
            AccountLabel accountLabel = expandedFormat.getDetails().getAccountLabel();
            ArrayList<AccountListAdapter.ListItem> items = factory.createItems(expandedFormat, accountName, accountLabel != null ? accountLabel.getValue() : null, false);
            AccountListAdapter accountListAdapter = this.adapter;
            if (accountListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            accountListAdapter.setItems(items, true);
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View findView(int i) {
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
