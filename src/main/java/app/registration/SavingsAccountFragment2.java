/*
 * Shows a savings account with pending requests: the status bar title, the balance, an orange
 * pending notice and one row per held transaction request, plus a call-us button that dials a
 * number taken from resources. onCreate registers the account observer, starts the load and then
 * builds the adapter. observeSavingsAccount rebuilds the whole row list on each update. Tapping
 * cancel on a held row opens a confirmation dialog whose confirm action records the request on the
 * view model and navigates to the cancel screen. Most other adapter callbacks just forward to the
 * listener interface's default implementations.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class SavingsAccountFragment2 extends AccountsBaseFragment implements AccountItemAdapter.Listener {
    /**
     * Last cancel-confirmation dialog built by onHeldTransactionCancelClicked; it is replaced on
     * every cancel tap.
     */
    private AlertDialog alertDialog;
    /**
     * Must exist before onCreateView installs it and before the first account update arrives.
     */
    private AccountItemAdapter adapter;
    private HashMap viewCache;

    /**
     * This callback and the others through onTextClicked defer to the Listener interface's
     * DefaultImpls. Held-transaction cancel is the only listener callback in this class with its
     * own behaviour.
     */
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
        // Registered with the fragment lifecycle, which delivers values only once the fragment is
        // started. So observeSavingsAccount never runs before the adapter below is assigned, even
        // though the load starts first.
        androidx.lifecycle.MutableLiveData<SavingsAccount> savingsAccountLiveData = getViewModel().getSavingsAccount();
        if (savingsAccountLiveData != null) {
            // Function reference to observeSavingsAccount
            final class ObserveSavingsAccountReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public java.lang.Object invoke(java.lang.Object o1) {
                    invoke((SavingsAccount) o1);
                    return Unit.INSTANCE;
                }

                public final void invoke(SavingsAccount savingsAccount) {
                    ((SavingsAccountFragment2) receiver).observeSavingsAccount(savingsAccount);
                }

                ObserveSavingsAccountReference(SavingsAccountFragment2 fragment) {
                    super(1, fragment, SavingsAccountFragment2.class, "observeSavingsAccount",
                            "observeSavingsAccount(Lcom/mellavia/models/api/accounts/savings/SavingsTopLevelAccount;)V",
                            0);
                }
            }
            savingsAccountLiveData.observe((androidx.lifecycle.LifecycleOwner) this, (androidx.lifecycle.Observer) new FunctionObserver3(new ObserveSavingsAccountReference(this)));
        }
        // Starts loading the account; the result arrives through the observer registered above.
        ProductsViewModel.loadSavingsAccount$default(getViewModel(), null, 1, null);
        // Created here rather than in onCreateView, so the adapter and its rows survive view
        // recreation.
        this.adapter = new AccountItemAdapter(this);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle) {
        // Inflates a shared recycler-plus-button layout without attaching it to the container.
        android.view.View view = inflater.inflate(R.layout.common_wrapper_with_button, group, false);
        // Each status view change is guarded on its own because getStatusView can return null: the
        // bar is shown, home is hidden and back is shown.
        StatusView statusView1 = getStatusView();
        if (statusView1 != null) {
            statusView1.setVisible(java.lang.Boolean.valueOf(true));
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setHomeVisible(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setBackVisible(true);
        }
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.common_recycler_recyclerview);
        // Vertical, unreversed list; requireActivity throws if the fragment is not attached.
        recyclerView.setLayoutManager(new LinearLayoutManager((android.content.Context) requireActivity(), 1, false));
        recyclerView.addItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) new TopBottomSpacingDecoration(22, 22));
        recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.adapter);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Looked up in onViewCreated, when getView already returns the new view, so the cached
        // lookup can resolve the button.
        android.widget.Button button = (android.widget.Button) _$_findCachedViewById(R.id.common_button_textview_save);
        button.setText((java.lang.CharSequence) getString(R.string.account_call_us));
        ((android.widget.Button) _$_findCachedViewById(R.id.common_button_textview_save)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View view2) {
                // A click tells the view model, logs the tap under the pending screen name, then
                // dials the pending-transactions number only while an activity is still attached.
                ProductsViewModel.onCallUsClicked$default(SavingsAccountFragment2.this.getViewModel(), null, 1, null);
                Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_savings_pending), ToggleType.Button, "call us");
                androidx.fragment.app.FragmentActivity activity = SavingsAccountFragment2.this.getActivity();
                if (activity != null) {
                    IntentActionsKt.intentActionDial(activity, SavingsAccountFragment2.this.getString(R.string.telephone_transaction_pending));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen view is tracked on every start, so coming back to this screen counts again.
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_savings_pending));
    }

    private final void observeSavingsAccount(SavingsAccount savingsAccount) {
        // A null account still reaches setItems with an empty list, which clears any rows shown
        // before.
        java.util.ArrayList items = new java.util.ArrayList();
        if (savingsAccount != null) {
            StatusView statusView = getStatusView();
            if (statusView != null) {
                statusView.setTitle(savingsAccount.getAccountName());
            }
            setBalanceDetails(savingsAccount);
            // The pending notice always comes first, then the held requests in array order. For
            // example, two held requests give three rows: the notice and two held-transaction
            // rows, each tagged with the account number. A null array gives only the notice.
            java.lang.String pendingMessage = getResources().getString(R.string.accounts_pending_message);
            AccountItemAdapter.InfoItem.ItemColor pendingStyle = AccountItemAdapter.InfoItem.ItemColor.Orange;
            items.add(new AccountItemAdapter.InfoItem(pendingMessage, pendingStyle));
            HeldTransactionRequest[] heldTransactions = savingsAccount.getTransactionRequestsOnHold();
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
        // The inline listener carries the confirm logic, and the shared DismissDialogListener
        // passed after it only closes the dialog.
        StyledDialog.StyledDialogBuilder dialogBuilder = dialogHelper.showCancelTransactionDialog(activity, new android.content.DialogInterface.OnClickListener() {
            @Override
            public final void onClick(android.content.DialogInterface dialogInterface, int i) {
                // The dialog is dismissed first, whether or not navigation follows.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                NavDestination currentDestination = SavingsAccountFragment2.this.getNavController().getCurrentDestination();
                // Navigates only from the pending screen, so a repeat confirmation after leaving
                // it does nothing. The held request and the cancel request are both set before
                // navigating so they are in place for the cancel screen.
                if (currentDestination != null && currentDestination.getId() == R.id.accountSavingsPendingFragment) {
                    SavingsAccountFragment2.this.getViewModel().setSelectedHeldTransaction(item);
                    SavingsAccountFragment2.this.getViewModel().setCancelRequest(ac, item);
                    SavingsAccountFragment2.this.getNavController().navigate(R.id.action_accountSavingsPendingFragment_to_accountSavingsPendingCancelFragment);
                }
            }
        }, DismissDialogListener.INSTANCE);
        // The helper may return no builder, in which case no dialog is created or shown.
        this.alertDialog = dialogBuilder != null ? dialogBuilder.create() : null;
        AlertDialog getstrokecolor = this.alertDialog;
        if (getstrokecolor != null) {
            // The show listener is attached before show() so the view model hears about this
            // display of the dialog.
            getstrokecolor.setOnShowListener(new android.content.DialogInterface.OnShowListener() {
                @Override
                public final void onShow(android.content.DialogInterface dialogInterface) {
                    ProductsViewModel.onCancelDialogShown$default(SavingsAccountFragment2.this.getViewModel(), null, 1, null);
                }
            });
        }
        AlertDialog getstrokecolor2 = this.alertDialog;
        if (getstrokecolor2 != null) {
            getstrokecolor2.show();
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
        // Clearing cached views here stops a recreated view from being served views of the
        // destroyed one.
        _$_clearFindViewByIdCache();
    }

    /**
     * Returns the view with the given id from the current fragment view, caching each lookup. With
     * no view it returns null without caching. An unresolved id is cached as null and is looked up
     * again next time.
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
}
