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

public final class MortgageAccountFragment extends AccountsBaseFragment implements AccountItemAdapter.Listener, BaseHomeActivity.HomeListener {
    private HashMap _$_findViewCache;
    private AccountItemAdapter adapter;

    @Override
    public void onAction(String str, HeldTransactionRequest heldTransactionRequest) {
        Intrinsics.checkParameterIsNotNull(str, "ac");
        Intrinsics.checkParameterIsNotNull(heldTransactionRequest, "item");
        AccountItemAdapter.Listener.CC.$default$onAction(this, str, heldTransactionRequest);
    }

    @Override
    public void onExpand(AccountItemAdapter.ExpandableItem expandableItem, View view) {
        Intrinsics.checkParameterIsNotNull(expandableItem, "item");
        Intrinsics.checkParameterIsNotNull(view, "view");
        AccountItemAdapter.Listener.CC.$default$onExpand(this, expandableItem, view);
    }

    @Override
    public void onHeader() {
        AccountItemAdapter.Listener.CC.$default$onHeader(this);
    }

    @Override
    public void onInfoClick() {
        AccountItemAdapter.Listener.CC.$default$onInfoClick(this);
    }

    @Override
    public void onItemClick(AccountItemAdapter.SummaryBoxMortgageTopLevelItem summaryBoxMortgageTopLevelItem, View view) {
        Intrinsics.checkParameterIsNotNull(summaryBoxMortgageTopLevelItem, "item");
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        AccountItemAdapter.Listener.CC.$default$onItemClick(this, summaryBoxMortgageTopLevelItem, view);
    }

    @Override
    public void onMessage(String str) {
        Intrinsics.checkParameterIsNotNull(str, "messageId");
        AccountItemAdapter.Listener.CC.$default$onMessage(this, str);
    }

    @Override
    public void onRefresh() {
        AccountItemAdapter.Listener.CC.$default$onRefresh(this);
    }

    @Override
    public void onRowClick(AccountItemAdapter.Item item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        AccountItemAdapter.Listener.CC.$default$onRowClick(this, item);
    }

