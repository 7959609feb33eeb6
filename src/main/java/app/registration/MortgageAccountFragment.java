/*
 * Shows one top-level mortgage and its sub-accounts in a list. The adapter is made in onCreate and
 * attached in onCreateView. onStart registers an observer on the view model's selected mortgage,
 * which runs through ForwardingObserverTop and MortgageTopAccountFunction into
 * observeMortgageTopAccount. That method clears the adapter, then fills the status view and adds
 * sub-account rows, a header, the top-account row and, when fees are due, a warning. A back press
 * clears the selection. Clicks only navigate while the current destination is the extended
 * mortgage screen.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import kotlin.Unit;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.home.BaseHomeActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MortgageAccountFragment extends AccountsBaseFragment implements AccountItemAdapter.Listener, BaseHomeActivity.OnBackPressedListener {
    /**
     * Lazily created map from view id to view; filled by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Set in onCreate; every read checks for null and throws an uninitialized-property exception,
     * so onCreate must run before any other use.
     */
    private AccountItemAdapter adapter;

    @Override
    public void onHeldTransactionCancelClicked(String str, HeldTransactionRequest heldTransactionRequest) {
        Intrinsics.checkParameterIsNotNull(str, "ac");
        Intrinsics.checkParameterIsNotNull(heldTransactionRequest, "item");
        // Each of these three callbacks null-checks its arguments first, then hands off to the
        // listener interface's default implementation.
        AccountItemAdapter.Listener.DefaultImpls.onHeldTransactionCancelClicked(this, str, heldTransactionRequest);
    }

    @Override
    public void onMessageClicked(String str) {
        Intrinsics.checkParameterIsNotNull(str, "messageId");
        AccountItemAdapter.Listener.DefaultImpls.onMessageClicked(this, str);
    }

    @Override
    public void onToggleChanged(boolean z, String str) {
        Intrinsics.checkParameterIsNotNull(str, "label");
        AccountItemAdapter.Listener.DefaultImpls.onToggleChanged(this, z, str);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Made here, not in onCreateView, so the same adapter and its items outlive a destroyed
        // and recreated view. Passing this routes row clicks to onAccountClicked and
        // onTextClicked.
        this.adapter = new AccountItemAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.accounts_mortgage_single_summary_fragment, viewGroup, false);
        // Before any data arrives, the status view is put into loading, cleared and shown. Each
        // step is skipped if getStatusView returns null.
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
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.home_account_mortgage_single_summary_recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Orientation 1 is vertical, and false means the list is not laid out in reverse.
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
        // Removing this owner's observers first keeps repeated onStart calls from stacking
        // observers. Without it, each start would add one more, and every emission would rebuild
        // the list once per observer.
        getViewModel().getSelectedMortgage().removeObservers(this);
        getViewModel().getSelectedMortgage().observe(this, new ForwardingObserverTop(new MortgageTopAccountFunction(this)));
    }

    /**
     * Bound function reference with the fragment as receiver. It lets ForwardingObserverTop call
     * the private observeMortgageTopAccount.
     */
    final class MortgageTopAccountFunction extends FunctionReference implements Function1 {
        MortgageTopAccountFunction(MortgageAccountFragment mortgageAccountFragment) {
            super(1, mortgageAccountFragment, MortgageAccountFragment.class, "observeMortgageTopAccount",
                    "observeMortgageTopAccount(Lcom/mellavia/models/api/accounts/mortgages/MortgageTopLevelAccount;)V",
                    0);
        }

        @Override
        public Object invoke(Object obj) {
            Mortgage mortgageTopLevelAccount = (Mortgage) obj;

            MortgageAccountFragment fragment = (MortgageAccountFragment) receiver;

            fragment.observeMortgageTopAccount(mortgageTopLevelAccount);

            // Returning Unit rather than null lets the observer's non-null check on the result
            // pass.
            return Unit.INSTANCE;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to report the press as handled. If the null selection reaches
        // observeMortgageTopAccount, the list is cleared and nothing is added.
        getViewModel().setSelectedMortgage(null);
        return true;
    }

    private final void observeMortgageTopAccount(Mortgage mortgageTopLevelAccount) {
        // The whole body is wrapped so that any Throwable, checked ones from the reflective calls
        // included, is rethrown through sneakyThrow without being declared.
        try {
            AccountItemAdapter accountItemAdapter = this.adapter;
            if (accountItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            // Clearing first means each emission replaces the list rather than appending to it. A
            // null mortgage leaves the list empty.
            accountItemAdapter.clear();
            if (mortgageTopLevelAccount != null) {
                final FragmentActivity it = this.getActivity();
                Analytics.INSTANCE.trackScreen(it, "Mortgage account/AB");
                // Calls the default-arguments bridge with mask 1, so the first parameter takes its
                // default value instead of the passed null.
                ProductsViewModel.loadMortgageAccounts$default(this.getViewModel(), null, 1, null);
                final StatusView statusView = this.getStatusView();
                if (statusView != null) {
                    statusView.setTitle(mortgageTopLevelAccount.getTitle());
                }
                final StatusView statusView2 = this.getStatusView();
                if (statusView2 != null) {
                    statusView2.setSubtitle(mortgageTopLevelAccount.getFullAddress());
                }
                final StatusView statusView3 = this.getStatusView();
                if (statusView3 != null) {
                    final MortgageSecurity mortgageSecurity = mortgageTopLevelAccount.getMortgageSecurity();
                    // Falls back to null when the mortgage has no security.
                    final String s = (mortgageSecurity != null) ? mortgageSecurity.getPostalTitle() : null;
                    statusView3.showMessage(s);
                }
                final StatusView statusView4 = this.getStatusView();
                if (statusView4 != null) {
                    statusView4.setBalance("");
                }
                // Sub-accounts are added in array order, before the header and top-account row. A
                // null array adds none.
                final LoanAccount[] mortgageSubAccounts = mortgageTopLevelAccount.getMortgageAccounts();
                if (mortgageSubAccounts != null) {
                    final List subAccounts = kotlin.collections.ArraysKt.toList(mortgageSubAccounts);
                    if (subAccounts != null) {
                        final Iterator<LoanAccount> iterator = subAccounts.iterator();
                        while (iterator.hasNext()) {
                            final LoanAccount mortgageSubAccount = iterator.next();
                            final AccountItemAdapter accountItemAdapter2 = this.adapter;
                            if (accountItemAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            }
                            accountItemAdapter2.addItem((AccountItemAdapter.ViewItem) new AccountItemAdapter.SubAccountItem(mortgageSubAccount));
                        }
                    }
                }
                final AccountItemAdapter accountItemAdapter3 = this.adapter;
                if (accountItemAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                accountItemAdapter3.addItem((AccountItemAdapter.ViewItem) new AccountItemAdapter.HeaderItem("Your mortgage accounts"));
                final AccountItemAdapter accountItemAdapter4 = this.adapter;
                if (accountItemAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                accountItemAdapter4.addItem((AccountItemAdapter.ViewItem) new AccountItemAdapter.TopAccountItem(mortgageTopLevelAccount));
                // The warning row is added only when fees are due.
                if (mortgageTopLevelAccount.hasFeesDue()) {
                    final AccountItemAdapter accountItemAdapter5 = this.adapter;
                    if (accountItemAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    // The warning text is a fixed opening sentence, then two strings fetched at
                    // runtime, then a fixed closing sentence.
                    StringBuilder builder = new StringBuilder().append("You have outstanding fees to pay.");
                    // The middle of the message comes from classes resolved at runtime through reflection.
                    char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24897);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A class comes from ReflectionLoader.loadClass, and its static field named
                    // read is read with a null receiver. The object obtained is the receiver for
                    // the method call below.
                    Object provider = ((Class) ReflectionLoader.loadClass(c,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 130,
                            20 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("read").get(null);
                    String s;
                    // If the reflective call fails, the exception's cause, which for a method
                    // invocation is the invoked method's own exception, is rethrown. If there is
                    // no cause, the exception itself is rethrown.
                    try {
                        char c1 = (char) (TextUtils.indexOf("", '0', 0) + 24898);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        s = (String) ((Class) ReflectionLoader.loadClass(c1,
                                132 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 19))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(provider, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // StringBuilder.append writes the text "null" if s is null.
                    StringBuilder builder1 = builder.append(s);
                    char c1 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24897);
                    int i = 131 - KeyEvent.keyCodeFromString("");
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // A second object is fetched the same way and used as the receiver of the next
                    // invocation.
                    Object provider2 = ((Class) ReflectionLoader.loadClass(c1, i,
                            19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getField("read").get(null);
                    String s1;
                    try {
                        s1 = (String) ((Class) ReflectionLoader.loadClass((char) (TextUtils.getTrimmedLength("")
                                + 24897), (ViewConfiguration.getScrollBarSize() >> 8) + 131,
                                -16777196 - Color.rgb(0, 0, 0))).getMethod("RemoteActionCompatParcelizer", null)
                                .invoke(provider2, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    StringBuilder builder2 = builder1.append(s1)
                            .append("Please log in to Northwood Web Banking and follow the prompts.");
                    // The warning's last argument is the same screen name passed to trackScreen
                    // above.
                    accountItemAdapter5.addItem((AccountItemAdapter.ViewItem) new AccountItemAdapter.WarningItem("You have fees to pay", builder2.toString(), "Mortgage account/AB"));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged. The throw keyword lets the method end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Acts only while the extended mortgage screen is current. Any other destination, or none,
     * makes the click a no-op.
     */
    @Override
    public void onAccountClicked(LoanAccount account) {
        Intrinsics.checkParameterIsNotNull(account, "account");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null) {
            if (currentDestination.getId() == R.id.accountMortgageExtendedFragment) {
                // The sub-account is stored in the view model before navigating, so the selection
                // is in place when the next screen starts.
                getViewModel().selectSubAccount(account);
                getNavController().navigate((int) R.id.action_accountMortgageExtendedFragment_to_accountMortgageExtendedTransactionsFragment);
            }
        }
    }

    @Override
    public void onTextClicked(String str) {
        Intrinsics.checkParameterIsNotNull(str, "text");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null) {
            if (currentDestination.getId() == R.id.accountMortgageExtendedFragment) {
                // The text travels under the key ARG_TEXT1, the same key MortgageSavingsFragment
                // reads in onCreate.
                Bundle bundle = new Bundle();
                bundle.putString("ARG_TEXT1", str);
                getNavController().navigate((int) R.id.action_accountMortgageExtendedFragment_to_accountMortgageExtendedWarningFragment, bundle);
            }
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
        // The cache is cleared with the view so it holds no views from a destroyed layout.
        _$_clearFindViewByIdCache();
    }

    public View _$_findCachedViewById(int i) {
        // The map is only created on first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null stored for a missing id reads back as null here, so such ids are looked up again
        // on each call.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view, null is returned and nothing is cached.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * T is inferred as an unchecked type at the call site, so callers need not declare checked
     * exceptions. The cast is unchecked at runtime, so the original Throwable propagates as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
