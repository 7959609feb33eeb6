/*
 * Shows the AGM voting preferences screen: a heading, the customer's name, two HTML content blocks
 * and an email-pack toggle, in a vertical RecyclerView. onCreate builds the adapter, clears the
 * shared put-result LiveData and observes miscellaneous content. Each content update and each
 * onStart rebuild the whole item list through buildAdapterItems, so the list reflects the latest
 * texts and the profile's email opt-in. Flipping the email toggle to a new value records
 * analytics, sends the preference and profile update through the view model, and moves to the put
 * screen, which reports the network result.
 */
package app.registration;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.registration.MoreListAdapter.ViewItemToggleSwitch;
import app.registration.MoreListAdapter.ViewItemWebView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferencesAgmFragment extends BaseFragment2 implements RecyclerAdapterBase.OnItemClickListener {

    /**
     * Lazily created map from view id to the View found under the root view; it is emptied in
     * onDestroyView so lookups after view recreation search the new hierarchy.
     */
    private HashMap viewCache;

    /**
     * Texts for the two web-view blocks; they stay empty until observeContent finds matching
     * entries, and keep their last value when a later update lacks an entry.
     */
    private String agmVotingPart1Text = "";
    private String agmVotingPart2Text = "";

    /**
     * Created in onCreate; onCreateView and buildAdapterItems throw if it has not been set yet.
     */
    private MoreListAdapter adapter;

    /**
     * Last known email opt-in, read from the profile in onStart; onItemClick compares the toggle
     * against it so only real changes are sent.
     */
    private boolean emailOptIn;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new MoreListAdapter((RecyclerAdapterBase.OnItemClickListener)this, null, null);

        // The put screen observes this same LiveData, and LiveData hands its current value to a
        // new observer, so clearing it here keeps an earlier result from reaching the next put
        // screen at once.
        MutableLiveData<LiveDataResult<ResultPayload>> putPreferencesLiveData = getViewModel().getProfileImageResult();
        if (putPreferencesLiveData != null)
            putPreferencesLiveData.setValue(null);

        LiveData<List<ContentMiscellaneousEntity>> contentItems = getViewModel().getContentMiscellaneous();
        if (contentItems != null) {
            final class ContentCallback extends Lambda implements Function1 {
                ContentCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object content) {
                    observeContent((List<ContentMiscellaneousEntity>) content);
                    return Unit.INSTANCE;
                }
            }
            // The observer is bound to this fragment's lifecycle, so content arrives only while
            // the fragment is at least started and stops once it is destroyed.
            contentItems.observe(this, new app.registration.ContentObserver(new ContentCallback()));
        }

        SettingsViewModel.trackEvent$default(this.getViewModel(), R.string.screen_name_agm_voting, 0, null, 6, null);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflatedView = inflater.inflate(R.layout.common_wrapper_with_button, container, false);

        StatusView toolbarController = this.getStatusView();
        if (toolbarController != null) toolbarController.setTitle("AGM voting");

        StatusView toolbarController2 = this.getStatusView();
        if (toolbarController2 != null) toolbarController2.setCloseVisible(false);

        StatusView toolbarController3 = this.getStatusView();
        if (toolbarController3 != null) toolbarController3.setBackVisible(Boolean.valueOf(true));

        StatusView toolbarController4 = this.getStatusView();
        if (toolbarController4 != null) toolbarController4.setMenuVisible(false);

        final RecyclerView recyclerView = (RecyclerView) inflatedView.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager((Context) this.requireActivity(), RecyclerView.VERTICAL, false)));

        // 34 is the bottom gap in pixels; getItemOffsets decides which rows receive it.
        SpacingDecoration itemDecoration = new SpacingDecoration(34);
        recyclerView.addItemDecoration((RecyclerView.ItemDecoration) itemDecoration);
        MoreListAdapter adapter = this.adapter;
        if (adapter == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");

        // Reads the field through a local so a missing adapter fails with a named error instead of
        // a later null access.
        recyclerView.setAdapter((RecyclerView.Adapter)adapter);
        return inflatedView;
    }


    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The shared wrapper layout includes a save button that this screen hides; changes go out
        // from the toggle in onItemClick instead.
        Button common_button_textview_save = (Button) this.findViewCached(R.id.common_button_textview_save);
        Intrinsics.checkNotNullExpressionValue(common_button_textview_save, "common_button_textview_save");
        common_button_textview_save.setVisibility(View.GONE);
    }

    public void onStart() {
        super.onStart();

        Analytics.INSTANCE.trackScreen(this.getActivity(), getString(R.string.screen_name_agm_voting));

        CustomerProfileState customerProfile = getViewModel().getProfileState();
        // A missing profile counts as not opted in.
        this.emailOptIn = (customerProfile != null) ? customerProfile.isAgmByEmail() : false;

        // Rebuilding here shows the name and opt-in straight away; the HTML blocks stay empty
        // until content arrives.
        this.buildAdapterItems();
    }

    /**
     * Scans the list twice, once per entry name, keeping the first match for each; a null list or
     * a missing name leaves that text unchanged, and the list is then rebuilt.
     */
    private final void observeContent(List<ContentMiscellaneousEntity> content) {
        ContentMiscellaneousEntity part1 = null;
        if (content != null) {
            Iterator<ContentMiscellaneousEntity> iterator = content.iterator();

            while(iterator.hasNext()) {
                ContentMiscellaneousEntity item = iterator.next();

                if (Intrinsics.areEqual(item.getName(), "AgmVotingPart1")) {
                    part1 = item;
                    break;
                }
            }
        }

        ContentMiscellaneousEntity part2 = null;
        if (content != null) {
            Iterator<ContentMiscellaneousEntity> iterator = content.iterator();

            while(iterator.hasNext()) {
                ContentMiscellaneousEntity item = iterator.next();

                if (Intrinsics.areEqual(item.getName(), "AgmVotingPart2")) {
                    part2 = item;
                    break;
                }
            }
        }

        if (part1 != null)      this.agmVotingPart1Text = part1.getValue();
        if (part2 != null)      this.agmVotingPart2Text = part2.getValue();

        this.buildAdapterItems();
    }

    /**
     * Replaces the adapter's whole list with five rows in a fixed order: heading, name, part-1
     * HTML, email toggle, part-2 HTML. SpacingDecoration depends on this order: rows 0 and 1 get
     * no gap, rows 2 and 3 get the 34-pixel gap, and row 4 gets none.
     */
    private final void buildAdapterItems() {
        ArrayList items = new ArrayList();

        items.add(new MoreListAdapter.ViewItemHeading("AGM voting"));

        CustomerProfileState custProf = getViewModel().getProfileState();
        // A missing profile passes null to the text box.
        String title = custProf != null ? custProf.getName(true) : null;
        items.add(new MoreListAdapter.ViewItemTextBox(title));

        items.add(new ViewItemWebView(this.agmVotingPart1Text, "more_preferences_style.css"));
        items.add(new ViewItemToggleSwitch("Send my AGM pack by email?", this.emailOptIn, ViewItemToggleSwitch.PreferenceType.Email, true));
        items.add(new ViewItemWebView(this.agmVotingPart2Text, "more_preferences_style.css"));

        MoreListAdapter adapter = this.adapter;
        if (adapter == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");

        adapter.setItems(items, true);
    }


    @Override
    public void onItemClick(@NotNull Object item, @Nullable View view) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (item instanceof MoreListAdapter.ViewItem_Base) {
            if ((item instanceof ViewItemToggleSwitch)) {
                // Example: stored false and the toggle is now checked, so the analytics label is
                // "agm - email", true is sent as the preference, and the put screen opens.
                if (((ViewItemToggleSwitch)item).getPreferenceType() == ViewItemToggleSwitch.PreferenceType.Email &&          // If user touches the Email toggle
                    ((ViewItemToggleSwitch) item).isChecked() != this.emailOptIn) {     // And the new email value is different to the existing value

                    // Send off analytics to say the toggle has been touched
                    Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_agm_voting), ToggleType.Toggle, "agm - " + (((ViewItemToggleSwitch)item).isChecked() ? "email" : "post"));

                    // Put the preference (only if it has changed)
                    SettingsViewModel.updatePreference$default(this.getViewModel(), ViewItemToggleSwitch.PreferenceType.Email,
                            ((ViewItemToggleSwitch)item).isChecked(), true, null, 8, null);
                    // Must be set before navigateToPutFragment, which sends this field to
                    // updateProfile.
                    this.emailOptIn = ((ViewItemToggleSwitch)item).isChecked();

                    this.navigateToPutFragment();
                }
            }
        }
    }

    /**
     * Starts the profile update, then navigates only while this fragment is still the current
     * destination, so a repeated call after navigation does not fire the action from another
     * destination.
     */
    private final void navigateToPutFragment() {
        this.getViewModel().updateProfile(this.emailOptIn);

        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.preferencesAgmFragment)
            getNavController().navigate(R.id.action_preferencesAgmFragment_to_preferencesAgmPutFragment, null, null);

    }


    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null)
            cache.clear();

    }


    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }


    @Nullable
    public View findViewCached(int id) {
        // Returns the cached view for id, or looks it up under the root view and caches it;
        // returns null when there is no root view. A null lookup is stored, but because get then
        // yields null, the next call searches again.
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null)
                return null;

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }





    ///////////////////////////////////////////////////////////////////
    //                                                               //
    //  Inner Class                                                  //
    //                                                               //
    ///////////////////////////////////////////////////////////////////

    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * Bottom gap in pixels applied to middle rows.
         */
        private final int bottomSpacing;

        public SpacingDecoration(int bottomSpacing) {
            this.bottomSpacing = bottomSpacing;
        }

        // The first two items and the last item get no bottom spacing.
        @Override
        public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");

            // NO_POSITION (-1) also takes this branch and gets no gap.
            if (parent.getChildAdapterPosition(view) <= 1)
                outRect.bottom = 0;

            else {
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                // With no adapter the count is taken as 0, so the last index is -1 and every row
                // from 2 on gets the gap. With 5 items, rows 2 and 3 get bottomSpacing, and row
                // 4's bottom is left as it is.
                if (position != (adapter != null ? adapter.getItemCount() : 0) - 1)
                    outRect.bottom = bottomSpacing;
            }
        }
    }
}
