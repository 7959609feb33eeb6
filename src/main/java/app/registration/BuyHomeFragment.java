/*
 * Shows a pager of home-buying pages filled from a LiveData list held by ProductsViewModel, with a
 * dots row for the current page and a call action. onCreate builds the adapter, passing this
 * fragment as its CallUsListener, and observes the list. Each emission reaches showBuyingAHomes,
 * which keeps the list, loads the adapter, resets to page 0 and reports the first title. On a page
 * change, the kept list supplies the title shown above the pager, which is also sent to analytics
 * and passed to the view model. callUs tags the event, opens the dialer and records the telephone
 * contact.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.viewpager.widget.ViewPager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.List;

public final class BuyHomeFragment extends AccountsBaseFragment implements CallUsListener {
    /**
     * Per-id view cache, created on the first lookup and cleared in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Assigned in onCreate; reads before that throw an uninitialized-property exception.
     */
    private BuyHomeAdapter adapter;
    /**
     * Last emitted list, null included, read by the page listener to find the title of the
     * selected page.
     */
    private List<ContentLisaBuyingAHomeEntity> buyingAHomeList;

    /**
     * Accessor for the anonymous listeners, throwing if the adapter is not yet set.
     */
    public static final /* synthetic */ BuyHomeAdapter getAdapter(BuyHomeFragment buyHomeFragment) {
        BuyHomeAdapter buyHomeAdapter = buyHomeFragment.adapter;
        if (buyHomeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return buyHomeAdapter;
    }

    /**
     * Returns the stored list without a check, so callers must handle null.
     */
    public static final /* synthetic */ List getBuyingAHomeList(BuyHomeFragment buyHomeFragment) {
        return buyHomeFragment.buyingAHomeList;
    }

    /**
     * Target of the function reference; passes each emitted list to showBuyingAHomes.
     */
    public static final /* synthetic */ void observeContent(BuyHomeFragment buyHomeFragment, List list) {
        buyHomeFragment.showBuyingAHomes(list);
    }

    public static final /* synthetic */ ProductsViewModel getViewModel(BuyHomeFragment buyHomeFragment) {
        return buyHomeFragment.getViewModel();
    }

    /**
     * Built in onCreate so the adapter and observer outlive any single view; the adapter gets this
     * fragment as its call listener.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.adapter = new BuyHomeAdapter((Activity) requireActivity, (CallUsListener) this);
        // A null LiveData from the view model means nothing is observed.
        LiveData buyingAHomeContent = getViewModel().getLisaBuyingAHomeContent();
        if (buyingAHomeContent != null) {
            LifecycleOwner lifecycleOwner = this;
            // Function reference bound to this fragment; invoke casts the value to a List,
            // forwards it, and returns Unit so the observer's non-null check holds.
            final class ObserveContentReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    observeContent((List) obj);
                    return Unit.INSTANCE;
                }

                public final void observeContent(List<ContentLisaBuyingAHomeEntity> list) {
                    BuyHomeFragment.observeContent((BuyHomeFragment) receiver, list);
                }

                ObserveContentReference(BuyHomeFragment buyHomeFragment) {
                    super(1, buyHomeFragment, BuyHomeFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
                }
            }
            // Observing with the fragment as owner delivers lists only while it is started, after
            // the adapter and listeners are attached in onViewCreated.
            buyingAHomeContent.observe(lifecycleOwner, (Observer) new BuyHomeListObserver((Function1) new ObserveContentReference(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the container here; the fragment manager adds the returned view.
        View inflate = layoutInflater.inflate(R.layout.lisa_buying_a_home, viewGroup, false);
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setTitle(null);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setBackVisible(Boolean.TRUE);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setMenuVisible(false);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setLoading(false);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FontUtilsKt.setSpecificFonts((Context) activity, CollectionsKt.listOf((AppTextView) findViewById(R.id.lisa_buyingahome_title)), FontLoader.Font.FONT_REGULAR);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.lisa_buyingahome_viewpager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "lisa_buyingahome_viewpager");
        BuyHomeAdapter buyHomeAdapter = this.adapter;
        if (buyHomeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        viewPager.setAdapter(buyHomeAdapter);
        ((ViewPager) findViewById(R.id.lisa_buyingahome_viewpager)).addOnPageChangeListener((ViewPager.OnPageChangeListener) new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                List buyingAHomeList = BuyHomeFragment.getBuyingAHomeList(BuyHomeFragment.this);
                // A null stored list yields no entry, so the title, the title tag and the view
                // model report are skipped for that page.
                ContentLisaBuyingAHomeEntity contentLisaBuyingAHomeEntity = buyingAHomeList != null ? (ContentLisaBuyingAHomeEntity) buyingAHomeList.get(i) : null;
                if (contentLisaBuyingAHomeEntity != null) {
                    AppTextView textView = (AppTextView) BuyHomeFragment.this.findViewById(R.id.lisa_buyingahome_title);
                    if (textView != null) {
                        // The title view follows the selected page, so it always shows the current
                        // entry's title.
                        textView.setText(contentLisaBuyingAHomeEntity.getTitle());
                    }
                    BuyHomeFragment buyHomeFragment = BuyHomeFragment.this;
                    FragmentActivity activity = BuyHomeFragment.this.getActivity();
                    // One tag is built from the entry's title, and the numbered tag below is sent
                    // as well.
                    Analytics.INSTANCE.trackScreen(activity, "LISA/" + contentLisaBuyingAHomeEntity.getTitle());
                    BuyHomeFragment.getViewModel(buyHomeFragment).selectBuyingAHomePage(i, contentLisaBuyingAHomeEntity.getTitle());
                }
                // Each branch sends the same one-based tag, so index 0 gives the tag plus "1" and
                // index 6 gives the tag plus "7"; an index of 7 or more sends no numbered tag.
                if (i == 0) {
                    Analytics.INSTANCE.trackScreen(BuyHomeFragment.this.getActivity(), getString(R.string.lisa_buying_home_screen_tagging) + (i + 1));
                } else if (i == 1) {
                    Analytics.INSTANCE.trackScreen(BuyHomeFragment.this.getActivity(), getString(R.string.lisa_buying_home_screen_tagging) + (i + 1));
                } else if (i == 2) {
                    Analytics.INSTANCE.trackScreen(BuyHomeFragment.this.getActivity(), getString(R.string.lisa_buying_home_screen_tagging) + (i + 1));
                } else if (i == 3) {
                    Analytics.INSTANCE.trackScreen(BuyHomeFragment.this.getActivity(), getString(R.string.lisa_buying_home_screen_tagging) + (i + 1));
                } else if (i == 4) {
                    Analytics.INSTANCE.trackScreen(BuyHomeFragment.this.getActivity(), getString(R.string.lisa_buying_home_screen_tagging) + (i + 1));
                } else if (i == 5) {
                    Analytics.INSTANCE.trackScreen(BuyHomeFragment.this.getActivity(), getString(R.string.lisa_buying_home_screen_tagging) + (i + 1));
                } else if (i == 6) {
                    Analytics.INSTANCE.trackScreen(BuyHomeFragment.this.getActivity(), getString(R.string.lisa_buying_home_screen_tagging) + (i + 1));
                }
                LinearLayout linearLayout = (LinearLayout) BuyHomeFragment.this.findViewById(R.id.lisa_buyingahome_dotslayout);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lisa_buyingahome_dotslayout");
                // Dots are updated last, using the adapter's count for the current list.
                DotIndicatorUtils.updateDots(linearLayout, i, BuyHomeFragment.getAdapter(BuyHomeFragment.this).getCount());
            }
        });
        ((LinearLayout) findViewById(R.id.lisa_buyingahome_dotslayout)).setOnTouchListener((View.OnTouchListener) new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                Intrinsics.checkNotNullParameter(v, "v");
                Intrinsics.checkNotNullParameter(event, "event");
                // A tap on the right half goes to the next page, on the left half to the previous one
                if (event.getAction() == 1) {
                    ViewPager viewPager = (ViewPager) BuyHomeFragment.this.findViewById(R.id.lisa_buyingahome_viewpager);
                    Intrinsics.checkNotNullExpressionValue(viewPager, "lisa_buyingahome_viewpager");
                    // The split point is half the width with integer division: width 201 gives
                    // 100, so x = 100.5 steps forward and x = 100 steps back. The index is kept in
                    // range by ViewPager.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + (event.getX() > v.getWidth() / 2 ? 1 : -1));
                }
                // Returning true for every event, the down event included, is needed for this view
                // to go on to receive the up event.
                return true;
            }
        });
    }

    /**
     * Sends the page-one tag each time the fragment starts, the same value onPageSelected sends
     * for index 0.
     */
    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.lisa_buying_home_screen_tagging) + "1");
    }

    /**
     * The list is stored before the null check, so a null emission clears the titles used by the
     * page listener while the adapter keeps its old items.
     */
    private final void showBuyingAHomes(List<ContentLisaBuyingAHomeEntity> list) {
        this.buyingAHomeList = list;
        if (list != null) {
            BuyHomeAdapter buyHomeAdapter = this.adapter;
            if (buyHomeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            buyHomeAdapter.setItems(list);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lisa_buyingahome_dotslayout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lisa_buyingahome_dotslayout");
            BuyHomeAdapter buyHomeAdapter2 = this.adapter;
            if (buyHomeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            // Dots are rebuilt for the new count with the first dot marked, matching the
            // non-animated jump to page 0.
            DotIndicatorUtils.updateDots(linearLayout, 0, buyHomeAdapter2.getCount());
            ((ViewPager) findViewById(R.id.lisa_buyingahome_viewpager)).setCurrentItem(0, false);
            // An empty list resets the pager but reports no starting page, since there is no first
            // title.
            if (!list.isEmpty()) {
                getViewModel().startBuyingAHomePage(0, list.get(0).getTitle());
            }
        }
    }

    /**
     * Sends the "7" tag, the same one the last numbered page uses, then dials the number and
     * records it.
     */
    @Override
    public void callUs() {
        Analytics.INSTANCE.trackEvent(getString(R.string.lisa_buying_home_screen_tagging) + "7", ToggleType.Button, getString(R.string.lisa_buying_home_call_us_button));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The dialer is opened only while an activity is attached; the contact is recorded
            // either way.
            IntentActionsKt.intentActionDial((Activity) activity, getString(R.string.telephone_lisa));
        }
        String string = getString(R.string.telephone_lisa);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.telephone_lisa)");
        dialNumber(string);
    }

    /**
     * Only records the number as a telephone contact in the view model; the dialing is done in
     * callUs.
     */
    private final void dialNumber(String str) {
        getViewModel().recordContact(ContactType.TELEPHONE, str);
    }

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
        // Empties the view cache so a recreated view does not get views from the old layout.
        clearViewCache();
    }

    /**
     * Returns null when there is no view; otherwise it finds the id once and caches it. A cached
     * null is looked up again.
     */
    public View findViewById(int i) {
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
}
