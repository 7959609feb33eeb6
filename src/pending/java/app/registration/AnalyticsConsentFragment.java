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

import app.registration.ScreenCatalog.Registration.AppScreens;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsConsentFragment
extends BaseFragment2
implements RecyclerAdapterBase.Listener {
    private MoreListAdapter adapter;
    private String htmlContent = "";
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoreListAdapter listAdapter = new MoreListAdapter((RecyclerAdapterBase.Listener)this, null, (RecyclerAdapterBase.OnLinkClickListener)new RecyclerAdapterBase.OnLinkClickListener(){

            @Override
            public void onLinkClick(ContactType htmlLinkType, String target) {
                Intrinsics.checkNotNullParameter((Object)htmlLinkType, (String)"htmlLinkType");
                Intrinsics.checkNotNullParameter((Object)target, (String)"target");
                AnalyticsConsentFragment.this.getViewModel().openLink(htmlLinkType, target);
            }
        }, 2, null);
        this.adapter = listAdapter;
        SettingsViewModel.bind$default(this.getViewModel(), null, 1, null);
        LiveData<List<ContentItem>> liveData = this.getViewModel().getContentItems();
        if (liveData != null) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner)this;
            Function1 contentCallback = new Function1<List<ContentItem>, Unit>(){

                @Override
                public Unit invoke(List<ContentItem> list) {
                    AnalyticsConsentFragment.this.observeContent(list);
                    return Unit.INSTANCE;
                }
            };
            liveData.observe(lifecycleOwner, (Observer)new ContentObserverAdapter((Function1)contentCallback));
        }
    }

    private final void observeContent(List<ContentItem> list) {
        ContentItem contentItem = null;
        Object match = null;
        if (list != null) {
            for (Object element : list) {
                if (Intrinsics.areEqual((Object)((ContentItem)element).getId(), (Object)"DataTrackingAcceptance")) {
                    match = element;
                    break;
                }
            }
            contentItem = (ContentItem)match;
            match = contentItem;
        }
        if (match != null) {
            this.htmlContent = contentItem.getContent();
        }
        this.buildItems();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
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
            this.viewCache.put((Object)id, (Object)view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object)inflater, (String)"inflater");
        View view = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        StatusView statusView = this.getToolbarController();
        if (statusView != null) {
            statusView.setTitle(AppScreens.Companion.getInstance().getTitle());
        }
        if ((statusView = this.getToolbarController()) != null) {
            statusView.setCloseVisible(false);
        }
        if ((statusView = this.getToolbarController()) != null) {
            statusView.setBackVisible(true);
        }
        if ((statusView = this.getToolbarController()) != null) {
            statusView.setActionsVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue((Object)recyclerView, (String)"recyclerView");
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
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.Companion.trackScreen(this.getActivity(), AppScreens.Companion.getInstance().getScreenName());
        this.buildItems();
    }

    @Override
    public void onItemClick(Object item, View view) {
        Intrinsics.checkNotNullParameter((Object)item, (String)"item");
        Object clickedItem = item;
        if (clickedItem instanceof MoreListAdapter.ViewItem && clickedItem instanceof MoreListAdapter.ViewItemToggleSwitch) {
            MoreListAdapter.ViewItemToggleSwitch toggleSwitch = (MoreListAdapter.ViewItemToggleSwitch)item;
            switch (toggleSwitch.getType()) {
                default: {
                    break;
                }
                case Email: {
                    this.getViewModel().setAnalyticsEnabled(toggleSwitch.isChecked());
                    this.getViewModel().saveSettings();
                    Analytics.Companion.trackEvent(AppScreens.Companion.getInstance().getScreenName(), Analytics.Event.Toggle, toggleSwitch.isChecked() ? "analytics - yes" : "analytics - no");
                }
            }
        }
    }

    public final void buildItems() {
        ArrayList items = new ArrayList();
        items.add((Object)new MoreListAdapter.ViewItemWebView(this.htmlContent, "full_page_style.css"));
        items.add((Object)new MoreListAdapter.ViewItemSpacer());
        ArrayList itemList = items;
        MoreListAdapter.ViewItem viewItem = new MoreListAdapter.ViewItemToggleSwitch("I agree to my data being collected", this.getViewModel().getAnalyticsState().isEnabled(), MoreListAdapter.ViewItemToggleSwitch.Type.Email, false, 8, null);
        itemList.add(viewItem);
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"adapter");
        }
        moreListAdapter.setItems(items, true);
    }

}
