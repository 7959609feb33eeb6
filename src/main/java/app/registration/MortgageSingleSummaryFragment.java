/*
 * Shows the summary of one mortgage as a list. onCreate reads the header text from the fragment
 * arguments, builds the adapter and subscribes to the view model's selected mortgage. onCreateView
 * attaches that adapter to a vertical RecyclerView, and onStart asks the view model to load
 * mortgages. Each emitted mortgage passes through a bound function reference, the observer wrapper
 * and a static bridge into bindMortgage, which fills the status view and adds one orange header
 * row. A per-view id cache backs findViewById and is emptied when the view is destroyed.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class MortgageSingleSummaryFragment extends AccountsBaseFragment {
    /**
     * Holder with no members, built once through the marker constructor with null.
     */
    public static final MortgageSingleSummaryFragment.Companion Companion = new MortgageSingleSummaryFragment.Companion(null);
    /**
     * Header text for the first list row. onCreate replaces it with the "ARG_TEXT1" argument,
     * which is null when there are no arguments or no such key.
     */
    private java.lang.String argText = "";
    private AccountItemAdapter adapter;
    /**
     * Set once the header has been added, so later emissions do not add it again. Nothing resets
     * it, and the adapter outlives the view, so the header stays when the view is recreated.
     */
    private boolean headerAdded;
    /**
     * Lazily created map from view id to the View found under the current root; cleared in
     * onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Static bridge that the function reference calls; it forwards the emitted mortgage, which may
     * be null, to bindMortgage.
     */
    public static final void observeMortgageSingle(MortgageSingleSummaryFragment fragment, Mortgage mortgage) {
        fragment.bindMortgage(mortgage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        java.lang.String it = arguments != null ? arguments.getString("ARG_TEXT1") : null;
        this.argText = it;
        // The adapter must be set before onCreateView, which throws if it is still unset.
        this.adapter = new AccountItemAdapter(null);
        LiveData mortgageData = this.getViewModel().getSelectedMortgage();
        // With the fragment itself as owner, the subscription lasts until the fragment is
        // destroyed rather than just its view, and LiveData delivers values only while the
        // fragment is at least started.
        LifecycleOwner owner = (LifecycleOwner)this;
        // Callable reference to observeMortgageSingle, bound to this fragment
        final class SingleMortgageReference extends FunctionReference implements Function1 {
            SingleMortgageReference(MortgageSingleSummaryFragment fragment) {
                // Arity 1 with this fragment as receiver; the name and signature strings only
                // describe the reference, and invoke performs the call.
                super(1, fragment, MortgageSingleSummaryFragment.class, "observeMortgageSingle",
                        "observeMortgageSingle(Lcom/mellavia/models/api/accounts/mortgages/MortgageTopLevelAccount;)V",
                        0);
            }

            @Override
            public Object invoke(Object value) {
                // The generic entry point casts the value to Mortgage, forwards it and returns
                // Unit, because the observer wrapper requires a non-null result.
                this.invoke((Mortgage)value);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Mortgage p1) {
                MortgageSingleSummaryFragment.observeMortgageSingle((MortgageSingleSummaryFragment)this.receiver, p1);
            }
        }
        Function1 callback = (Function1)(new SingleMortgageReference(this));
        mortgageData.observe(owner, (Observer)(new MortgageSingleObserver(callback)));
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.mellavia.securepasscode.R.layout.accounts_savings_summary_fragment, container, false);
        // Before each call the status view is fetched again and the call is skipped when it is
        // absent, so the list still inflates without it.
        StatusView statusView = this.getStatusView();
        if (statusView != null) {
            statusView.setLoading((Boolean)true);
        }

        statusView = this.getStatusView();
        if (statusView != null) {
            statusView.clearStatus();
        }

        statusView = this.getStatusView();
        if (statusView != null) {
            statusView.setVisible(true);
        }

        RecyclerView recyclerView = (RecyclerView)view.findViewById(com.mellavia.securepasscode.R.id.home_account_savings_summary_recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Orientation 1 is vertical, and the layout is not reversed.
        recyclerView.setLayoutManager((LayoutManager)(new LinearLayoutManager((Context)this.requireActivity(), 1, false)));
        recyclerView.addItemDecoration((ItemDecoration)(new RowTypeSpacing(8)));
        AccountItemAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        recyclerView.setAdapter((Adapter)currentAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. The mask 1 tells the call to use the default value of its first
        // parameter instead of the null passed.
        ProductsViewModel.loadMortgageAccounts$default(this.getViewModel(), null, 1, null);
    }

    /**
     * Does nothing for a null mortgage or one without loan accounts. Only the first loan account
     * is read, and only for the analytics screen name.
     */
    private final void bindMortgage(Mortgage data) {
        if (data != null) {
            LoanAccount[] loanAccounts = data.getMortgageAccounts();
            LoanAccount it;
            if (loanAccounts != null && loanAccounts.length > 0) {
                it = loanAccounts[0];
            } else {
                it = null;
            }
            if (it != null) {
                // For account number 12345678, the tracked screen is "Mortgage account/12345678".
                java.lang.String screenName = "Mortgage account/" + it.getAccountNumber();
                Analytics.INSTANCE.trackScreen(this.getActivity(), screenName);
                StatusView statusView = this.getStatusView();
                if (statusView != null) {
                    statusView.setTitle(data.getTitle());
                }

                statusView = this.getStatusView();
                if (statusView != null) {
                    statusView.setSubtitle(data.getFullAddress());
                }

                statusView = this.getStatusView();
                if (statusView != null) {
                    MortgageSecurity security = data.getMortgageSecurity();
                    statusView.showMessage(security != null ? security.getPostalTitle() : null);
                }

                statusView = this.getStatusView();
                if (statusView != null) {
                    statusView.setBalance("");
                }

                AccountItemAdapter currentAdapter = this.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                java.lang.String text = this.argText;
                AccountItemAdapter.InfoItem header = new AccountItemAdapter.InfoItem(text, AccountItemAdapter.InfoItem.ItemColor.Orange);
                // The header is built on every emission but added only the first time.
                if (!this.headerAdded) {
                    currentAdapter.addItem((AccountItemAdapter.ViewItem)header);
                    this.headerAdded = true;
                }
            }
        }

    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is gone stops the cache from returning views of the destroyed
        // hierarchy.
        this.clearViewCache();
    }

    /**
     * Checks the cache first; on a miss it searches the current root and stores the result. With
     * no root it returns null and caches nothing. A null result is cached, but get then returns
     * null, so the next call searches again.
     */
    @Nullable
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            this.viewCache.put(id, found);
            return found;
        } else {
            return cached;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
