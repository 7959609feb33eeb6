/*
 * Backs the "More" screen: a vertical `RecyclerView` of action rows, driven by LiveData from the
 * shared `SettingsViewModel`. `onCreate` builds the adapter and subscribes to two streams. The
 * button list replaces the adapter's rows and toggles a header. The miscellaneous content list
 * supplies text for the version row. Row clicks become navigation actions, but only while this
 * screen is the current destination. A row action clears view model state and closes the activity.
 * The adapter must exist before `onCreateView`, which attaches it to the list.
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
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MoreActionsFragment extends BaseFragment2 implements RecyclerAdapterBase.OnItemClickListener, MoreListAdapter.ItemAction {
    /**
     * This class's own id-to-view cache, filled by `findViewById` and cleared with the view.
     */
    private HashMap batchAdapter;
    /**
     * Created in `onCreate`. Every method that uses it throws if it is still unset.
     */
    private MoreListAdapter adapter;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The fragment is passed as both the item-click listener and the item-action handler.
        this.adapter = new MoreListAdapter(this, this, null);
        MutableLiveData<List<MoreListAdapter.ViewItem_Base>> buttons = getViewModel().getButtons();
        if (buttons != null) {
            // Bound reference to observeButtons, handed to the LiveData observer
            final class ObserveButtonsReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Unit invoke(Object list) {
                    observeButtons((List<? extends MoreListAdapter.ViewItem_Base>) list);
                    return Unit.INSTANCE;
                }

                public final void observeButtons(List<? extends MoreListAdapter.ViewItem_Base> list) {
                    ((MoreActionsFragment) this.receiver).observeButtons(list);
                }

                ObserveButtonsReference(MoreActionsFragment fragment) {
                    super(1, fragment, MoreActionsFragment.class, "observeButtons", "observeButtons(Ljava/util/List;)V", 0);
                }
            }
            // The fragment is the lifecycle owner, so updates arrive only while it is started and
            // the observer is removed when it is destroyed.
            buttons.observe(this, new FunctionObserver8(new ObserveButtonsReference(this)));
        }
        // The refresh is requested before subscribing. LiveData hands its latest value to an
        // observer once that observer becomes active, so a result set in between is still
        // delivered.
        getViewModel().refreshContentMiscellaneous();
        LiveData<List<ContentMiscellaneousEntity>> content = getViewModel().getContentMiscellaneous();
        if (content != null) {
            // Bound reference to observeContent, handed to the LiveData observer
            final class ObserveContentReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Unit invoke(Object list) {
                    observeContent((List<ContentMiscellaneousEntity>) list);
                    return Unit.INSTANCE;
                }

                public final void observeContent(List<ContentMiscellaneousEntity> list) {
                    ((MoreActionsFragment) this.receiver).observeContent(list);
                }

                ObserveContentReference(MoreActionsFragment fragment) {
                    super(1, fragment, MoreActionsFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
                }
            }
            content.observe(this, new FunctionObserver8(new ObserveContentReference(this)));
        }
    }

    /**
     * A null list is ignored. Otherwise the rows are replaced and the list is scanned for the
     * first `ViewItemInsufficientId`: if one is present the header is shown, if not it is hidden.
     * Example: rows [profile, insufficient-id, version] lead to `showHeader`; rows [profile,
     * version] lead to `hideHeader`.
     */
    private final void observeButtons(List<? extends MoreListAdapter.ViewItem_Base> it) {
        Object found;
        if (it != null) {
            MoreListAdapter moreListAdapter = this.adapter;
            if (moreListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            moreListAdapter.setItems(it, true);
            Iterator iterator = it.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                if (((MoreListAdapter.ViewItem_Base) found) instanceof MoreListAdapter.ViewItemInsufficientId) {
                    break;
                }
            }
            MoreListAdapter.ViewItem_Base header = (MoreListAdapter.ViewItem_Base) found;
            if (header == null) {
                // The `$default` helpers with mask 1 call the Kotlin function with its default for
                // the first parameter.
                SettingsViewModel.hideHeader$default(getViewModel(), null, 1, null);
            } else {
                SettingsViewModel.showHeader$default(getViewModel(), null, 1, null);
            }
        }
    }

    /**
     * Looks for the first entry named "Name_CmsVersion". If there is one, and the adapter holds a
     * `ViewItemVersion` row, that row's text becomes the view model's version text for the entry's
     * value and the list is redrawn. A null list, no matching entry or no version row changes
     * nothing.
     */
    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        Object found;
        ContentMiscellaneousEntity content;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                } else {
                    found = iterator.next();
                    if (Intrinsics.areEqual(((ContentMiscellaneousEntity) found).getName(), "Name_CmsVersion")) {
                        break;
                    }
                }
            }
            content = (ContentMiscellaneousEntity) found;
        } else {
            content = null;
        }
        if (content != null) {
            MoreListAdapter moreListAdapter = this.adapter;
            if (moreListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            Object emunBooleanType;
            // Takes the first version row in the adapter's current items. These come from the
            // latest button list, so content that arrives before the buttons finds no row.
            Iterator itemIterator = moreListAdapter.getItems().iterator();
            while (true) {
                if (!itemIterator.hasNext()) {
                    emunBooleanType = null;
                    break;
                }
                Object next = itemIterator.next();
                if (next instanceof MoreListAdapter.ViewItemVersion) {
                    emunBooleanType = next;
                    break;
                }
            }
            if (emunBooleanType != null && (emunBooleanType instanceof MoreListAdapter.ViewItemVersion)) {
                ((MoreListAdapter.ViewItemVersion) emunBooleanType).setText(getViewModel().getVersionText(content.getValue()));
                MoreListAdapter moreListAdapter2 = this.adapter;
                if (moreListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                // The row object was changed in place, so the adapter is told to redraw.
                moreListAdapter2.refresh();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // 1 is `LinearLayoutManager.VERTICAL`, with the layout not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        recyclerView.addItemDecoration(new LastItemSpacingDecoration(0, 0, 3, null));
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Relies on `onCreate` having built the adapter; otherwise this throws.
        recyclerView.setAdapter(moreListAdapter);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after `super`, which already hid back and close. This screen sets the title "More",
        // keeps back and close hidden, and shows home and the divider.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setTitle("More");
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setBackVisible(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setCloseVisible(false);
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setHomeVisible(true);
        }
        StatusView statusView5 = getStatusView();
        if (statusView5 != null) {
            statusView5.setDividerVisible(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Analytics kitTracker = Analytics.INSTANCE;
        FragmentActivity activity = getActivity();
        String screenName = "More";
        // Logged on every start, so returning from a pushed screen counts as a new view.
        kitTracker.trackScreen(activity, screenName);
    }

    @Override
    public void onItemClick(Object item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Clicks are handled only while this screen is the current destination. A second tap that
        // arrives after a navigation has started is dropped, and no action id is resolved from
        // another destination, which would make `navigate` throw.
        NavDestination destination = getNavController().getCurrentDestination();
        if (destination == null || destination.getId() != R.id.moreActionFragment) {
            return;
        }
        // Row types not listed here fall to `default` and do nothing.
        switch (((MoreListAdapter.ViewItem_Base) item).getType()) {
            case BUTTON_ACTION_VIEW_PROFILE:
                getNavController().navigate(R.id.action_moreActionFragment_to_profileDetailFragment);
                return;
            case BUTTON_ACTION_MANAGE_PREFERENCES:
                getNavController().navigate(R.id.action_moreActionFragment_to_preferencesMainFragment);
                return;
            case BUTTON_ACTION_SECUREPASSCODE:
                getNavController().navigate(R.id.action_moreActionFragment_to_passCodeCheckFragment);
                return;
            case BUTTON_ACTION_LOGIN_PREFERENCES:
                getNavController().navigate(R.id.action_moreActionFragment_to_loginPreferencesMainFragment);
                return;
            case BUTTON_ACTION_MANAGE_ACCOUNTS:
                getNavController().navigate(R.id.action_moreActionFragment_to_moreManageAccountsFragment);
                return;
            case BUTTON_ACTION_DEV:
                getNavController().navigate(R.id.action_moreActionFragment_to_moreDevItemsFragment);
                return;
            case BUTTON_ACTION_IMPORTANT:
                getNavController().navigate(R.id.action_moreActionFragment_to_mainImportantFragment);
                return;
            case BUTTON_ACTION_REVIEW:
                // The review choice is recorded first. The prompt opens only if the fragment still
                // has an activity.
                SettingsViewModel.onReviewSelected$default(getViewModel(), null, 1, null);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ReviewPromptKt.showReviewPrompt(activity, null);
                }
                return;
            default:
                return;
        }
    }

    @Override // app.registration.MoreListAdapter.ActionListener
    public void onItemAction(MoreListAdapter.ViewItem_Base item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        Analytics kitTracker = Analytics.INSTANCE;
        String screenName = "More";
        ToggleType element = ToggleType.Button;
        Button button = (Button) findViewById(R.id.home_account_list_insufficient_button_start);
        Intrinsics.checkNotNullExpressionValue(button, "home_account_list_insufficient_button_start");
        kitTracker.trackEvent(screenName, element, button.getText().toString());
        getViewModel().clearState();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.batchAdapter;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View findViewById(int i) {
        // A hit returns the cached view, and with no root view the result is null. Otherwise the
        // root is searched and the result stored; a stored null is searched again on the next
        // call.
        if (this.batchAdapter == null) {
            this.batchAdapter = new HashMap();
        }
        View view = (View) this.batchAdapter.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.batchAdapter.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
