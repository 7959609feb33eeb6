/*
 * Shows a consent screen for data collection as a vertical list with three rows: an HTML body, a
 * spacer and an agree/disagree toggle. onCreate creates the list adapter, asks the view model to
 * bind the "DataTrackingAcceptance" content and observes the content LiveData. Each update takes
 * that entry's value as the HTML and rebuilds the list. onCreateView attaches the adapter made in
 * onCreate, so onCreate must run first. Flipping the toggle stores the choice in the view model,
 * saves settings and records an analytics event.
 */
package app.registration;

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

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsConsentFragment
extends BaseFragment2
implements RecyclerAdapterBase.OnItemClickListener {
    /**
     * Created in onCreate. onCreateView and buildItems throw the uninitialized-property exception
     * if they run before that.
     */
    private MoreListAdapter adapter;
    /**
     * Starts empty, so a list built before any content arrives (for example from onStart) shows a
     * blank body instead of failing.
     */
    private String htmlContent = "";
    /**
     * Lazily created map from view id to view. onDestroyView clears it so views from a destroyed
     * layout are not handed back.
     */
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links tapped inside list rows go to the view model's openLink with their type and
        // target. The second constructor argument is passed as null.
        MoreListAdapter listAdapter = new MoreListAdapter((RecyclerAdapterBase.OnItemClickListener)this, null, (RecyclerAdapterBase.LinkListener)new RecyclerAdapterBase.LinkListener(){

            @Override
            public void onLinkClicked(ContactType htmlLinkType, String target) {
                Intrinsics.checkNotNullParameter((Object)htmlLinkType, (String)"htmlLinkType");
                Intrinsics.checkNotNullParameter((Object)target, (String)"target");
                AnalyticsConsentFragment.this.getViewModel().openLink(htmlLinkType, target);
            }
        });
        this.adapter = listAdapter;
        // In Kotlin's $default bridge, mask 1 makes the first parameter (passed as null) take its
        // default value, so only the content name is really supplied.
        SettingsViewModel.bindContent$default(this.getViewModel(), null, "DataTrackingAcceptance", 1, null);
        LiveData<List<ContentMiscellaneousEntity>> liveData = this.getViewModel().getContentMiscellaneous();
        // If the view model has no content LiveData, nothing is observed and the body stays at its
        // current HTML.
        if (liveData != null) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner)this;
            Function1 contentCallback = new Function1<List<ContentMiscellaneousEntity>, Unit>(){

                @Override
                public Unit invoke(List<ContentMiscellaneousEntity> list) {
                    AnalyticsConsentFragment.this.observeContent(list);
                    return Unit.INSTANCE;
                }
            };
            // Observing with the fragment as owner ties delivery to its lifecycle. Each new list
            // is routed to observeContent.
            liveData.observe(lifecycleOwner, (Observer)new ContentObserverAdapter((Function1)contentCallback));
        }
    }

    /**
     * Takes the first entry named "DataTrackingAcceptance". For example, with [Cookies,
     * DataTrackingAcceptance] the second entry's value becomes the HTML. With a null list or no
     * match, htmlContent keeps its old value, but the list is still rebuilt.
     */
    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        ContentMiscellaneousEntity contentItem = null;
        Object match = null;
        if (list != null) {
            for (Object element : list) {
                if (Intrinsics.areEqual((Object)((ContentMiscellaneousEntity)element).getName(), (Object)"DataTrackingAcceptance")) {
                    match = element;
                    break;
                }
            }
            contentItem = (ContentMiscellaneousEntity)match;
            // match is set to the cast result, so the null check below covers both a null list and
            // a list with no matching entry.
            match = contentItem;
        }
        if (match != null) {
            this.htmlContent = contentItem.getValue();
        }
        this.buildItems();
    }

    /**
     * Empties the view cache but keeps the map, so later lookups refill it from the current view.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the cached view for an id. On a miss it searches the fragment's root view and stores
     * the result. If the fragment has no view yet, it returns null and caches nothing.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get((Object)id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null lookup result is stored too. It still counts as a miss next time, because get
            // returns null for it.
            this.viewCache.put((Object)id, (Object)view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object)inflater, (String)"inflater");
        // The layout is inflated without attaching it to the container, leaving attachment to the
        // fragment machinery.
        View view = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        // Header setup: title "Analytics", back shown, close and menu hidden. The status view is
        // fetched again before each call because it may be null.
        StatusView statusView = this.getStatusView();
        if (statusView != null) {
            statusView.setTitle("Analytics");
        }
        if ((statusView = this.getStatusView()) != null) {
            statusView.setCloseVisible(false);
        }
        if ((statusView = this.getStatusView()) != null) {
            statusView.setBackVisible(true);
        }
        if ((statusView = this.getStatusView()) != null) {
            statusView.setMenuVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue((Object)recyclerView, (String)"recyclerView");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list unreversed.
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager((Context)this.requireActivity(), 1, false));
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"adapter");
        }
        recyclerView.setAdapter((RecyclerView.Adapter)moreListAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops a later view from receiving references to the destroyed
        // one.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is rebuilt each time the screen starts, so the toggle reflects the view model's
        // current analytics flag.
        Analytics.INSTANCE.trackScreen(this.getActivity(), "More/Analytics");
        this.buildItems();
    }

    @Override
    public void onItemClick(Object item, View view) {
        Intrinsics.checkNotNullParameter((Object)item, (String)"item");
        Object clickedItem = item;
        // Only toggle-switch rows react. Clicks on the web view and spacer rows are ignored.
        if (clickedItem instanceof MoreListAdapter.ViewItem_Base && clickedItem instanceof MoreListAdapter.ViewItemToggleSwitch) {
            MoreListAdapter.ViewItemToggleSwitch toggleSwitch = (MoreListAdapter.ViewItemToggleSwitch)item;
            switch (toggleSwitch.getPreferenceType()) {
                default: {
                    break;
                }
                // buildItems tags the consent toggle with PreferenceType Email, so this case
                // handles it. Any other preference type does nothing.
                case Email: {
                    this.getViewModel().setAnalyticsEnabled(toggleSwitch.isChecked());
                    // Settings are saved right after the flag changes so the choice persists. The
                    // event label records which way the switch ended up.
                    this.getViewModel().saveSettings();
                    Analytics.INSTANCE.trackEvent("More/Analytics", ToggleType.Toggle, toggleSwitch.isChecked() ? "analytics - yes" : "analytics - no");
                }
            }
        }
    }

    /**
     * Replaces the whole list with three rows in a fixed order: HTML body, spacer, toggle. The
     * toggle starts from the view model's current analytics flag. Called from observeContent and
     * onStart, both of which need the adapter that onCreate creates.
     */
    public final void buildItems() {
        ArrayList items = new ArrayList();
        items.add((Object)new MoreListAdapter.ViewItemWebView(this.htmlContent, "full_page_style.css"));
        items.add((Object)new MoreListAdapter.ViewItemSpacing());
        ArrayList itemList = items;
        MoreListAdapter.ViewItem_Base viewItem = new MoreListAdapter.ViewItemToggleSwitch("I agree to my data being collected", this.getViewModel().isAnalyticsEnabled(), MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Email, true);
        itemList.add(viewItem);
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"adapter");
        }
        moreListAdapter.setItems(items, true);
    }

}
