/*
 * Shows the marketing-consent screen as a list of four channel toggles (email, post, telephone,
 * text message) framed by two content texts. onStart copies the opt-ins from the view model's
 * profile state into four fields and renders. A content LiveData observed from onCreate fills
 * part1Text and part2Text and renders again, and renderItems rebuilds the whole list from the
 * fields each time. A toggle click that changes a stored value is tracked, sent to the view model,
 * saved together with the other three values, and moves navigation on through this screen's action
 * while the screen is still current.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MarketingPreferencesFragment extends BaseFragment2 implements RecyclerAdapterBase.OnItemClickListener {
    /**
     * Together with the other *Enabled flags, this mirrors the last known opt-in per channel;
     * onItemClick compares against them to ignore clicks that change nothing.
     */
    private boolean emailEnabled;
    private HashMap _$_findViewCache;
    private MoreListAdapter adapter;
    private boolean phoneEnabled;

    /**
     * Starts empty so renderItems can run before content has loaded; observeContent overwrites it
     * when a matching entry arrives.
     */
    private String part1Text = "";

    private String part2Text = "";
    private boolean postEnabled;
    private boolean smsEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this fragment, which implements OnItemClickListener, lets toggle clicks reach
        // onItemClick.
        this.adapter = new MoreListAdapter(this, null, null);
        MutableLiveData updateResult = getViewModel().getProfileUpdateResult();
        // Clears any earlier profile update result, so a value from a previous update is not what
        // observers see next.
        if (updateResult != null) {
            updateResult.setValue(null);
        }
        LiveData contentItems = getViewModel().getContentMiscellaneous();
        if (contentItems != null) {
            // Forwards each content update to observeContent.
            Function1 onContent = value -> {
                observeContent((List<ContentMiscellaneousEntity>) value);
                return Unit.INSTANCE;
            };
            // With the fragment as lifecycle owner, updates arrive only while it is started and
            // stop when it is destroyed.
            contentItems.observe(this, new FunctionObserver(onContent));
        }
        SettingsViewModel.trackEvent$default(getViewModel(), R.string.screen_name_marketing_preference, 0, null, 6, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The wrapper layout holds the list and a save button; onViewCreated hides the button,
        // because each toggle saves at once.
        View inflate = layoutInflater.inflate(R.layout.common_wrapper_with_button, viewGroup, false);
        StatusView host = getStatusView();
        if (host != null) {
            host.setTitle("Marketing preferences");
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
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
        MoreListAdapter moreListAdapter = this.adapter;
        // adapter is created in onCreate, which runs before onCreateView, so this guard fires only
        // if that order is broken.
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(moreListAdapter);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The cached lookup works here because getView is already set once onCreateView has
        // returned.
        Button button = (Button) _$_findCachedViewById(R.id.common_button_textview_save);
        Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_save");
        // 8 is View.GONE, so the button takes no space.
        button.setVisibility(8);
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics instance = Analytics.INSTANCE;
        FragmentActivity activity = getActivity();
        String screenName = getString(R.string.screen_name_marketing_preference);
        instance.trackScreen(activity, screenName);
        CustomerProfileState customerProfile = getViewModel().getProfileState();
        boolean smsOptIn = false;
        // Each flag falls back to false when no profile state is loaded yet.
        this.emailEnabled = customerProfile != null ? customerProfile.isEmailOptIn() : false;
        CustomerProfileState customerProfile2 = getViewModel().getProfileState();
        this.phoneEnabled = customerProfile2 != null ? customerProfile2.isPhoneOptIn() : false;
        CustomerProfileState customerProfile3 = getViewModel().getProfileState();
        this.postEnabled = customerProfile3 != null ? customerProfile3.isPostOptIn() : false;
        CustomerProfileState customerProfile4 = getViewModel().getProfileState();
        if (customerProfile4 != null) {
            smsOptIn = customerProfile4.isSmsOptIn();
        }
        this.smsEnabled = smsOptIn;
        // Each start redraws the toggles from the flags just read from the profile.
        renderItems();
    }

    // Takes the texts shown above and below the toggles from the loaded content items.
    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        ContentMiscellaneousEntity contentItem;
        ContentMiscellaneousEntity contentItem2 = null;
        // Only the first entry named MarketingPreferencesPart1 is used; a null list or no match
        // keeps the current text.
        if (list != null) {
            Iterator<ContentMiscellaneousEntity> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    contentItem = null;
                    break;
                }
                contentItem = it.next();
                if (Intrinsics.areEqual((Object) contentItem.getName(), (Object) "MarketingPreferencesPart1")) {
                    break;
                }
            }
            contentItem2 = contentItem;
        }
        if (contentItem2 != null) {
            this.part1Text = contentItem2.getValue();
        }
        // The same search for MarketingPreferencesPart2, done as a separate pass over the list.
        ContentMiscellaneousEntity contentItem3 = null;
        if (list != null) {
            Iterator<ContentMiscellaneousEntity> it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                ContentMiscellaneousEntity next = it2.next();
                if (Intrinsics.areEqual((Object) next.getName(), (Object) "MarketingPreferencesPart2")) {
                    contentItem3 = next;
                    break;
                }
            }
        }
        if (contentItem3 != null) {
            this.part2Text = contentItem3.getValue();
        }
        // Renders even when neither text changed.
        renderItems();
    }

    /**
     * Rebuilds every row in a fixed order: heading, the profile's marketing heading, part 1 text,
     * spacing, the email, post, telephone and text-message toggles, part 2 text, and, when
     * marketing is locked, spacing plus an orange warning box. The email and post toggles are
     * always passed as editable; telephone and text message follow the profile's editable flags
     * and default to editable when no profile is loaded.
     */
    public final void renderItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MoreListAdapter.ViewItemHeading("Marketing preferences"));
        CustomerProfileState customerProfile = getViewModel().getProfileState();
        String marketingHeading = customerProfile != null ? customerProfile.getMarketingHeading() : null;
        ArrayList arrayList2 = arrayList;
        arrayList2.add(new MoreListAdapter.ViewItemTextBox(marketingHeading));
        arrayList2.add(new MoreListAdapter.ViewItemTextBox(this.part1Text));
        arrayList2.add(new MoreListAdapter.ViewItemSpacing());
        arrayList2.add(new MoreListAdapter.ViewItemToggleSwitch("Contact me by <b>email</b>", this.emailEnabled, MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Email, true));
        arrayList2.add(new MoreListAdapter.ViewItemToggleSwitch("Contact me by <b>post</b>", this.postEnabled, MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Post, true));
        boolean phoneChecked = this.phoneEnabled;
        MoreListAdapter.ViewItemToggleSwitch.PreferenceType toggleType = MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Phone;
        CustomerProfileState customerProfile2 = getViewModel().getProfileState();
        arrayList2.add(new MoreListAdapter.ViewItemToggleSwitch("Contact me by <b>telephone</b>", phoneChecked, toggleType, customerProfile2 != null ? customerProfile2.isPhoneEditable() : true));
        boolean smsChecked = this.smsEnabled;
        MoreListAdapter.ViewItemToggleSwitch.PreferenceType toggleType2 = MoreListAdapter.ViewItemToggleSwitch.PreferenceType.SMS;
        CustomerProfileState customerProfile3 = getViewModel().getProfileState();
        boolean smsEditable = customerProfile3 != null ? customerProfile3.isSmsEditable() : true;
        arrayList2.add(new MoreListAdapter.ViewItemToggleSwitch("Contact me by <b>text message</b>", smsChecked, toggleType2, smsEditable));
        arrayList.add(new MoreListAdapter.ViewItemTextBox(this.part2Text));
        CustomerProfileState customerProfile4 = getViewModel().getProfileState();
        // The warning appears only with a loaded profile whose marketing is locked; without an
        // activity its text is null, but the box is still added.
        if (customerProfile4 != null && customerProfile4.isMarketingLocked()) {
            arrayList.add(new MoreListAdapter.ViewItemSpacing());
            FragmentActivity activity = getActivity();
            Resources resources;
            arrayList2.add(new MoreListAdapter.ViewItemInformationBox((activity == null || (resources = activity.getResources()) == null) ? null : resources.getString(R.string.marketing_cannot_change), MoreListAdapter.ViewItemInformationBox.BoxColor.Orange, MoreListAdapter.ViewItemInformationBox.BoxShape.Triangle, false));
        }
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        moreListAdapter.setItems(arrayList, true);
    }

    /**
     * Non-toggle items are ignored, and for a toggle only a change from the stored flag counts.
     * With emailEnabled false and an email toggle now checked, it tracks "email - yes", updates
     * the email preference, sets emailEnabled to true and saves. A click whose state equals the
     * stored flag does nothing, so repeated events for the same state cause no second save.
     */
    @Override
    public void onItemClick(Object item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Stays "yes" unless the clicked toggle is unchecked; only one branch runs per click, so
        // it is changed at most once.
        String answer = "yes";
        if (item instanceof MoreListAdapter.ViewItem_Base) {
            if (item instanceof MoreListAdapter.ViewItemToggleSwitch) {
                if (((MoreListAdapter.ViewItemToggleSwitch) item).getPreferenceType() == MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Email) {
                    if (((MoreListAdapter.ViewItemToggleSwitch) item).isChecked() != this.emailEnabled) {
                        Analytics instance = Analytics.INSTANCE;
                        String screenName = getString(R.string.screen_name_marketing_preference);
                        StringBuilder sb = new StringBuilder();
                        sb.append("email - ");
                        if (!((MoreListAdapter.ViewItemToggleSwitch) item).isChecked()) {
                            answer = "no";
                        }
                        sb.append(answer);
                        instance.trackEvent(screenName, ToggleType.Toggle, sb.toString());
                        SettingsViewModel.updatePreference$default(getViewModel(), MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Email, ((MoreListAdapter.ViewItemToggleSwitch) item).isChecked(), false, null, 12, null);
                        // Must be written before savePreferences, which reads all four fields.
                        this.emailEnabled = ((MoreListAdapter.ViewItemToggleSwitch) item).isChecked();
                        savePreferences();
                        return;
                    }
                    return;
                } else if (((MoreListAdapter.ViewItemToggleSwitch) item).getPreferenceType() == MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Phone) {
                    if (((MoreListAdapter.ViewItemToggleSwitch) item).isChecked() != this.phoneEnabled) {
                        Analytics instance2 = Analytics.INSTANCE;
                        String screenName = getString(R.string.screen_name_marketing_preference);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("phone - ");
                        if (!((MoreListAdapter.ViewItemToggleSwitch) item).isChecked()) {
                            answer = "no";
                        }
                        sb2.append(answer);
                        instance2.trackEvent(screenName, ToggleType.Toggle, sb2.toString());
                        SettingsViewModel.updatePreference$default(getViewModel(), MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Phone, ((MoreListAdapter.ViewItemToggleSwitch) item).isChecked(), false, null, 12, null);
                        this.phoneEnabled = ((MoreListAdapter.ViewItemToggleSwitch) item).isChecked();
                        savePreferences();
                        return;
                    }
                    return;
                } else if (((MoreListAdapter.ViewItemToggleSwitch) item).getPreferenceType() == MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Post) {
                    if (((MoreListAdapter.ViewItemToggleSwitch) item).isChecked() != this.postEnabled) {
                        Analytics instance3 = Analytics.INSTANCE;
                        String screenName = getString(R.string.screen_name_marketing_preference);
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("post - ");
                        if (!((MoreListAdapter.ViewItemToggleSwitch) item).isChecked()) {
                            answer = "no";
                        }
                        sb3.append(answer);
                        instance3.trackEvent(screenName, ToggleType.Toggle, sb3.toString());
                        SettingsViewModel.updatePreference$default(getViewModel(), MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Post, ((MoreListAdapter.ViewItemToggleSwitch) item).isChecked(), false, null, 12, null);
                        this.postEnabled = ((MoreListAdapter.ViewItemToggleSwitch) item).isChecked();
                        savePreferences();
                        return;
                    }
                    return;
                } else if (((MoreListAdapter.ViewItemToggleSwitch) item).getPreferenceType() == MoreListAdapter.ViewItemToggleSwitch.PreferenceType.SMS && ((MoreListAdapter.ViewItemToggleSwitch) item).isChecked() != this.smsEnabled) {
                    Analytics instance4 = Analytics.INSTANCE;
                    String screenName = getString(R.string.screen_name_marketing_preference);
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("text - ");
                    if (!((MoreListAdapter.ViewItemToggleSwitch) item).isChecked()) {
                        answer = "no";
                    }
                    sb4.append(answer);
                    instance4.trackEvent(screenName, ToggleType.Toggle, sb4.toString());
                    SettingsViewModel.updatePreference$default(getViewModel(), MoreListAdapter.ViewItemToggleSwitch.PreferenceType.SMS, ((MoreListAdapter.ViewItemToggleSwitch) item).isChecked(), false, null, 12, null);
                    this.smsEnabled = ((MoreListAdapter.ViewItemToggleSwitch) item).isChecked();
                    savePreferences();
                    return;
                }
            }
        }
    }

    // Saves all four choices and moves on to the confirmation screen when still on this one.
    private final void savePreferences() {
        // Sends all four flags together, so the changed field must already hold its new value.
        getViewModel().updateProfile(this.emailEnabled, this.phoneEnabled, this.postEnabled, this.smsEnabled);
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null) {
            int id = currentDestination.getId();
            // navigate runs only while this fragment is the current destination, because the
            // action belongs to it; once navigation has moved on, later saves skip it.
            if (id == R.id.preferencesMarketingFragment) {
                getNavController().navigate((int) R.id.action_preferencesMarketingFragment_to_preferencesMarketingPutFragment, null, null);
            }
        }
    }

    /**
     * Called from onDestroyView, so no view from a destroyed layout stays cached.
     */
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
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view, before onCreateView returns or after onDestroyView, null is returned
            // and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
