/*
 * Shows a vertical list of five fixed "Important information" buttons and opens the matching
 * screen when one is tapped. The adapter is created once in onCreate and reattached to each new
 * RecyclerView in onCreateView. onStart logs the screen, refreshes the view model's miscellaneous
 * content and refills the adapter. Clicks go back through onItemClick, which navigates only while
 * this screen is the current destination. A lazily built view cache serves findViewById and is
 * emptied in onDestroyView so views from a destroyed layout are not reused.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment s seznamom pomembnih informacij.
 */
public final class ImportantInfoFragment extends BaseFragment2 implements RecyclerAdapterBase.OnItemClickListener {
    /* Poisce view po id-ju in ga shrani v cache */
    public View findViewById(int resId) {
        // The cache is created on first lookup and lives until clearViewCache empties it.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View v = (View) viewCache.get(resId);
        if (v == null) {
            View root = getView();
            // Before the view exists or after it is destroyed, null is returned and nothing is
            // cached, so a later call tries again.
            if (root == null) return null;
            v = root.findViewById(resId);
            // An id not found in the layout is stored as null, which the check above treats as a
            // miss, so it is looked up again on every call.
            viewCache.put(resId, v);
        }
        return v;
    }

    /**
     * Held across view recreation, so the list keeps the same adapter when the layout is rebuilt.
     */
    private MoreListAdapter adapter;


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // This fragment is passed as the click listener, which routes taps to onItemClick.
        adapter = new MoreListAdapter(this, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Render layout */
        View resultView = inflater.inflate(R.layout.common_recycler_fragment, container, false);

        /* Nastavi statusbar */
        StatusView sv = getStatusView();
        // The status view may be missing, so each setter is guarded on its own.
        if (sv != null) {
            sv.setBackVisible(Boolean.TRUE);
        }
        if (sv != null) {
            sv.setMenuVisible(false);
        }
        if (sv != null) {
            sv.setBackVisible(true);
        }


        if (sv != null) {
            sv.setTitle("Important information");
        }



        /* Pripravi recycler + adapter */
        RecyclerView recyclerView = resultView.findViewById(R.id.common_recycler_recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new BottomSpaceDecoration(34));


        // The adapter may still be empty here; items are supplied in onStart.
        recyclerView.setAdapter(adapter);

        return resultView;
    }


    @Override
    public void onStart() {
        super.onStart();

        Analytics.INSTANCE.trackScreen(getActivity(), "More/Important information");

        /* Nalozi podatke v ViewModel */
        SettingsViewModel viewModel = getViewModel();
        // The refresh is requested before the menu is built, but the menu items below are fixed
        // and do not read from the view model.
        viewModel.refreshContentMiscellaneous();

        /* Renderaj menu */
        ArrayList<MoreListAdapter.ViewItem_Base> items = new ArrayList<>();

        items.add(new MoreListAdapter.ViewItemButton("License terms & conditions", 0, MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_IMPORTANT_LICENSE, true, true));
        items.add(new MoreListAdapter.ViewItemButton("Data privacy notice", 0, MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_IMPORTANT_DATA_PRIVACY, true, true));
        items.add(new MoreListAdapter.ViewItemButton("Accessibility", 0, MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_IMPORTANT_ACCESIBILITY, true, true));
        items.add(new MoreListAdapter.ViewItemButton("Cookies", 0, MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_IMPORTANT_COOKIES, true, true));
        items.add(new MoreListAdapter.ViewItemButton("Analytics data", 0, MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_IMPORTANT_ANALYTICS, true, true));
        // The list is rebuilt on every onStart, replacing the items set on the previous start.
        adapter.setItems(items, true);
    }

    @Override
    public void onItemClick(@NonNull Object item, @Nullable View view) {
        if (item instanceof MoreListAdapter.ViewItem_Base) {
            NavDestination currentDestination = getNavController().getCurrentDestination();
            // Navigating with an action that does not belong to the current destination throws, so
            // taps that arrive after navigation has already left this screen, such as a quick
            // double tap, are ignored.
            if (currentDestination != null && currentDestination.getId() == R.id.mainImportantFragment) {
                Bundle bundle = new Bundle();

                // Four types open the same detail destination and differ only in the "Arg_Content"
                // string; any type not listed does nothing.
                switch (((MoreListAdapter.ViewItem_Base) item).getType()) {
                    case BUTTON_ACTION_IMPORTANT_LICENSE:
                        bundle.putString("Arg_Content", "TermsAndConditions");

                        getNavController().navigate(R.id.action_mainImportantFragment_to_mainDetailFragment, bundle);
                        break;
                    case BUTTON_ACTION_IMPORTANT_DATA_PRIVACY:
                        bundle.putString("Arg_Content", "DataPrivacyNotice");

                        getNavController().navigate(R.id.action_mainImportantFragment_to_mainDetailFragment, bundle);
                        break;
                    case BUTTON_ACTION_IMPORTANT_ACCESIBILITY:
                        bundle.putString("Arg_Content", "Accessibility");

                        getNavController().navigate(R.id.action_mainImportantFragment_to_mainDetailFragment, bundle);
                        break;

                    //Cookies
                    case BUTTON_ACTION_IMPORTANT_COOKIES:
                        bundle.putString("Arg_Content", "Cookies");

                        getNavController().navigate(R.id.action_mainImportantFragment_to_mainDetailFragment, bundle);
                        break;

                    case BUTTON_ACTION_IMPORTANT_ANALYTICS:
                        // Analytics goes to its own list screen, and the bundle passed is empty.
                        getNavController().navigate(R.id.action_mainImportantFragment_to_analyticsListFragment, bundle);
                        break;
                }
            }
        }

    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps findViewById from returning views of the destroyed
        // layout.
        clearViewCache();
    }


    /**
     * Raw map from layout id to View, which is why findViewById casts its lookups.
     */
    private HashMap viewCache;
}
