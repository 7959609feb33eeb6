package app.registration;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class SavingsAccountFragment2 extends AccountsBaseFragment implements AccountItemAdapter.Listener {
    private getStrokeColor alertDialog;
    private AccountItemAdapter adapter;
    private HashMap viewCache;

    @Override
    public void onHeaderInfoClicked() {
        AccountItemAdapter.Listener.DefaultImpls.onHeaderInfoClicked(this);
    }

    @Override
    public void onLisaPaidInClicked(AccountItemAdapter.LisaPaidInCircleItem item, android.view.View itemView) {
        AccountItemAdapter.Listener.DefaultImpls.onLisaPaidInClicked(this, item, itemView);
    }

    @Override
    public void onToggleChanged(boolean selected, java.lang.String label) {
        AccountItemAdapter.Listener.DefaultImpls.onToggleChanged(this, selected, label);
    }

    @Override
    public void onAccountClicked(LoanAccount account) {
        AccountItemAdapter.Listener.DefaultImpls.onAccountClicked(this, account);
    }

    @Override
    public void onMessageClicked(java.lang.String messageId) {
        AccountItemAdapter.Listener.DefaultImpls.onMessageClicked(this, messageId);
    }

    @Override
    public void onLinkClicked(AccountItemAdapter.LinkItem item, android.view.View view) {
        AccountItemAdapter.Listener.DefaultImpls.onLinkClicked(this, item, view);
    }

    @Override
    public void onHelpClicked() {
        AccountItemAdapter.Listener.DefaultImpls.onHelpClicked(this);
    }

    @Override
    public void onButtonClicked(AccountItemAdapter.ButtonItem item) {
        AccountItemAdapter.Listener.DefaultImpls.onButtonClicked(this, item);
    }

    @Override
    public void onFooterClicked() {
        AccountItemAdapter.Listener.DefaultImpls.onFooterClicked(this);
    }

    @Override
    public void onTextClicked(java.lang.String text) {
        AccountItemAdapter.Listener.DefaultImpls.onTextClicked(this, text);
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        androidx.lifecycle.MutableLiveData<SavingsTopLevelAccount> savingsAccountLiveData = getProductsViewModel().getSavingsAccount();
        if (savingsAccountLiveData != null) {
            // Function reference to observeSavingsAccount
            final class ObserveSavingsAccountReference extends bnd implements Function1 {
                @Override
                public java.lang.Object IconCompatParcelizer(java.lang.Object o1) {
                    invoke((SavingsTopLevelAccount) o1);
                    return bjg.RemoteActionCompatParcelizer;
                }

                public final void invoke(SavingsTopLevelAccount savingsAccount) {
                    ((SavingsAccountFragment2) setContentView).observeSavingsAccount(savingsAccount);
                }

                ObserveSavingsAccountReference(SavingsAccountFragment2 fragment) {
                    super(1, fragment, SavingsAccountFragment2.class, "observeSavingsAccount",
                            "observeSavingsAccount(Lcom/mellavia/models/api/accounts/savings/SavingsTopLevelAccount;)V",
                            0);
                }
            }
            savingsAccountLiveData.observe((androidx.lifecycle.LifecycleOwner) this, (androidx.lifecycle.Observer) new FunctionObserver3(new ObserveSavingsAccountReference(this)));
        }
        ProductsViewModel.loadSavingsAccount$default(getProductsViewModel(), null, 1, null);
        this.adapter = new AccountItemAdapter(this);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle) {
        android.view.View view = inflater.inflate(R.layout.common_wrapper_with_button, group, false);
        StatusView statusView1 = getStatusView();
        if (statusView1 != null) {
            statusView1.setToolbarVisible(java.lang.Boolean.valueOf(true));
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setBottomBarVisible(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setBackButtonVisible(true);
        }
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.common_recycler_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager((android.content.Context) requireActivity(), 1, false));
        recyclerView.RemoteActionCompatParcelizer((androidx.recyclerview.widget.RecyclerView._4) new TopBottomSpacingDecoration(22, 22));
        recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.adapter);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        android.widget.Button button = (android.widget.Button) _$_findCachedViewById(R.id.common_button_textview_save);
        button.setText((java.lang.CharSequence) getString(R.string.account_call_us));
        ((android.widget.Button) _$_findCachedViewById(R.id.common_button_textview_save)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view2) {
                ProductsViewModel.onCallUsClicked$default(SavingsAccountFragment2.this.getProductsViewModel(), null, 1, null);
                Analytics.Companion.trackEvent(AppScreens.Accounts.SavingsPending.INSTANCE.getScreen().getName(), Analytics.EventType.Button, "call us");
                androidx.fragment.app.FragmentActivity activity = SavingsAccountFragment2.this.getActivity();
                if (activity != null) {
                    IntentActionsKt.callPhoneNumber(activity, SavingsAccountFragment2.this.getString(R.string.telephone_transaction_pending));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.Companion.trackScreen(getActivity(), AppScreens.Accounts.SavingsPending.INSTANCE.getScreen().getName());
    }

    private final void observeSavingsAccount(SavingsTopLevelAccount savingsAccount) {
        java.util.ArrayList items = new java.util.ArrayList();
        if (savingsAccount != null) {
            StatusView statusView = getStatusView();
            if (statusView != null) {
                statusView.setHeaderTitle(savingsAccount.getAccountName());
            }
            updateAccountHeader(savingsAccount);
            java.lang.String pendingMessage = getResources().getString(R.string.accounts_pending_message);
            AccountItemAdapter.MessageItem.Style pendingStyle = AccountItemAdapter.MessageItem.Style.Orange;
            items.add(new AccountItemAdapter.MessageItem(pendingMessage, pendingStyle, null, false, null, null, 44, null));
            HeldTransactionRequest[] heldTransactions = savingsAccount.getHeldTransactions();
            if (heldTransactions != null) {
                for (HeldTransactionRequest transaction : heldTransactions) {
                    items.add(new AccountItemAdapter.HeldTransactionItem(savingsAccount.getAccountNumber(), transaction));
                }
            }
        }
        this.adapter.setItems(items, true);
    }

    @Override
    public void onHeldTransactionCancelClicked(final java.lang.String ac, final HeldTransactionRequest item) {
        DialogHelper.Companion dialogHelper = DialogHelper.Companion;
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        getStrokeColor.write dialogBuilder = dialogHelper.createConfirmationDialog(activity, new android.content.DialogInterface.OnClickListener() {
            @Override
            public final void onClick(android.content.DialogInterface dialogInterface, int i) {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                Fragment$7 currentDestination = SavingsAccountFragment2.this.getNavController().setContentView();
                if (currentDestination != null && currentDestination.ActivityResultCallback() == R.id.accountSavingsPendingFragment) {
                    SavingsAccountFragment2.this.getProductsViewModel().setSelectedHeldTransaction(item);
                    SavingsAccountFragment2.this.getProductsViewModel().setCancelRequest(ac, item);
                    SavingsAccountFragment2.this.getNavController().read(R.id.action_accountSavingsPendingFragment_to_accountSavingsPendingCancelFragment);
                }
            }
        }, DismissDialogListener.INSTANCE);
        this.alertDialog = dialogBuilder != null ? dialogBuilder.write() : null;
        getStrokeColor getstrokecolor = this.alertDialog;
        if (getstrokecolor != null) {
            getstrokecolor.setOnShowListener(new android.content.DialogInterface.OnShowListener() {
                @Override
                public final void onShow(android.content.DialogInterface dialogInterface) {
                    ProductsViewModel.onCancelDialogShown$default(SavingsAccountFragment2.this.getProductsViewModel(), null, 1, null);
                }
            });
        }
        getStrokeColor getstrokecolor2 = this.alertDialog;
        if (getstrokecolor2 != null) {
            getstrokecolor2.show();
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
}
