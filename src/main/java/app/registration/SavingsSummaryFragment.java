/*
 * Shows a summary list for the view model's savings account. onCreate reads the title argument,
 * creates the adapter and subscribes to the savings account through a function reference wrapped
 * in SavingsObserver2. onStart asks the view model to load the account each time the fragment
 * starts. When a non-null account arrives, bindSavingsAccount logs the screen with the account
 * number, switches the status view to normal mode, fills in the balance details and adds a single
 * info item carrying the title. Views looked up by id are cached until onDestroyView.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the summary of the selected savings account.
 */
public final class SavingsSummaryFragment extends AccountsBaseFragment {
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    private AccountItemAdapter adapter;
    /**
     * Title for the info item, taken from ARG_TEXT1 in onCreate; it becomes null when there are no
     * arguments or the key is absent.
     */
    private String title = "";
    /**
     * Keeps the info item to a single add per fragment instance, even though each new account
     * value runs the binding again.
     */
    private boolean infoItemAdded;

    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Runs before the adapter and observer are created, so the title is ready when the first
        // account is bound.
        this.title = arguments != null ? arguments.getString("ARG_TEXT1") : null;
        this.adapter = new AccountItemAdapter(null);
        // Function reference to bindSavingsAccount, handed to the observer
        final class AccountReference extends FunctionReferenceImpl implements Function1 {
            AccountReference(SavingsSummaryFragment fragment) {
                super(1, fragment, SavingsSummaryFragment.class, "observeSavingsAccount",
                        "observeSavingsAccount(Lcom/mellavia/models/api/accounts/savings/SavingsTopLevelAccount;)V", 0);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                call((SavingsAccount) obj);
                return Unit.INSTANCE;
            }

            public final void call(SavingsAccount savingsAccount) {
                ((SavingsSummaryFragment) this.receiver).bindSavingsAccount(savingsAccount);
            }
        }
        // Observed with the fragment lifecycle; values arrive only once the fragment is started,
        // after the adapter above exists.
        getViewModel().getSavingsAccount().observe(this, new SavingsObserver2(new AccountReference(this)));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.accounts_savings_summary_fragment, viewGroup, false);
        // The status view starts loading, hidden and enabled, and stays loading until an account
        // is bound.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setLoading(true);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setVisible(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setEnabled(true);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.home_account_savings_summary_recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        recyclerView.addItemDecoration(new RowTypeSpacing(8));
        AccountItemAdapter accountItemAdapter = this.adapter;
        if (accountItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(accountItemAdapter);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Reloads on every start with the default argument, so returning to the screen fetches
        // again and the observer binds the new value.
        ProductsViewModel.loadSavingsAccount$default(getViewModel(), null, 1, null);
    }

    private final void bindSavingsAccount(SavingsAccount savingsAccount) {
        // A null account is ignored, which leaves the status view in loading mode.
        if (savingsAccount != null) {
            // For example, account number 1234 is logged as the screen "Savings account/1234".
            String str = "Savings account/" + savingsAccount.getAccountNumber();
            Analytics.INSTANCE.trackScreen(getActivity(), str);
            StatusView statusView = getStatusView();
            if (statusView != null) {
                statusView.setMode(LoadingMode.Normal);
            }
            setBalanceDetails(savingsAccount);
            AccountItemAdapter accountItemAdapter = this.adapter;
            if (accountItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            // Later values only refresh the balance details; the title row is not added a second
            // time.
            if (!this.infoItemAdded) {
                this.infoItemAdded = true;
                accountItemAdapter.addItem(new AccountItemAdapter.InfoItem(this.title, AccountItemAdapter.InfoItem.ItemColor.Orange));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    /**
     * Cached lookup: a miss searches the current root view and stores the result, and null is
     * returned when no root view exists yet.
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
    }
}
