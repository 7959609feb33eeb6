/*
 * Shows a pager of bonus pages filled from a LiveData list held by ProductsViewModel, with a row
 * of dots that marks the current page. onCreate builds the adapter and starts observing. Each
 * emitted list goes through the function reference and BonusListObserver to showBonuses, which
 * loads the adapter, resets to page 0 and rebuilds the page-to-message map. A page change, from a
 * swipe or a tap on the dots row, updates the dots, sends a screen tag and reports the page and
 * its message to the view model. Views are looked up through a per-id cache that is emptied when
 * the view is destroyed.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BonusFragment extends AccountsBaseFragment {
    /**
     * Per-id cache of looked-up views, created on the first lookup and emptied in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Set in onCreate; every read before then throws an uninitialized-property exception instead
     * of returning null.
     */
    private BonusAdapter adapter;
    /**
     * Maps a page index to that page's message as built by the view model; it is replaced each
     * time new content arrives.
     */
    private Map<Integer, String> mapOfMessages;

    /**
     * Accessor that lets the anonymous listeners reach the private adapter, with the same
     * uninitialized check as direct reads.
     */
    public static final /* synthetic */ BonusAdapter getAdapter(BonusFragment bonusFragment) {
        BonusAdapter bonusAdapter = bonusFragment.adapter;
        if (bonusAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return bonusAdapter;
    }

    public static final /* synthetic */ ProductsViewModel getViewModel(BonusFragment bonusFragment) {
        return bonusFragment.getViewModel();
    }

    /**
     * Entry point for the function reference, forwarding each emitted list to the private
     * showBonuses.
     */
    public static final /* synthetic */ void observeContent(BonusFragment bonusFragment, List list) {
        bonusFragment.showBonuses(list);
    }

    /**
     * Lets the page listener read the message map; it throws if onCreate has not yet assigned it.
     */
    public static final /* synthetic */ Map getMapOfMessages(BonusFragment bonusFragment) {
        Map<Integer, String> map = bonusFragment.mapOfMessages;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapOfMessages");
        }
        return map;
    }

    /**
     * The adapter and the observer are set up here, before any view exists, so they live as long
     * as the fragment and not just its view.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts as an empty map so that updateMessages can clear it safely on the first emission.
        this.mapOfMessages = new LinkedHashMap();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.adapter = new BonusAdapter((Activity) requireActivity);
        // If the view model returns no LiveData, nothing is observed and the pager stays empty.
        LiveData bonusContent = getViewModel().getLisaBonusContent();
        if (bonusContent != null) {
            LifecycleOwner lifecycleOwner = this;
            // Function reference bound to this fragment as its receiver; invoke casts the value to
            // a List, forwards it, and returns Unit so the observer's non-null check passes.
            final class ObserveContentReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    observeContent((List) obj);
                    return Unit.INSTANCE;
                }

                public final void observeContent(List<ContentLisaBonusEntity> list) {
                    BonusFragment.observeContent((BonusFragment) receiver, list);
                }

                ObserveContentReference(BonusFragment bonusFragment) {
                    super(1, bonusFragment, BonusFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
                }
            }
            // The fragment itself is the lifecycle owner, so emissions arrive only while it is at
            // least started, which is after onViewCreated has attached the adapter.
            bonusContent.observe(lifecycleOwner, (Observer) new BonusListObserver((Function1) new ObserveContentReference(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View inflate = layoutInflater.inflate(R.layout.lisa_bonus, viewGroup, false);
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
            FontUtilsKt.setSpecificFonts((Context) activity, CollectionsKt.listOf((AppTextView) findViewById(R.id.lisa_bonus_title)), FontLoader.Font.FONT_REGULAR);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.lisa_bonus_viewpager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "lisa_bonus_viewpager");
        BonusAdapter bonusAdapter = this.adapter;
        if (bonusAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        viewPager.setAdapter(bonusAdapter);
        ((ViewPager) findViewById(R.id.lisa_bonus_viewpager)).addOnPageChangeListener((ViewPager.OnPageChangeListener) new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                LinearLayout linearLayout = (LinearLayout) BonusFragment.this.findViewById(R.id.lisa_bonus_dotslayout);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lisa_bonus_dotslayout");
                // The dot count comes from the adapter, so it follows whatever list was last
                // loaded.
                DotIndicatorUtils.updateDots(linearLayout, i, BonusFragment.getAdapter(BonusFragment.this).getCount());
                FragmentActivity activity = BonusFragment.this.getActivity();
                // The tag suffix is one-based: page index 2 sends the tag followed by "3".
                Analytics.INSTANCE.trackScreen(activity, getString(R.string.lisa_bonus_screen_tagging) + (i + 1));
                // A page with no entry in the map reports a null message.
                BonusFragment.getViewModel(BonusFragment.this).selectBonusPage(i, (String) BonusFragment.getMapOfMessages(BonusFragment.this).get(Integer.valueOf(i)));
            }
        });
        ((LinearLayout) findViewById(R.id.lisa_bonus_dotslayout)).setOnTouchListener((View.OnTouchListener) new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                Intrinsics.checkNotNullParameter(v, "v");
                Intrinsics.checkNotNullParameter(event, "event");
                // A tap on the right half goes to the next page, on the left half to the previous one
                if (event.getAction() == 1) {
                    ViewPager viewPager = (ViewPager) BonusFragment.this.findViewById(R.id.lisa_bonus_viewpager);
                    Intrinsics.checkNotNullExpressionValue(viewPager, "lisa_bonus_viewpager");
                    // Integer halving of the width decides the side: with a width of 301 the split
                    // is at 150, so x = 150.5 moves forward. Stepping past the first or last page
                    // is bounded by ViewPager.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + (event.getX() > v.getWidth() / 2 ? 1 : -1));
                }
                // Consuming every event, including the down event, is what lets this view receive
                // the later up event.
                return true;
            }
        });
    }

    /**
     * Tags page one on every start, matching the tag that onPageSelected builds for index 0.
     */
    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.lisa_bonus_screen_tagging) + "1");
    }

    /**
     * Runs for each emitted list. A null list is ignored and leaves the current pages as they are.
     */
    private final void showBonuses(List<ContentLisaBonusEntity> list) {
        if (list != null) {
            BonusAdapter bonusAdapter = this.adapter;
            if (bonusAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            bonusAdapter.setBonuses(list);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lisa_bonus_dotslayout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lisa_bonus_dotslayout");
            BonusAdapter bonusAdapter2 = this.adapter;
            if (bonusAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            // Dots are rebuilt for the new count with the first dot marked, in step with the jump
            // to page 0 below.
            DotIndicatorUtils.updateDots(linearLayout, 0, bonusAdapter2.getCount());
            ((ViewPager) findViewById(R.id.lisa_bonus_viewpager)).setCurrentItem(0, false);
            // Called after the pager has reset, so the view model hears about page 0 of the new
            // content.
            updateMessages(list, 0);
        }
    }

    /**
     * Swaps in a fresh message map from the view model and reports page i together with its
     * message (null if that key is missing) as the starting page.
     */
    private final void updateMessages(List<ContentLisaBonusEntity> list, int i) {
        Map<Integer, String> map = this.mapOfMessages;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapOfMessages");
        }
        // Clears the previous map object before the reference is replaced.
        map.clear();
        this.mapOfMessages = getViewModel().mapMessages(list);
        ProductsViewModel productsViewModel = getViewModel();
        Map<Integer, String> map2 = this.mapOfMessages;
        if (map2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapOfMessages");
        }
        productsViewModel.startBonusPage(i, map2.get(Integer.valueOf(i)));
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
        // Dropping cached views here stops findViewById from returning views of a destroyed layout
        // after the view is recreated.
        clearViewCache();
    }

    /**
     * Returns null while the fragment has no view; otherwise it looks the id up once and caches
     * the result.
     */
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null is not told apart from a miss, so ids not found are looked up again on the
        // next call.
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
