/*
 * Lists LISA information actions and routes a tapped one to its screen. onCreate observes two
 * view-model streams through ForwardingObserver2: FAQ mappings, which are handed straight back to
 * the view model, and information items, which fill the adapter. onStart tracks the screen and
 * calls showInformation on the view model. onActionClicked maps the action's type through
 * LisaActionSwitchMap to a navigation to the bonus, calculator, buying-a-home or FAQ screen.
 */
package app.registration;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.List;

public final class LisaInformationFragment extends AccountsBaseFragment implements LisaInformationAdapter.Listener {
    /**
     * Created with the fragment as listener, so taps reach onActionClicked; the same adapter is
     * reattached each time the view is rebuilt.
     */
    private final LisaInformationAdapter adapter = new LisaInformationAdapter(this);
    private HashMap viewCache;

    /**
     * Static bridges for the function-reference classes in onCreate to reach the private handlers.
     */
    public static final void access$onFaqMappingsObserved(LisaInformationFragment fragment, List list) {
        fragment.onFaqMappingsObserved(list);
    }

    public static final void access$onLisaInformationItemsLoaded(LisaInformationFragment fragment, List list) {
        fragment.onLisaInformationItemsLoaded(list);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LiveData<List<FaqMappingEntity>> faqMappings = getViewModel().getFaqMappings();
        // Either stream may be null, in which case it is not observed.
        if (faqMappings != null) {
            final class FaqMappings extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    invoke((List) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<FaqMappingEntity> list) {
                    // A null list throws NullPointerException before reaching the handler.
                    Intrinsics.checkNotNullParameter(list, "p1");
                    LisaInformationFragment.access$onFaqMappingsObserved((LisaInformationFragment) receiver, list);
                }

                FaqMappings(LisaInformationFragment fragment) {
                    super(1, fragment, LisaInformationFragment.class, "onFaqMappingsObserved", "onFaqMappingsObserved(Ljava/util/List;)V", 0);
                }
            }
            faqMappings.observe(this, new ForwardingObserver2((Function1) new FaqMappings(this)));
        }
        SingleLiveEvent<List<LisaInformationAction>> information = getViewModel().getInformationItems();
        if (information != null) {
            final class InformationItems extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    invoke((List) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<LisaInformationAction> list) {
                    Intrinsics.checkNotNullParameter(list, "p1");
                    LisaInformationFragment.access$onLisaInformationItemsLoaded((LisaInformationFragment) receiver, list);
                }

                InformationItems(LisaInformationFragment fragment) {
                    super(1, fragment, LisaInformationFragment.class, "onLisaInformationItemsLoaded",
                            "onLisaInformationItemsLoaded(Ljava/util/List;)V", 0);
                }
            }
            // Both observers use the fragment as lifecycle owner, so delivery happens only while
            // it is started or resumed.
            information.observe(this, new ForwardingObserver2((Function1) new InformationItems(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.common_recycler_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        showStatus();
        setupRecyclerView();
    }

    /**
     * Puts the status view into loading, clears it, then sets the screen title; each step is
     * skipped if there is no status view.
     */
    private final void showStatus() {
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setLoading(true);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.clearStatus();
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.clearStatus();
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setTitle(getString(R.string.lisa_info_screen_title));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(requireActivity(), getString(R.string.lisa_info_screen_tagging));
        // showInformation is called on every start, after the observers from onCreate are in
        // place.
        getViewModel().showInformation();
    }

    private final void setupRecyclerView() {
        // findViewCached works here because getView() already returns the inflated root; the
        // result is used unchecked, so a layout without this id fails on the next line.
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.common_recycler_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        recyclerView.addItemDecoration(new LastItemSpacingDecoration(0, 0, 3, null));
        recyclerView.setAdapter(this.adapter);
    }

    private final void onFaqMappingsObserved(List<FaqMappingEntity> list) {
        // No local copy is kept; the view model holds the mappings.
        getViewModel().setFaqMappings(list);
    }

    private final void onLisaInformationItemsLoaded(List<LisaInformationAction> list) {
        // Replaces the adapter's items with the delivered list.
        this.adapter.setItems(list, true);
    }

    @Override
    public void onActionClicked(LisaInformationAction lisaInformationAction) {
        Intrinsics.checkNotNullParameter(lisaInformationAction, "lisaInformationAction");
        // Types not in LisaActionSwitchMap read as 0, which matches no branch, so the tap is
        // ignored.
        int i = LisaActionSwitchMap.$SwitchMap$o$LisaInformationType[lisaInformationAction.getLisaInformationType().ordinal()];
        if (i == 1) {
            getNavController().navigate(LisaNavigationActions.actionLisaInformationFragmentToLisaBonusFragment());
        } else if (i == 2) {
            getNavController().navigate(LisaNavigationActions.actionLisaInformationFragmentToLisaCalculatorMainFragment());
        } else if (i == 3) {
            getNavController().navigate(LisaNavigationActions.actionLisaInformationFragmentToLisaBuyingAHomeFragment());
        } else if (i == 4) {
            LisaInformationFaqAction faqAction = lisaInformationAction.getFaqAction();
            // With an FAQ action the category id and screen path go under the keys CatId and Path;
            // without one the FAQ screen opens with no arguments.
            Bundle bundle = faqAction != null ? BundleKt.bundleOf(new Pair<>("CatId", faqAction.getCategoryId()), new Pair<>("Path", faqAction.getScreenPath())) : null;
            getNavController().navigate(R.id.action_lisaInformationFragment_to_accountFaqMainFragment, bundle);
        }
    }

    /**
     * Drops all cached views; if no lookup has happened yet there is no map to clear.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so views of the old hierarchy are not returned
        // later.
        clearViewCache();
    }

    // Looks up views by id once and keeps them cached
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // Without a root view null is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // Null results are cached as well but read back as misses.
            this.viewCache.put(i, view);
        }
        return view;
    }
}
