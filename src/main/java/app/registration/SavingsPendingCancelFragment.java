/*
 * Screen shown while a held savings transaction is being cancelled. The constructor builds two
 * actions, exposed by overriding getOnNegativeAction and getOnResult. The first goes back; the
 * second navigates to the pending result screen, popping back to the accounts tab. onCreate
 * observes the view model's savings account, selected held transaction and cancel result, and each
 * value reaches a bind or handle method through a static bridge. The view shows fixed text, and
 * the status view is switched to networking mode on start.
 */
package app.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import kotlin.Unit;
import com.mellavia.securepasscode.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class SavingsPendingCancelFragment extends AccountsBaseFragment {
    /**
     * Account number from the latest savings account. It starts empty and keeps its last value
     * when a null account arrives.
     */
    private java.lang.String accountName = "";
    /**
     * Pops the navigation back stack when invoked; getOnNegativeAction returns it.
     */
    @NotNull
    private Function0 popAction;
    /**
     * Takes a LiveDataResult and navigates to the result screen; getOnResult returns it.
     */
    @NotNull
    private Function1 resultAction;
    private HashMap viewCache;

    public SavingsPendingCancelFragment() {
        // Both inner lambdas reach the fragment through SavingsPendingCancelFragment.this, so each
        // one holds a reference to it.
        final class PopAction extends Lambda implements Function0 {
            PopAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.popBackStack();
                return Unit.INSTANCE;
            }

            public final void popBackStack() {
                // The controller is looked up when the action runs, not when the constructor
                // builds the lambda.
                SavingsPendingCancelFragment.navController(SavingsPendingCancelFragment.this).popBackStack();
            }
        }
        this.popAction = (Function0)(new PopAction());
        final class ResultAction extends Lambda implements Function1 {
            ResultAction() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.navigateToResult((LiveDataResult)value);
                return Unit.INSTANCE;
            }

            public final void navigateToResult(LiveDataResult result) {
                // popUpTo with inclusive false removes the destinations above
                // accountsTabbedFragment but keeps that one, so going back from the result screen
                // lands on the tab screen rather than here.
                NavOptions options = (new NavOptions.Builder()).setPopUpTo(com.mellavia.securepasscode.R.id.accountsTabbedFragment, false).build();
                Intrinsics.checkNotNullExpressionValue(options, "NavOptions.Builder().set…dFragment, false).build()");
                SavingsPendingCancelFragment.navController(SavingsPendingCancelFragment.this)
                        .navigate(com.mellavia.securepasscode.R.id.action_accountSavingsPendingCancelFragment_to_savingsPendingResultFragment, (Bundle)null, options);
            }
        }
        this.resultAction = (Function1)(new ResultAction());
    }

    /**
     * Static bridges called by the function references and by the anonymous observer; each
     * forwards its value to the matching method on the fragment.
     */
    public static final void observeSavingsAccount(SavingsPendingCancelFragment fragment, SavingsAccount account) {
        fragment.bindAccount(account);
    }

    public static final void observeCurrentPending(SavingsPendingCancelFragment fragment, HeldTransactionRequest request) {
        fragment.bindPending(request);
    }

    public static final void observeResult(SavingsPendingCancelFragment fragment, LiveDataResult result) {
        fragment.handleResult(result);
    }

    /**
     * Lets the inner lambdas reach getNavController.
     */
    public static final NavController navController(SavingsPendingCancelFragment fragment) {
        return fragment.getNavController();
    }

    @Override
    @NotNull
    public Function0 getOnNegativeAction() {
        return this.popAction;
    }

    @Override
    @NotNull
    public Function1 getOnResult() {
        return this.resultAction;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MutableLiveData savingsAccount = this.getViewModel().getSavingsAccount();
        // The account stream may be null; then no account is observed and accountName stays empty.
        if (savingsAccount != null) {
            // Callable reference to observeSavingsAccount, bound to this fragment
            final class SavingsAccountReference extends FunctionReference implements Function1 {
                SavingsAccountReference(SavingsPendingCancelFragment fragment) {
                    super(1, fragment, SavingsPendingCancelFragment.class, "observeSavingsAccount",
                            "observeSavingsAccount(Lcom/mellavia/models/api/accounts/savings/SavingsTopLevelAccount;)V",
                            0);
                }

                @Override
                public Object invoke(Object value) {
                    this.invoke((SavingsAccount)value);
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable SavingsAccount p1) {
                    SavingsPendingCancelFragment.observeSavingsAccount((SavingsPendingCancelFragment)this.receiver, p1);
                }
            }
            // The bound reference goes through the SavingsObserver wrapper, which requires invoke
            // to return non-null, hence the Unit return.
            savingsAccount.observe((LifecycleOwner)this, (Observer)(new SavingsObserver(new SavingsAccountReference(this))));
        }

        MutableLiveData currentPending = this.getViewModel().getSelectedHeldTransaction();
        LifecycleOwner owner = (LifecycleOwner)this;
        // Callable reference to observeCurrentPending, bound to this fragment
        final class CurrentPendingReference extends FunctionReference implements Function1 {
            CurrentPendingReference(SavingsPendingCancelFragment fragment) {
                super(1, fragment, SavingsPendingCancelFragment.class, "observeCurrentPending",
                        "observeCurrentPending(Lcom/mellavia/models/api/accounts/savings/transactions/TransactionRequestsOnHold;)V",
                        0);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((HeldTransactionRequest)value);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable HeldTransactionRequest p1) {
                SavingsPendingCancelFragment.observeCurrentPending((SavingsPendingCancelFragment)this.receiver, p1);
            }
        }
        currentPending.observe(owner, (Observer)(new SavingsObserver(new CurrentPendingReference(this))));
        MutableLiveData cancelResult = this.getViewModel().getCancelResult();
        if (cancelResult != null) {
            // Cancel results use a plain anonymous Observer that calls the static bridge directly.
            cancelResult.observe(owner, new Observer<LiveDataResult>() {
                @Override
                public final void onChanged(LiveDataResult result) {
                    SavingsPendingCancelFragment.observeResult(SavingsPendingCancelFragment.this, result);
                }
            });
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates a generic network call layout; the status view is then set to not loading and
        // cleared.
        View view = inflater.inflate(com.mellavia.securepasscode.R.layout.general_network_call_fragment, container, false);
        StatusView statusView = this.getStatusView();
        if (statusView != null) {
            statusView.setLoading((Boolean)false);
        }

        statusView = this.getStatusView();
        if (statusView != null) {
            statusView.clearStatus();
        }

        statusView = this.getStatusView();
        if (statusView != null) {
            statusView.clearStatus();
        }

        return view;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Uses this fragment's cached lookup, which works here because getView already returns the
        // inflated view; the check throws if the layout lacks the text view.
        TextView it = (TextView)this.findViewById(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(it, "network_call_general_text");
        it.setText((CharSequence)"*cancel pending transaction*");
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView statusView = this.getStatusView();
        if (statusView != null) {
            // Sets networking mode on each start, after the view exists.
            statusView.setMode(LoadingMode.NetworkingOperation);
        }

    }

    /**
     * A null account leaves accountName unchanged.
     */
    private final void bindAccount(SavingsAccount data) {
        if (data != null) {
            this.accountName = data.getAccountNumber();
        }

    }

    private final void bindPending(HeldTransactionRequest data) {
    }

    /**
     * Supplies the cancel-pending error text as this screen's error message resource.
     */
    @Override
    public int getErrorMessageResId() {
        return com.mellavia.securepasscode.R.string.dialog_error_content_cancel_pending;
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
        // Emptied once the view is destroyed so that stale views are not returned.
        this.clearViewCache();
    }

    /**
     * Cache-first lookup: a hit returns at once, and a miss searches the current root and stores
     * the result. With no root it returns null without caching.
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
}
