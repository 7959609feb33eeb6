/*
 * Shows a read-only profile summary. onCreateView inflates a data-bound layout, gives it the view
 * model, and sets up the toolbar and a vertical list. onStart asks the view model to fetch the
 * profile, then fills the list from the current profile state with a header, one row per
 * label/value pair and a blue information box. No click listener is given to the adapter.
 */
package app.registration;

import androidx.databinding.DataBindingUtil;
import app.ProfileDetailFragmentBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ProfileFragment extends BaseFragment2 {
    private HashMap _$_findViewCache;
    private MoreListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView attaches it; unlike the marketing screen, no
        // listener is passed.
        this.adapter = new MoreListAdapter(null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The cast below assumes this layout's binding is a ProfileDetailFragmentBinding.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.more_profile_detail_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026ragment, container,false)");
        ProfileDetailFragmentBinding baseProfileDetailBinding = (ProfileDetailFragmentBinding) inflate;
        // Binding expressions in the layout read from this view model.
        baseProfileDetailBinding.setViewModel(getViewModel());
        StatusView host = getStatusView();
        if (host != null) {
            host.setTitle("View profile");
        }
        StatusView host2 = getStatusView();
        if (host2 != null) {
            host2.setBackVisible(false);
        }
        StatusView host3 = getStatusView();
        if (host3 != null) {
            host3.setVisible(true);
        }
        StatusView host4 = getStatusView();
        if (host4 != null) {
            host4.setDividerVisible(false);
        }
        View root = baseProfileDetailBinding.getRoot();
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.more_profile_detail_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
        recyclerView.addItemDecoration(new ProfileSpacingDecoration(34));
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The adapter was created in onCreate, so the guard above fires only if that order is
        // broken.
        recyclerView.setAdapter(moreListAdapter);
        View root2 = baseProfileDetailBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        return root2;
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), "More/Profile");
        SettingsViewModel settingsViewModel = getViewModel();
        // The fetch is started first, but the rows below are built from the profile state as it
        // stands now; this method does not wait for the fetch.
        settingsViewModel.fetchProfile();
        ArrayList arrayList = new ArrayList();
        CustomerProfileState customerProfile = getViewModel().getProfileState();
        String infoText = null;
        // Name and email fall back to null when no profile is loaded, and the header row is still
        // added.
        String name = customerProfile != null ? customerProfile.getName(false) : null;
        CustomerProfileState customerProfile2 = getViewModel().getProfileState();
        String email = customerProfile2 != null ? customerProfile2.getEmail() : null;
        arrayList.add(new MoreListAdapter.ViewItemProfileHeader(name, email));
        CustomerProfileState customerProfile3 = getViewModel().getProfileState();
        List<Pair<String, String>> labelValues = customerProfile3 != null ? customerProfile3.getLabelValues() : null;
        if (labelValues != null) {
            for (Pair<String, String> labelValue : labelValues) {
                // Null pairs are skipped, and a null list adds no detail rows.
                if (labelValue != null) {
                    arrayList.add(new MoreListAdapter.ViewItemProfileDetail(labelValue.getFirst(), labelValue.getSecond()));
                }
            }
        }
        FragmentActivity activity = getActivity();
        Resources resources;
        // Without an activity or resources the info box gets null text but is still added.
        if (!(activity == null || (resources = activity.getResources()) == null)) {
            infoText = resources.getString(R.string.profile_you_can_update);
        }
        arrayList.add(new MoreListAdapter.ViewItemInformationBox(infoText, MoreListAdapter.ViewItemInformationBox.BoxColor.Blue, MoreListAdapter.ViewItemInformationBox.BoxShape.Circle, false));
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        moreListAdapter.setItems(arrayList, true);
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
        _$_clearFindViewByIdCache();
    }

    // Looks a view up by id once and caches it until the view is destroyed.
    public View _$_findCachedViewById(int i) {
        // The map is created on first use and emptied in onDestroyView.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // Null is returned without caching when there is no view.
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
