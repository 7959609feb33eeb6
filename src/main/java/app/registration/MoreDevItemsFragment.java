/*
 * Developer menu that lists items from the settings view model and navigates to the chosen
 * developer sub-screen. onCreate builds the adapter, subscribes updateItems to the view model's
 * item LiveData through an ObserverAdapter, and then calls setupNavigation on the view model.
 * onCreateView attaches the adapter and resets the status bar with no title. onItemClick acts only
 * while the nav controller is on moreDevItemsFragment, and it maps each item type to its own
 * navigation action.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.List;

public final class MoreDevItemsFragment extends BaseFragment2 implements RecyclerAdapterBase.OnItemClickListener {
    /**
     * The companion holds no members and exists only as a shared static instance.
     */
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    private MoreListAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is built before any view exists, with this fragment as its click listener.
        // updateItems and onCreateView throw an uninitialized-property exception if they run
        // before this line.
        this.adapter = new MoreListAdapter(this, null, null);
        SettingsViewModel settingsViewModel = getViewModel();
        // With no view model there is no subscription and setupNavigation is never called, so the
        // menu stays empty.
        if (settingsViewModel != null) {
            MutableLiveData<List<MoreListAdapter.ViewItem_Base>> items = settingsViewModel.getItems();
            if (items != null) {
                // Bound function reference to updateItems, handed to the observer as a Function1
                final class UpdateItemsReference extends FunctionReferenceImpl implements Function1 {
                    @Override
                    public Object invoke(Object obj) {
                        invoke((List) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(List<? extends MoreListAdapter.ViewItem_Base> list) {
                        // Reaches the private updateItems through the static accessor, and the
                        // generic invoke returns Unit for the observer's not-null check.
                        MoreDevItemsFragment.access$updateItems((MoreDevItemsFragment) receiver, list);
                    }

                    UpdateItemsReference(MoreDevItemsFragment fragment) {
                        super(1, fragment, MoreDevItemsFragment.class, "updateItems", "updateItems(Ljava/util/List;)V", 0);
                    }
                }
                // The LiveData is observed with the fragment as lifecycle owner, so updates stop
                // after the fragment is destroyed.
                items.observe(this, new ObserverAdapter(new UpdateItemsReference(this)));
            }
        }
        SettingsViewModel settingsViewModel2 = getViewModel();
        if (settingsViewModel2 != null) {
            settingsViewModel2.setupNavigation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        // The status bar shows no title, no back button, a visible menu and no loading state. Each
        // call is skipped when getStatusView returns null.
        StatusView status_view = getStatusView();
        if (status_view != null) {
            status_view.setTitle(null);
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
        Intrinsics.checkNotNullExpressionValue(accountsListRecyclerView, "accountsListRecyclerView");
        FragmentActivity activity = getActivity();
        // Throws a NullPointerException if the fragment is detached when the view is built.
        Intrinsics.checkNotNull(activity);
        // Orientation 1 gives a vertical, non-reversed list.
        accountsListRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        accountsListRecyclerView.addItemDecoration(new BottomSpaceDecoration(34));
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        accountsListRecyclerView.setAdapter(moreListAdapter);
        return view;
    }

    private final void updateItems(List<? extends MoreListAdapter.ViewItem_Base> list) {
        // A null list leaves the current items in place.
        if (list != null) {
            MoreListAdapter moreListAdapter = this.adapter;
            if (moreListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            // The $default mask 2 is binary 10, so the second parameter takes its declared default
            // and the false passed here has no effect.
            RecyclerAdapterBase.setItems$default(moreListAdapter, list, false, 2, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The public constructor delegates to the private one and ignores the marker argument.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onItemClick(Object obj, View view) {
        NavDestination currentDestination;
        Intrinsics.checkNotNullParameter(obj, "item");
        // The destination check matters because each action id below belongs to
        // moreDevItemsFragment. Navigating with an action the current destination lacks makes
        // NavController throw, which could happen on a second tap after a first navigation.
        if ((obj instanceof MoreListAdapter.ViewItem_Base) && (currentDestination = getNavController().getCurrentDestination()) != null) {
            int id = currentDestination.getId();
            if (id == R.id.moreDevItemsFragment) {
                switch (((MoreListAdapter.ViewItem_Base) obj).getType()) {
                    case BUTTON_ACTION_DEV_STORAGE_STATUS:
                        getNavController().navigate(R.id.action_moreDevItemsFragment_to_moreDevStorageStatusFragment);
                        return;
                    case BUTTON_ACTION_DEV_STORAGE_CUSTOMER:
                        getNavController().navigate(R.id.action_moreDevItemsFragment_to_moreDevStorageCustomerFragment);
                        return;
                    case BUTTON_ACTION_DEV_STORAGE_KEYSTORE:
                        getNavController().navigate(R.id.action_moreDevItemsFragment_to_moreDevStorageKeystoreFragment);
                        return;
                    case BUTTON_ACTION_DEV_OTHER:
                        getNavController().navigate(R.id.action_moreDevItemsFragment_to_moreDevOtherFragment);
                        return;
                    case BUTTON_ACTION_DEV_TAMPER:
                        getNavController().navigate(R.id.action_moreDevItemsFragment_to_moreDevTamperFragment);
                        return;
                    case BUTTON_ACTION_DEV_TESTTOKENS:
                        getNavController().navigate(R.id.action_moreDevItemsFragment_to_moreDevTestTokenFragment);
                        return;
                    case BUTTON_ACTION_DEV_OPTIONS:
                        getNavController().navigate(R.id.action_moreDevItemsFragment_to_moreDevOptions);
                        return;
                    case BUTTON_ACTION_ABOUT:
                        getNavController().navigate(R.id.action_moreDevItemsFragment_to_aboutShowFragment);
                        return;
                    // Item types without a developer screen are ignored.
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Clears cached views but keeps the map for later lookups.
     */
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied so views from the old hierarchy are not returned after re-creation.
        clearCachedViews();
    }

    /**
     * The map is created on first call and filled from the current view. The method returns null
     * before a view exists or after it is destroyed.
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
     * Static bridge for the local reference class, since updateItems is private.
     */
    public static final void access$updateItems(MoreDevItemsFragment moreDevItemsFragment, List list) {
        moreDevItemsFragment.updateItems(list);
    }
}
