/*
 * Shows a two-row preferences menu and opens the matching sub-screen when a row is tapped.
 * onCreate makes the list adapter once. onCreateView inflates the list, sets up the toolbar and
 * attaches the adapter. onStart logs the screen and refills the rows from the view model's profile
 * state. Taps come back through onItemClick, which navigates only from the main preferences
 * destination, and view lookups are cached by id until the view is destroyed.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public final class PreferencesFragment extends BaseFragment2 implements RecyclerAdapterBase.OnItemClickListener {
    /**
     * Set once in onCreate; onCreateView and onStart throw an uninitialized-property exception if
     * they run before that.
     */
    private MoreListAdapter adapter;

    private HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing the fragment as the listener routes row taps to onItemClick; the other two
        // constructor arguments are null.
        this.adapter = new MoreListAdapter((RecyclerAdapterBase.OnItemClickListener) this, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(com.mellavia.securepasscode.R.layout.common_recycler_fragment, viewGroup, false);
        // Each toolbar setter is skipped when getStatusView returns null, so the list is still
        // built when there is no toolbar.
        StatusView toolbar = getStatusView();
        if (toolbar != null) {
            toolbar.setTitle("Manage preferences");
        }
        StatusView toolbar2 = getStatusView();
        if (toolbar2 != null) {
            toolbar2.setCloseVisible(false);
        }
        StatusView toolbar3 = getStatusView();
        if (toolbar3 != null) {
            toolbar3.setBackVisible(true);
        }
        StatusView toolbar4 = getStatusView();
        if (toolbar4 != null) {
            toolbar4.setMenuVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.mellavia.securepasscode.R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the rows are not laid out
        // in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
        recyclerView.addItemDecoration(new BottomSpaceDecoration(34));
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(moreListAdapter);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), "More/Preferences");
        SettingsViewModel.trackEvent$default(getViewModel(), com.mellavia.securepasscode.R.string.screen_name_preference, com.mellavia.securepasscode.R.string.screen_type_navigation, null, 4, null);

        // The rows are rebuilt on every start, so the values shown follow the view model's profile
        // state at that moment.
        ArrayList arrayList = new ArrayList();
        CustomerProfileState profileState = getViewModel().getProfileState();
        String str = "";
        String email;
        // A missing profile and a null email both give an empty content line rather than a
        // failure; the AGM row below follows the same rule.
        if (profileState == null || (email = profileState.getEmail()) == null) {
            email = "";
        }
        arrayList.add(new MoreListAdapter.ViewItemTitleContent("Marketing preferences", email, MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_MARKETING_PREFERENCES_OPTION, true));
        CustomerProfileState profileState2 = getViewModel().getProfileState();
        if (profileState2 != null) {
            String agmVoting = profileState2.getAgmVoting();
            if (agmVoting != null) {
                str = agmVoting;
            }
        }
        arrayList.add(new MoreListAdapter.ViewItemTitleContent("AGM voting", str, MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_AGM_VOTING_OPTION, true));
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        moreListAdapter.setItems(arrayList, true);
    }

    @Override
    public void onItemClick(Object item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        NavDestination destination = getNavController().getCurrentDestination();
        if (destination != null) {
            // navigate throws for an action that is not defined from the current destination, so
            // taps are ignored unless the main preferences screen is current; items that are not
            // ViewItem_Base are ignored too.
            if (destination.getId() == com.mellavia.securepasscode.R.id.preferencesMainFragment && (item instanceof MoreListAdapter.ViewItem_Base)) {
                if (((MoreListAdapter.ViewItem_Base) item).getType() == MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_MARKETING_PREFERENCES_OPTION) {
                    getNavController().navigate(com.mellavia.securepasscode.R.id.action_preferencesMainFragment_to_preferencesMarketingFragment);
                } else {
                    // Any row type other than the marketing option, including the AGM row, opens
                    // the AGM screen.
                    getNavController().navigate(com.mellavia.securepasscode.R.id.action_preferencesMainFragment_to_preferencesAgmFragment);
                }
            }
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView stops findViewById from handing back views of the
        // destroyed hierarchy.
        clearFindViewByIdCache();
    }

    @Override
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Example: the first lookup of an id misses, searches getView() and stores the result, and
        // later lookups of that id return the stored view until the cache is cleared. With no root
        // view it returns null and stores nothing.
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
}