    @Override
    public void onToggle(boolean z, String str) {
        Intrinsics.checkParameterIsNotNull(str, "label");
        AccountItemAdapter.Listener.CC.$default$onToggle(this, z, str);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new AccountItemAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.accounts_mortgage_single_summary_fragment, viewGroup, false);
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.showLoading(true);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.showError(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.showContent(true);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.home_account_mortgage_single_summary_recyclerView);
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
        getViewModel().getMortgageTopAccount().observe(this, new ForwardingObserverTop(new MortgageTopAccountFunction(this)));
    }

    final class MortgageTopAccountFunction extends FunctionReference implements Function1 {
        MortgageTopAccountFunction(MortgageAccountFragment mortgageAccountFragment) {
            super(1, mortgageAccountFragment, MortgageAccountFragment.class, "observeMortgageTopAccount",
                    "observeMortgageTopAccount(Lcom/mellavia/models/api/accounts/mortgages/MortgageTopLevelAccount;)V",
                    0);
        }

        @Override
        public Object invoke(Object obj) {
            MortgageTopLevelAccount mortgageTopLevelAccount = (MortgageTopLevelAccount) obj;

            MortgageAccountFragment fragment = (MortgageAccountFragment) receiver;

            fragment.observeMortgageTopAccount(mortgageTopLevelAccount);

            return Unit.INSTANCE;
        }
    }

    @Override
    public boolean onBackPressed() {
        getViewModel().selectTopAccount(null);
        return true;
    }

    private final void observeMortgageTopAccount(MortgageTopLevelAccount mortgageTopLevelAccount) {
        try {
            AccountItemAdapter accountItemAdapter = this.adapter;
            if (accountItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            accountItemAdapter.clear();
            if (mortgageTopLevelAccount != null) {
                final FragmentActivity it = this.getActivity();
                Analytics.INSTANCE.trackScreen(it, "Mortgage account/AB");
                ProductsViewModel.loadMortgageAccounts$default(this.getViewModel(), null, 1, null);
                final StatusView statusView = this.getStatusView();
                if (statusView != null) {
                    statusView.setTitle(mortgageTopLevelAccount.getTitle());
                }
                final StatusView statusView2 = this.getStatusView();
                if (statusView2 != null) {
                    statusView2.setSubtitle(mortgageTopLevelAccount.getSubtitle());
                }
                final StatusView statusView3 = this.getStatusView();
                if (statusView3 != null) {
                    final MortgageSecurity mortgageSecurity = mortgageTopLevelAccount.getSecurity();
                    final String s = (mortgageSecurity != null) ? mortgageSecurity.getDescription() : null;
                    statusView3.showMessage(s);
                }
                final StatusView statusView4 = this.getStatusView();
                if (statusView4 != null) {
                    statusView4.setMessage("");
                }
                final MortgageSubAccount[] mortgageSubAccounts = mortgageTopLevelAccount.getSubAccounts();
                if (mortgageSubAccounts != null) {
                    final List subAccounts = ArraySorter.toList(mortgageSubAccounts);
                    if (subAccounts != null) {
                        final Iterator<MortgageSubAccount> iterator = subAccounts.iterator();
                        while (iterator.hasNext()) {
                            final MortgageSubAccount mortgageSubAccount = iterator.next();
                            final AccountItemAdapter accountItemAdapter2 = this.adapter;
                            if (accountItemAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            }
                            accountItemAdapter2.addItem((AccountItemAdapter.Item) new AccountItemAdapter.SubAccountItem(mortgageSubAccount));
                        }
                    }
                }
                final AccountItemAdapter accountItemAdapter3 = this.adapter;
                if (accountItemAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                accountItemAdapter3.addItem((AccountItemAdapter.Item) new AccountItemAdapter.HeaderItem("Your mortgage accounts"));
                final AccountItemAdapter accountItemAdapter4 = this.adapter;
                if (accountItemAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                accountItemAdapter4.addItem((AccountItemAdapter.Item) new AccountItemAdapter.TopAccountItem((MortgageAccount) mortgageTopLevelAccount));
                if (mortgageTopLevelAccount.hasOutstandingFees()) {
                    final AccountItemAdapter accountItemAdapter5 = this.adapter;
                    if (accountItemAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    StringBuilder builder = new StringBuilder().append("You have outstanding fees to pay.");
                    // The middle of the message comes from classes resolved at runtime through reflection.
                    char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24897);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object provider = ((Class) ReflectionLoader.loadClass(c,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 130,
                            20 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("read").get(null);
                    String s;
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
                    StringBuilder builder1 = builder.append(s);
                    char c1 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24897);
                    int i = 131 - KeyEvent.keyCodeFromString("");
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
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
                    accountItemAdapter5.addItem((AccountItemAdapter.Item) new AccountItemAdapter.WarningItem("You have fees to pay", builder2.toString(), "Mortgage account/AB"));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAccountClick(MortgageSubAccount account) {
        Intrinsics.checkParameterIsNotNull(account, "account");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null) {
            if (currentDestination.getId() == R.id.accountMortgageExtendedFragment) {
                getViewModel().selectSubAccount(account);
                getNavController().navigate((int) R.id.action_accountMortgageExtendedFragment_to_accountMortgageExtendedTransactionsFragment);
            }
        }
    }

    @Override
    public void onWarningClick(String str) {
        Intrinsics.checkParameterIsNotNull(str, "text");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null) {
            if (currentDestination.getId() == R.id.accountMortgageExtendedFragment) {
                Bundle bundle = new Bundle();
                bundle.putString("ARG_TEXT1", str);
                getNavController().navigate((int) R.id.action_accountMortgageExtendedFragment_to_accountMortgageExtendedWarningFragment, bundle);
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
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
    public View _$_findCachedViewById(int i) {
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
