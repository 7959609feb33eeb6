/*
 * Shows a login preference settings screen as a vertical RecyclerView list backed by an injected
 * MoreListAdapter. onCreate injects the adapter and loads settings through the view model.
 * onCreateView sets up the status bar and the list, and onStart rebuilds the list items each time
 * the screen starts. Which rows appear depends on whether biometric login is enabled, whether a
 * biometric key exists, and on flags read reflectively from the view model's biometric status
 * object. Tapping an Email-typed toggle while the navigation destination is bioMainFragment saves
 * the switch state and then navigates on. A lazily created map caches views looked up by id and is
 * cleared when the view is destroyed.
 */
package app.registration;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoginPreferenceFragment extends BaseFragment2 implements RecyclerAdapterBase.OnItemClickListener {
    private static int sCounter = 1;
    private static int sIndex = 0;
    /**
     * Maps a view id to the view found for it under the fragment's root; stays null until
     * findCachedViewById first runs.
     */
    private HashMap viewCache;

    /**
     * Filled by component.inject in onCreate or by LoginPreferenceBinder.setAdapter; onCreateView
     * and buildPreferenceItems throw Kotlin's uninitialized-property exception if it is still null
     * when they read it.
     */
    public MoreListAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection has to finish here, before onCreateView, because both the list setup and the
        // item rebuild read the adapter field that this fills.
        ActivityComponent component = AppInjector.builder().requestFactory(new RequestFactory(this)).build();
        Intrinsics.checkNotNullExpressionValue(component, "DaggerAdapterComponent.b…pterModule(this)).build()");
        component.inject(this);
        SettingsViewModel.loadSettings(getViewModel(), null, 1, null);
        int i = sIndex + 107;
        sCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false means the inflated layout takes its layout params from the container but
        // is not attached to it; the fragment manager attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.common_recycler_fragment, viewGroup, false);
        // Each status bar setting is null-guarded, so a fragment without a status view skips that
        // setting and still builds its list.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setTitle("Login preference");
            int i = sIndex + 1;
            sCounter = i % 128;
            int i1 = i % 2;
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            int i2 = sIndex + 79;
            sCounter = i2 % 128;
            int i3 = i2 % 2;
            statusView2.setBackVisible(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            int i4 = sCounter + 29;
            sIndex = i4 % 128;
            int i5 = i4 % 2;
            // setCloseVisible takes a boxed Boolean, so the literal is cast to the wrapper type.
            statusView3.setCloseVisible((Boolean) true);
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setMenuVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
        recyclerView.addItemDecoration((RecyclerView.ItemDecoration) new BottomSpaceDecoration(34));
        MoreListAdapter moreListAdapter = this.adapter;
        if (moreListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The adapter is shared with buildPreferenceItems, which later replaces its items in
        // place, so the list updates without being set again.
        recyclerView.setAdapter(moreListAdapter);
        return inflate;
    }

    @Override
    public void onStart() {
        int i = sIndex + 75;
        sCounter = i % 128;
        int i1 = i % 2;
        super.onStart();
        // The screen view is reported on every start, including a return from the change screen,
        // not just on first creation.
        Analytics.INSTANCE.trackScreen(getActivity(), "More/Change login preference");
        // Rebuilding on each start means biometric changes made elsewhere show up when the user
        // comes back to this screen.
        buildPreferenceItems();
        int i2 = sIndex + 117;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private final void buildPreferenceItems() {
        try {
            // Rows are shown in insertion order: the heading row, then one toggle (sometimes
            // followed by a warning box), then at most one status box.
            ArrayList arrayList = new ArrayList();
            String heading = getResources().getString(R.string.more_login_pref_option1_heading);
            String preference = getViewModel().getLoginPreference(true);
            MoreListAdapter.ViewItem_Base.ViewItemType buttonAction = MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_MARKETING_PREFERENCES_OPTION;
            arrayList.add(new MoreListAdapter.ViewItemTitleContent(heading, preference, buttonAction, false));
            // Three of the four branches cover the cases in turn: enabled with a key gives the
            // valid toggle, enabled without a key gives the invalid toggle plus an orange warning,
            // and not enabled gives the PIN toggle.
            if (getViewModel().isBiometricLoginEnabled() && getViewModel().getBiometricKey() != null) {
                String string = getResources().getString(R.string.more_login_pref_bio_switch_valid);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…in_pref_bio_switch_valid)");
                MoreListAdapter.ViewItemToggleSwitch.PreferenceType toggleType = MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Email;
                // Both boolean arguments are true in this case; in the other branches the second
                // one comes from isBiometricLoginEnabled or is false.
                arrayList.add(new MoreListAdapter.ViewItemToggleSwitch(string, true, toggleType, true));
            } else if (getViewModel().isBiometricLoginEnabled() && getViewModel().getBiometricKey() == null) {
                String string2 = getResources().getString(R.string.more_login_pref_bio_switch_invalid);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st…_pref_bio_switch_invalid)");
                // The view model is asked again here rather than the earlier answer being reused,
                // so the switch reflects whatever it reports at this point.
                boolean enabled = getViewModel().isBiometricLoginEnabled();
                MoreListAdapter.ViewItemToggleSwitch.PreferenceType toggleType2 = MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Email;
                arrayList.add(new MoreListAdapter.ViewItemToggleSwitch(string2, enabled, toggleType2, false));
                String string3 = getResources().getString(R.string.more_login_pref_bio_change_invalid_message);
                MoreListAdapter.ViewItemInformationBox.BoxColor colour = MoreListAdapter.ViewItemInformationBox.BoxColor.Orange;
                MoreListAdapter.ViewItemInformationBox.BoxShape icon = MoreListAdapter.ViewItemInformationBox.BoxShape.Triangle;
                arrayList.add(new MoreListAdapter.ViewItemInformationBox(string3, colour, icon, false));
            } else if (!getViewModel().isBiometricLoginEnabled()) {
                String string4 = getResources().getString(R.string.more_login_pref_bio_switch_pin);
                Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.st…ogin_pref_bio_switch_pin)");
                MoreListAdapter.ViewItemToggleSwitch.PreferenceType toggleType3 = MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Email;
                // The Boolean read reflectively from this status object becomes the switch's last
                // constructor argument, where the other branches pass a constant.
                Object status = getViewModel().getBiometricStatus();
                boolean checked;
                // The status flags are read reflectively, by method name, from a class resolved at runtime.
                try {
                    checked = (Boolean) ((Class) ReflectionLoader.loadClass(67 - View.getDefaultSize(0, 0),
                            4 - (ViewConfiguration.getTouchSlop() >> 8), (char) Color.blue(0)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(status, null);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target method throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; other failures such as a missing method are rethrown as caught.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                arrayList.add(new MoreListAdapter.ViewItemToggleSwitch(string4, false, toggleType3, checked));
            } else {
                String string5 = getResources().getString(R.string.more_login_pref_bio_switch_else);
                Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(R.st…gin_pref_bio_switch_else)");
                boolean enabled2 = getViewModel().isBiometricLoginEnabled();
                MoreListAdapter.ViewItemToggleSwitch.PreferenceType toggleType4 = MoreListAdapter.ViewItemToggleSwitch.PreferenceType.Email;
                Object status = getViewModel().getBiometricStatus();
                boolean checked;
                try {
                    checked = (Boolean) ((Class) ReflectionLoader.loadClass(66 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
                            (char) (Process.myTid() >> 22))).getMethod("RemoteActionCompatParcelizer", null)
                            .invoke(status, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                arrayList.add(new MoreListAdapter.ViewItemToggleSwitch(string5, enabled2, toggleType4, checked));
            }
            // The status object is fetched again for the info-box choice, separately from any read
            // made for the toggle above.
            Object status = getViewModel().getBiometricStatus();
            boolean enrolled;
            try {
                enrolled = (Boolean) ((Class) ReflectionLoader.loadClass(66 - TextUtils.lastIndexOf("", '0', 0),
                        AndroidCharacter.getMirror('0') - 44, (char) (MotionEvent.axisFromString("") + 1)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(status, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The status box is chosen by checking three flags in a fixed order: enrolled gives a
            // blue circle, otherwise the "read" flag gives an orange triangle, otherwise the
            // "setContentView" flag gives an orange triangle, and if none is true no box is added.
            if (enrolled) {
                String string6 = getResources().getString(R.string.more_login_pref_bio_available_enrolled);
                MoreListAdapter.ViewItemInformationBox.BoxColor colour2 = MoreListAdapter.ViewItemInformationBox.BoxColor.Blue;
                MoreListAdapter.ViewItemInformationBox.BoxShape icon2 = MoreListAdapter.ViewItemInformationBox.BoxShape.Circle;
                arrayList.add(new MoreListAdapter.ViewItemInformationBox(string6, colour2, icon2, false));
                int i7 = sCounter + 93;
                sIndex = i7 % 128;
                int i8 = i7 % 2;
            } else {
                Object status2 = getViewModel().getBiometricStatus();
                boolean notEnrolled;
                try {
                    int i1 = 66 - TextUtils.indexOf("", '0', 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    notEnrolled = (Boolean) ((Class) ReflectionLoader.loadClass(i1,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                            (char) TextUtils.getOffsetBefore("", 0))).getMethod("read", null).invoke(status2, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (notEnrolled) {
                    String string7 = getResources().getString(R.string.more_login_pref_bio_available_not_enrolled);
                    MoreListAdapter.ViewItemInformationBox.BoxColor colour3 = MoreListAdapter.ViewItemInformationBox.BoxColor.Orange;
                    MoreListAdapter.ViewItemInformationBox.BoxShape icon3 = MoreListAdapter.ViewItemInformationBox.BoxShape.Triangle;
                    arrayList.add(new MoreListAdapter.ViewItemInformationBox(string7, colour3, icon3, false));
                    int i9 = sCounter + 69;
                    sIndex = i9 % 128;
                    int i10 = i9 % 2;
                } else {
                    Object status3 = getViewModel().getBiometricStatus();
                    boolean notAvailable;
                    try {
                        notAvailable = (Boolean) ((Class) ReflectionLoader.loadClass((Process.myTid() >> 22) + 67,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                .getMethod("setContentView", null).invoke(status3, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (notAvailable) {
                        String string8 = getResources().getString(R.string.more_login_pref_bio_not_available);
                        MoreListAdapter.ViewItemInformationBox.BoxColor colour4 = MoreListAdapter.ViewItemInformationBox.BoxColor.Orange;
                        MoreListAdapter.ViewItemInformationBox.BoxShape icon4 = MoreListAdapter.ViewItemInformationBox.BoxShape.Triangle;
                        arrayList.add(new MoreListAdapter.ViewItemInformationBox(string8, colour4, icon4, false));
                    }
                }
            }
            // If the adapter was never set, throwUninitializedPropertyAccessException throws, so
            // setItems is never reached with a null adapter.
            MoreListAdapter moreListAdapter = this.adapter;
            if (moreListAdapter == null) {
                int i13 = sIndex + 103;
                sCounter = i13 % 128;
                if (i13 % 2 != 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    int length = ((Object[]) null).length;
                }
                int i15 = sIndex + 97;
                sCounter = i15 % 128;
                int i16 = i15 % 2;
            }
            // This replaces the adapter's contents with the list built above in one call.
            moreListAdapter.setItems(arrayList, true);
        } catch (Throwable undeclared) {
            // Checked exceptions rethrown from the reflective calls can leave this method without
            // being declared, because sneakyThrow rethrows them unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onItemClick(Object obj, View view) {
        // Kotlin-style null check on the item; a null item throws before any navigation state is
        // read.
        Intrinsics.checkNotNullParameter(obj, "item");
        NavDestination destination = getNavController().getCurrentDestination();
        // Taps are only handled while the controller's current destination is bioMainFragment; on
        // any other destination they are ignored.
        if (destination != null && destination.getId() == R.id.bioMainFragment) {
            int i = sIndex + 61;
            sCounter = i % 128;
            int i1 = i % 2;
            // Only toggle switch rows react to a tap. Title rows and information boxes fall
            // through with no effect.
            if (obj instanceof MoreListAdapter.ViewItem_Base && obj instanceof MoreListAdapter.ViewItemToggleSwitch) {
                MoreListAdapter.ViewItemToggleSwitch viewItemToggleSwitch = (MoreListAdapter.ViewItemToggleSwitch) obj;
                switch (viewItemToggleSwitch.getPreferenceType()) {
                    case Email:
                        // The switch's checked state is saved through the view model before any
                        // navigation, so the change screen opens after the new value is stored.
                        SettingsViewModel.updateBiometricLogin(getViewModel(), viewItemToggleSwitch.isChecked(), null, 2, null);
                        NavDestination destination2 = getNavController().getCurrentDestination();
                        // The destination is checked again after the update, so navigate only runs
                        // while the controller is still on bioMainFragment.
                        if (destination2 == null || destination2.getId() != R.id.bioMainFragment) {
                            break;
                        }
                        int i2 = sIndex + 71;
                        sCounter = i2 % 128;
                        int i3 = i2 % 2;
                        // The same checked value that was just saved is passed as the argument to
                        // the change screen.
                        getNavController().navigate((NavDirections) BioChangeDirections.actionBioMainFragmentToBioChangeFragment(viewItemToggleSwitch.isChecked()));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        int i = sCounter + 3;
        sIndex = i % 128;
        int i1 = i % 2;
        // The cache is only created by findCachedViewById, so it can still be null here and then
        // there is nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            int i2 = sCounter + 97;
            sIndex = i2 % 128;
            boolean even = i2 % 2 == 0;
            hashMap.clear();
            if (even) {
                int i4 = 75 / 0;
            }
        }
    }

    @Override
    public void onDestroyView() {
        int i = sCounter + 107;
        sIndex = i % 128;
        boolean even = i % 2 == 0;
        // The cache is cleared after the view is destroyed, so views from the old hierarchy are
        // not handed out once onCreateView builds a new one.
        super.onDestroyView();
        if (even) {
            clearFindViewByIdCache();
        } else {
            clearFindViewByIdCache();
            ((LoginPreferenceFragment) null).superHashCode();
        }
        int i4 = sCounter + 47;
        sIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    public View findCachedViewById(int i) {
        int i2 = sIndex + 93;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        // The map is created on first lookup, so a fragment that never calls this method never
        // allocates it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key, matching the boxed key used by put below.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            int i4 = sCounter + 83;
            sIndex = i4 % 128;
            View view2;
            if (i4 % 2 == 0) {
                // getView returns null before onCreateView has returned or after onDestroyView,
                // and in that case null is returned without caching anything.
                view2 = getView();
                if (view2 == null) {
                    return null;
                }
            } else {
                view2 = getView();
                ((LoginPreferenceFragment) null).superHashCode();
                if (view2 == null) {
                    return null;
                }
            }
            // The lookup result is stored even when it is null; a stored null reads the same as a
            // miss, so the next call searches the view again.
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
