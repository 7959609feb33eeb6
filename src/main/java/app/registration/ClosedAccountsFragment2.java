/*
 * Shows the closed savings accounts from the accounts view model as a tappable list and opens the
 * detail screen for the chosen account. onCreate builds the adapter and subscribes observeContent
 * to the closed-accounts LiveData through a ResultObserver, so each new result replaces the
 * adapter's rows. onCreateView attaches that same adapter to the recycler view, so onCreate must
 * have run first. A tap stores the chosen account and its number in the products view model before
 * navigating.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClosedAccountsFragment2 extends AccountsBaseFragment implements RecyclerAdapterBase.OnItemClickListener {
    private HashMap viewCache;
    private MoreListAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is built once per fragment, with this fragment as its click listener, so it
        // outlives view re-creation. onCreateView and observeContent both throw an
        // uninitialized-property exception if they run before this line.
        this.adapter = new MoreListAdapter(this, null, null);
        MutableLiveData<LiveDataResult<ResultPayload>> closedAccounts = getAccountsViewModel().getClosedAccounts();
        // When the view model has no LiveData, no observer is attached and the list stays empty.
        if (closedAccounts != null) {
            // Bound function reference to observeContent, handed to the observer as a Function1
            final class ObserveContentReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    invoke((LiveDataResult) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(LiveDataResult<? extends ResultPayload> result) {
                    // Goes through the static accessor because observeContent is private to the
                    // fragment.
                    ClosedAccountsFragment2.access$observeContent((ClosedAccountsFragment2) receiver, result);
                }

                ObserveContentReference(ClosedAccountsFragment2 fragment) {
                    super(1, fragment, ClosedAccountsFragment2.class, "observeContent",
                            "observeContent(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
                }
            }
            // The fragment itself is the lifecycle owner, not its view, so results are delivered
            // while the fragment is started even across view re-creation. The adapter keeps the
            // items until a view attaches it.
            closedAccounts.observe(this, new ResultObserver(new ObserveContentReference(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        // The status bar gets a fixed title, no back button, a visible menu and no loading state.
        // Each call fetches getStatusView again and skips the change if it is null.
        StatusView status_view = getStatusView();
        if (status_view != null) {
            status_view.setTitle("Closed saving accounts");
        }
        StatusView status_view2 = getStatusView();
        if (status_view2 != null) {
            status_view2.setBackVisible(false);
        }
        StatusView status_view3 = getStatusView();
        if (status_view3 != null) {
            status_view3.setMenuVisible(true);
        }
        StatusView status_view4 = getStatusView();
        if (status_view4 != null) {
            status_view4.setLoading(false);
        }
        RecyclerView accountsListRecyclerView = (RecyclerView) view.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(accountsListRecyclerView, "recyclerView");
        // Orientation 1 is vertical and not reversed.
        accountsListRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        accountsListRecyclerView.addItemDecoration(new BottomSpaceDecoration(34));
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        accountsListRecyclerView.setAdapter(moreListAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), "More/View closed accounts");
        // The $default mask 6 is binary 110, so the second and third arguments take their declared
        // defaults and only the screen name resource is applied. This runs on every start, so each
        // return to the screen reports it again.
        ProductsViewModel.setScreen$default(getViewModel(), R.string.screen_name_view_closed_account, 0, null, 6, null);
    }

    /**
     * Builds a fresh list on every update. Only a SUCCESS result carrying a SavingsAccountList
     * yields rows, and any other status, a null result or other data yields an empty list that
     * clears the adapter. For example, a LOADING result maps to 0 in the switch map and empties
     * the screen.
     */
    private final void observeContent(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ArrayList list = new ArrayList();
        ResultStatus status = liveDataResult != null ? liveDataResult.getStatus() : null;
        // The switch map holds 1 only for SUCCESS.
        if (status != null && ResultStatusSwitchMap2.$EnumSwitchMapping$0[status.ordinal()] == 1 && (liveDataResult.getData() instanceof SavingsAccountList)) {
            SavingsAccount[] accounts = ((SavingsAccountList) liveDataResult.getData()).getSavingsAccounts();
            if (accounts != null) {
                for (SavingsAccount savingsAccount : accounts) {
                    // Each row shows the label and display number and carries the account object
                    // for onItemClick. The BUTTON_ACTION_VIEW_CLOSED_ACCOUNTS type is what the
                    // click handler matches on.
                    list.add(new MoreListAdapter.ViewItemLabelValue(savingsAccount.getAccountLabel(), savingsAccount.getAccountNumberForDisplay(), savingsAccount, MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_VIEW_CLOSED_ACCOUNTS, true));
                }
            }
        }
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        moreListAdapter.setItems(list, true);
    }

    @Override
    public void onItemClick(Object obj, View view) {
        NavDestination currentDestination;
        Intrinsics.checkNotNullParameter(obj, "item");
        // Acts only on closed-account rows and only while the nav controller is still on the list.
        // After a first navigation the destination has changed, so a second quick tap does
        // nothing.
        if ((obj instanceof MoreListAdapter.ViewItem_Base) && ((MoreListAdapter.ViewItem_Base) obj).getType() == MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_VIEW_CLOSED_ACCOUNTS && (currentDestination = getNavController().getCurrentDestination()) != null) {
            int id = currentDestination.getId();
            if (id == R.id.closedListFragment && (obj instanceof MoreListAdapter.ViewItemLabelValue)) {
                ProductsViewModel productsViewModel = getViewModel();
                MoreListAdapter.ViewItemLabelValue accountItem = (MoreListAdapter.ViewItemLabelValue) obj;
                // The selection is set even when the row's account is null. The account code is
                // updated only for a non-null account and otherwise keeps its previous value.
                productsViewModel.setSelectedAccount(accountItem.getAccount());
                if (accountItem.getAccount() != null) {
                    getViewModel().setAccountCode(accountItem.getAccount().getAccountNumber());
                }
                getNavController().navigate(R.id.action_closedListFragment_to_closedDetailFragment);
            }
        }
    }

    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps views from the destroyed hierarchy from being returned
        // after the view is re-created.
        clearCachedViews();
    }

    /**
     * Lazily creates the map and looks up ids in the current view. It returns null when there is
     * no view. A null lookup result is stored, but it reads back as a miss, so the next call
     * searches again.
     */
    public View findCachedViewById(int i) {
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

    /**
     * Static bridge that lets the local reference class reach the private observeContent.
     */
    public static final void access$observeContent(ClosedAccountsFragment2 closedAccountsFragment2, LiveDataResult result) {
        closedAccountsFragment2.observeContent(result);
    }
}
