/*
 * Shows a single mortgage sub-account with an orange info row. onCreate reads the ARG_TEXT1
 * argument, makes a listener-less adapter and observes both the selected mortgage and the selected
 * sub-account, each through ForwardingObserverSecond and a bound function reference. onCreateView
 * attaches the adapter, and onStart asks the view model to load mortgage accounts. A top-account
 * emission only sets the subtitle to the address. A sub-account emission tracks the screen, fills
 * the status view's title, message and balance, and adds one info row holding the argument text.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class MortgageSavingsFragment extends AccountsBaseFragment {
    /**
     * Companion has no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    /**
     * The empty default is replaced in onCreate. It becomes null when there are no arguments or
     * the key is missing.
     */
    private String argText = "";
    private AccountItemAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.argText = arguments != null ? arguments.getString("ARG_TEXT1") : null;
        // No listener is passed, so row clicks are not routed back to this fragment.
        this.adapter = new AccountItemAdapter(null);
        // Registered once, in onCreate, with the fragment as lifecycle owner; the observers stay
        // until the fragment is destroyed.
        getViewModel().getSelectedMortgage().observe(this, new ForwardingObserverSecond(new MortgageTopAccountFunction(this)));
        getViewModel().subAccount().observe(this, new ForwardingObserverSecond(new MortgageSubAccountFunction(this)));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an ignored marker argument and delegates to the private constructor. It is the
         * only public way to build a Companion.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Bound reference to observeMortgageTopAccount. Like the sub-account reference below, it
     * returns Unit so the wrapping observer's non-null check passes.
     */
    final class MortgageTopAccountFunction extends FunctionReference implements Function1 {
        MortgageTopAccountFunction(MortgageSavingsFragment mortgageSavingsFragment) {
            super(1, mortgageSavingsFragment, MortgageSavingsFragment.class, "observeMortgageTopAccount",
                    "observeMortgageTopAccount(Lcom/mellavia/models/api/accounts/mortgages/MortgageTopLevelAccount;)V",
                    0);
        }

        @Override
        public Object invoke(Object obj) {
            Mortgage mortgageTopLevelAccount = (Mortgage) obj;

            MortgageSavingsFragment fragment = (MortgageSavingsFragment) receiver;

            fragment.observeMortgageTopAccount(mortgageTopLevelAccount);

            return Unit.INSTANCE;
        }
    }

    /**
     * Bound reference to observeMortgageSubAccount, with this fragment as receiver.
     */
    final class MortgageSubAccountFunction extends FunctionReference implements Function1 {
        MortgageSubAccountFunction(MortgageSavingsFragment mortgageSavingsFragment) {
            super(1, mortgageSavingsFragment, MortgageSavingsFragment.class, "observeMortgageSubAccount",
                    "observeMortgageSubAccount(Lcom/mellavia/models/api/accounts/mortgages/MortgageSubAccount;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            LoanAccount mortgageSubAccount = (LoanAccount) obj;

            MortgageSavingsFragment fragment = (MortgageSavingsFragment) receiver;

            fragment.observeMortgageSubAccount(mortgageSubAccount);

            return Unit.INSTANCE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.accounts_savings_summary_fragment, viewGroup, false);
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setLoading(true);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.clearStatus();
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setVisible(true);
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

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each return to this screen requests the accounts again. Mask 1
        // makes the first parameter take its default.
        ProductsViewModel.loadMortgageAccounts$default(getViewModel(), null, 1, null);
    }

    private final void observeMortgageTopAccount(Mortgage mortgageTopLevelAccount) {
        // A null mortgage is ignored and the previous subtitle stays.
        if (mortgageTopLevelAccount != null) {
            final StatusView statusView = this.getStatusView();
            if (statusView != null) {
                statusView.setSubtitle(mortgageTopLevelAccount.getFullAddress());
            }
        }
    }

    /**
     * The adapter is not cleared here, so each non-null sub-account emission appends one more info
     * row.
     */
    private final void observeMortgageSubAccount(LoanAccount mortgageSubAccount) {
        if (mortgageSubAccount != null) {
            final FragmentActivity it = this.getActivity();
            // For account number 12345678 the tracked screen name is "Mortgage
            // account/AB/12345678".
            final StringBuilder sb = new StringBuilder().append("Mortgage account/AB/").append(mortgageSubAccount.getAccountNumber());
            Analytics.INSTANCE.trackScreen(it, sb.toString());
            final StatusView statusView = this.getStatusView();
            if (statusView != null) {
                statusView.setTitle(mortgageSubAccount.getAccountNumber());
            }
            final StatusView statusView2 = this.getStatusView();
            if (statusView2 != null) {
                // String.valueOf turns a null balance text into the string "null".
                statusView2.showMessage(String.valueOf(mortgageSubAccount.getCurrentBalanceText()));
            }
            final StatusView statusView3 = this.getStatusView();
            if (statusView3 != null) {
                statusView3.setBalance("");
            }
            final AccountItemAdapter accountItemAdapter = this.adapter;
            if (accountItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            // argText comes from onCreate and may be null.
            accountItemAdapter.addItem((AccountItemAdapter.ViewItem) new AccountItemAdapter.InfoItem(this.argText, AccountItemAdapter.InfoItem.ItemColor.Orange));
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views together with the destroyed view hierarchy.
        _$_clearFindViewByIdCache();
    }

    public View _$_findCachedViewById(int i) {
        // The cache is created lazily. A missing view returns null and nothing is cached; a null
        // stored for an absent id is looked up again on the next call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
