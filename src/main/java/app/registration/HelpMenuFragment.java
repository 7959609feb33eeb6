/*
 * Shows the help menu as a vertical list, filled with items and an unread-message count from the
 * activity-shared view model, and navigates to a sub-screen when an item is tapped. onCreate
 * creates the adapter first and then subscribes to two LiveData streams with the fragment as
 * lifecycle owner before asking for the items to load. Each stream is observed through a local
 * function-reference class that calls a static dispatch method, which forwards to a private
 * handler. onCreateView configures the toolbar and binds the adapter, and onStart asks for a fresh
 * unread count each time the screen is shown.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class HelpMenuFragment extends BaseViewModelFragment implements RecyclerAdapterBase.OnItemClickListener {
    private HashMap viewCache;
    private HelpListAdapter adapter;

    /**
     * Static entry points used by the observer classes in onCreate; they receive the fragment that
     * was stored as the receiver and only forward to the private handlers.
     */
    public static final void dispatchButtons(HelpMenuFragment fragment, List list) {
        fragment.observerButtonsLoaded(list);
    }

    public static final void dispatchUnreadMessages(HelpMenuFragment fragment, LiveDataResult result) {
        fragment.observeUnreadMessages(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before any observer is registered, so values delivered by
        // LiveData always find it set.
        this.adapter = new HelpListAdapter(this, getActivity(), null);
        MutableLiveData<List<HelpListAdapter.HelpItem>> buttons = getViewModel().getHelpItems();
        // A null LiveData means this stream is not observed at all.
        if (buttons != null) {
            // Function reference to observerButtonsLoaded.
            final class ObserveButtons extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object value) {
                    handle((List) value);
                    return Unit.INSTANCE;
                }

                public final void handle(List<? extends HelpListAdapter.HelpItem> list) {
                    HelpMenuFragment.dispatchButtons((HelpMenuFragment) receiver, list);
                }

                ObserveButtons(HelpMenuFragment fragment) {
                    // Arity 1, the owner class, the name and the JVM signature only describe the
                    // target; the actual call goes through handle.
                    super(1, fragment, HelpMenuFragment.class, "observerButtonsLoaded", "observerButtonsLoaded(Ljava/util/List;)V", 0);
                }
            }
            ObserveButtons observeButtons = new ObserveButtons(this);
            // With the fragment as lifecycle owner, values are delivered only while it is at least
            // started, and the observer is removed when the fragment is destroyed.
            buttons.observe(this, (Observer) new CallbackObserver(observeButtons));
        }
        // Loading is requested after the observer is attached, so the result is not missed.
        getViewModel().loadHelpItems();
        MutableLiveData<LiveDataResult<ResultPayload>> unreadMessages = getViewModel().getUnreadMessages();
        if (unreadMessages != null) {
            // Function reference to observeUnreadMessages.
            final class ObserveUnread extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object value) {
                    handle((LiveDataResult) value);
                    return Unit.INSTANCE;
                }

                public final void handle(LiveDataResult<? extends ResultPayload> result) {
                    HelpMenuFragment.dispatchUnreadMessages((HelpMenuFragment) receiver, result);
                }

                ObserveUnread(HelpMenuFragment fragment) {
                    super(1, fragment, HelpMenuFragment.class, "observeUnreadMessages",
                            "observeUnreadMessages(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            ObserveUnread observeUnread = new ObserveUnread(this);
            unreadMessages.observe(this, (Observer) new CallbackObserver(observeUnread));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View inflate = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        // Each toolbar call re-reads the status view, which is null when the host does not
        // implement StatusView. The title is set, close and back are hidden, and home is shown.
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            toolbarController.setTitle(getString(R.string.help_title_main));
        }
        StatusView toolbarController2 = getStatusView();
        if (toolbarController2 != null) {
            toolbarController2.setCloseVisible(false);
        }
        StatusView toolbarController3 = getStatusView();
        if (toolbarController3 != null) {
            toolbarController3.setBackVisible(Boolean.valueOf(false));
        }
        StatusView toolbarController4 = getStatusView();
        if (toolbarController4 != null) {
            toolbarController4.setHomeVisible(true);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // A vertical list that is not reversed, so the first item is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new LastItemSpacingDecoration(0, 0, 3, null));
        HelpListAdapter helpListAdapter = this.adapter;
        // Throws if onCreate has not run, because the adapter is only created there.
        if (helpListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(helpListAdapter);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_help));
        // Runs on every start. The new count arrives later through observeUnreadMessages.
        getViewModel().refreshUnreadCount();
    }

    private final void observerButtonsLoaded(List<? extends HelpListAdapter.HelpItem> list) {
        List items;
        // A null list is ignored. Otherwise it is copied into a new mutable list, so the adapter
        // gets its own list rather than the one held by LiveData.
        if (list != null && (items = CollectionsKt.toMutableList((Collection) list)) != null) {
            HelpListAdapter helpListAdapter = this.adapter;
            if (helpListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            helpListAdapter.setItems(items, true);
        }
    }

    private final void observeUnreadMessages(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ResultStatus status;
        // A null result or a null status leaves the adapter unchanged. Only SUCCESS with an
        // UnreadCount payload updates the count; other statuses and payload types are ignored.
        if (liveDataResult != null) {
            status = liveDataResult.getStatus();
        } else {
            status = null;
        }
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    if (liveDataResult.getData() instanceof UnreadCount) {
                        HelpListAdapter helpListAdapter = this.adapter;
                        if (helpListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        }
                        helpListAdapter.updateMessageCount(((UnreadCount) liveDataResult.getData()).getUnreadCount());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(Object item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        NavDestination destination = getNavController().getCurrentDestination();
        // Taps are acted on only while the current destination is helpMainFragment, so a second
        // tap during a transition does not fire an action from a destination that lacks it.
        if (destination != null && destination.getId() == R.id.helpMainFragment) {
            if (item instanceof HelpListAdapter.FaqsActionItem) {
                Bundle bundle = new Bundle();
                // FAQs and Call us pass a null CatId and a path string. The other items navigate
                // without arguments, and items of any other type do nothing.
                bundle.putString("CatId", null);
                bundle.putString("Path", "Help/FAQs");
                getNavController().navigate(R.id.action_helpActionFragment_to_helpFaqsMainFragment, bundle);
            } else if (item instanceof HelpListAdapter.MessageActionItem) {
                getNavController().navigate(R.id.action_helpActionFragment_to_helpMessagesMainFragment);
            } else if (item instanceof HelpListAdapter.CallUsActionItem) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("CatId", null);
                bundle2.putString("Path", "Help/Call us");
                getNavController().navigate(R.id.action_helpMainFragment_to_callUsMainFragment, bundle2);
            } else if (item instanceof HelpListAdapter.BranchActionItem) {
                getNavController().navigate(R.id.action_helpActionFragment_to_helpBranchMainFragment);
            } else if (item instanceof HelpListAdapter.FeedbackActionItem) {
                getNavController().navigate(R.id.action_helpActionFragment_to_mainFeedbackAndComplaintFragment);
            } else if (item instanceof HelpListAdapter.TakeTourActionItem) {
                getNavController().navigate(R.id.action_helpMainFragment_to_mainTakeTourFragment);
            }
        }
    }

    @Override
    public void clearViewCache() {
        // Because this overrides the base method, the call made from the base onDestroyView also
        // runs here, so this cache is cleared twice on each view destruction.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Looks a view up once and keeps it by id until the view is destroyed.
    @Override
    public View findViewById(int i) {
        // Uses this class's own cache, not the base class's. Missing ids are cached as null and
        // looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
