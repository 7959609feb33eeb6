/*
 * Screen for entering a six-digit PIN in the login-preferences flow. On creation it attaches its
 * SettingsViewModel. The view model's AuthMode then decides the status title and the analytics
 * screen name. On start it opens the keyboard after 500 ms and watches the PIN field. Once the
 * field holds six characters while the current destination is enterCurrentPinFragment, it submits
 * the PIN and navigates to the unlock step. Views come through findViewById, which caches them per
 * id until onDestroyView clears the cache.
 */
package app.registration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class LoginPreferencesFragment2 extends BaseFragment2 {
    // Rolling counters whose parity selects between equivalent branches.
    private static int seq = 1;
    /**
     * Defaults to 0. Methods generally read one counter and write the other.
     */
    private static int seqRead;
    /**
     * Maps a view id to its looked-up view. findViewById creates it lazily and clearViewCache
     * empties it. Ids are boxed to Integer on both get and put, so the keys match.
     */
    private HashMap viewCache;

    /**
     * Static accessors that the PIN consumer in onStart uses to reach this fragment's view model
     * and NavController.
     */
    public static final SettingsViewModel settingsViewModelOf(LoginPreferencesFragment2 fragment) {
        int i = seqRead + 79;
        seq = i % 128;
        SettingsViewModel viewModel;
        if ((i % 2 == 0 ? 'J' : 27) != 'J') {
            viewModel = fragment.getViewModel();
        } else {
            try {
                viewModel = fragment.getViewModel();
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 19 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return viewModel;
    }

    public static final NavController navEntryOf(LoginPreferencesFragment2 fragment) {
        int i = seqRead + 73;
        seq = i % 128;
        int parity = i % 2;
        NavController info = fragment.getNavController();
        int next = seqRead + 119;
        seq = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return info;
        }
        try {
            ((LoginPreferencesFragment2) null).superHashCode();
            return info;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = seqRead + 105;
        seq = i % 128;
        if ((i % 2 == 0 ? 'N' : '_') != 'N') {
            super.onCreate(bundle);
            // Under the Kotlin default-argument convention, mask 1 makes attach use its own
            // default for the first parameter in place of the null passed here.
            SettingsViewModel.attach$default(getViewModel(), null, 1, null);
        } else {
            super.onCreate(bundle);
            SettingsViewModel viewModel;
            try {
                viewModel = getViewModel();
            } catch (Exception e) {
                throw e;
            }
            try {
                SettingsViewModel.attach$default(viewModel, null, 1, null);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = seq + 13;
        seqRead = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.more_login_preferences_pin_enter_fragment, viewGroup, false);
        int next = seq + 33;
        seqRead = next % 128;
        int nextParity = next % 2;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StatusView statusView = getStatusView();
        // The status view may be absent, so every use is null-checked.
        if (statusView != null) {
            statusView.setVisible(true);
        }
        int mode;
        try {
            AuthMode authMode = getViewModel().getAuthMode();
            // The first mapping table turns the AuthMode ordinal into the case numbers tested
            // below.
            mode = AuthModeSwitchMap.$EnumSwitchMapping$0[authMode.ordinal()];
        } catch (Exception e) {
            throw e;
        }
        // Mode 1 sets the "Change PIN" title and returns early.
        int branch = mode == 1 ? 48 : 66;
        if (branch == 48) {
            StatusView titleView = getStatusView();
            if ((titleView != null ? 'I' : 14) != 14) {
                int step = seqRead + 77;
                seq = step % 128;
                int stepParity = step % 2;
                titleView.setTitle("Change PIN");
            }
            return;
        }
        int next = seq + 109;
        seqRead = next % 128;
        int nextParity = next % 2;
        // Mode 2 sets the "Login preference" title. Any other mode leaves the title unchanged.
        switch (mode) {
            case 2: {
                StatusView titleView = getStatusView();
                if (titleView != null) {
                    int last = seqRead + 47;
                    seq = last % 128;
                    if ((last % 2 == 0 ? '&' : ',') != '&') {
                        titleView.setTitle("Login preference");
                        return;
                    }
                    titleView.setTitle("Login preference");
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        int i = seq + 67;
        seqRead = i % 128;
        int parity = i % 2;
        super.onResume();
        try {
            ((PasscodeInputView) findViewById(R.id.more_login_prefs_unlock_entry_simple)).clear();
        } catch (Exception e) {
            throw e;
        }
        try {
            int next = seqRead + 87;
            seq = next % 128;
            int nextParity = next % 2;
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public void onStart() {
        int i = seqRead + 101;
        seq = i % 128;
        int mode;
        if ((i % 2 == 0 ? '/' : ':') != '/') {
            super.onStart();
            AuthMode authMode = getViewModel().getAuthMode();
            // The second mapping table decides the tracked screen: case 1 is "More/Change PIN" and
            // case 2 is "More/Switch to PIN". Any other mode tracks nothing.
            mode = AuthModeSwitchMap.$EnumSwitchMapping$1[authMode.ordinal()];
        } else {
            super.onStart();
            AuthMode authMode = getViewModel().getAuthMode();
            mode = AuthModeSwitchMap.$EnumSwitchMapping$1[authMode.ordinal()];
        }
        switch (mode) {
            case 1:
                Analytics.INSTANCE.trackScreen(getActivity(), "More/Change PIN");
                break;
            case 2:
                Analytics.INSTANCE.trackScreen(getActivity(), "More/Switch to PIN");
                int next = seqRead + 17;
                seq = next % 128;
                int nextParity = next % 2;
                break;
        }
        // After 500 ms the timer's single Long tick arrives on the main thread and triggers
        // showKeyboard; the tick value itself is unused. The subscription goes into the base
        // class's disposables.
        Disposable timerSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            private static int seqRead = 1;
            private static int seqWrite = 0;

            @Override
            public void accept(Object obj) {
                int i = seqRead + 99;
                seqWrite = i % 128;
                int parity = i % 2;
                try {
                    showKeyboard((Long) obj);
                } catch (Exception e) {
                    throw e;
                }
                int next = seqWrite + 5;
                seqRead = next % 128;
                if ((next % 2 == 0 ? 'O' : 'C') != 'C') {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            // Returns without effect if the fragment has no activity when the timer fires.
            // Otherwise it takes the EditText inside the PIN view and hands it to KeyboardHelper.
            public final void showKeyboard(Long l) {
                int i = seqRead + 39;
                seqWrite = i % 128;
                FragmentActivity activity;
                if (i % 2 != 0) {
                    activity = LoginPreferencesFragment2.this.getActivity();
                    int state;
                    try {
                        int trap = 94 / 0;
                        state = activity != null ? 49 : 27;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (state == 27) {
                        int next = seqWrite + 95;
                        seqRead = next % 128;
                        int nextParity = next % 2;
                        return;
                    }
                } else {
                    activity = LoginPreferencesFragment2.this.getActivity();
                    // The ternary gives 27 only when the activity is null.
                    if ((activity != null ? (char) 30 : 27) == 27) {
                        int next = seqWrite + 95;
                        seqRead = next % 128;
                        int nextParity = next % 2;
                        return;
                    }
                }
                try {
                    EditText input = ((PasscodeInputView) LoginPreferencesFragment2.this
                            .findViewById(R.id.more_login_prefs_unlock_entry_simple)).getEditText();
                    // Throws if the PIN view has no EditText, so the keyboard is never asked to
                    // focus null.
                    Intrinsics.checkNotNull(input);
                    KeyboardHelper.showKeyboard(activity, input);
                } catch (Exception e) {
                    throw e;
                }
                int next = seqWrite + 95;
                seqRead = next % 128;
                int nextParity = next % 2;
            }
        });
        getDisposables().add(timerSubscription);
        ViewObservables.Companion navigator = ViewObservables.Companion;
        PasscodeInputView pinEntry = (PasscodeInputView) findViewById(R.id.more_login_prefs_unlock_entry_simple);
        Intrinsics.checkNotNullExpressionValue(pinEntry, "more_login_prefs_unlock_entry_simple");
        // textChanges emits the field's text after each edit, and each value is passed to
        // handlePin.
        Disposable pinSubscription = navigator.textChanges(pinEntry).subscribe(new Consumer() {
            private static int seq = 0;
            private static int seqWrite = 1;

            @Override
            public void accept(Object obj) {
                try {
                    int read = seqWrite;
                    int i = read + 85;
                    try {
                        seq = i % 128;
                        int parity = i % 2;
                        handlePin((String) obj);
                        int next = seq + 33;
                        seqWrite = next % 128;
                        if ((next % 2 == 0 ? 'C' : 20) != 20) {
                            int length = ((Object[]) null).length;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }

            public final void handlePin(String str) {
                int i = seq + 51;
                seqWrite = i % 128;
                int parity = i % 2;
                // Only a full six-character entry acts. For example, "12345" is ignored and
                // "123456" goes on to the destination check.
                if (str.length() == 6) {
                    NavDestination destination = LoginPreferencesFragment2.navEntryOf(LoginPreferencesFragment2.this).getCurrentDestination();

                    // getCurrentDestination can be null before a graph is set. In that case
                    // nothing happens.
                    if (destination != null) {
                        int next = seq + 7;
                        seqWrite = next % 128;
                        int nextParity = next % 2;
                        // Submitting and navigating only while still on enterCurrentPinFragment
                        // stops a later six-character emission from repeating both after the
                        // screen has moved on.
                        if (destination.getId() == R.id.enterCurrentPinFragment) {
                            SettingsViewModel viewModel = LoginPreferencesFragment2.settingsViewModelOf(LoginPreferencesFragment2.this);
                            Intrinsics.checkNotNullExpressionValue(str, "pin");
                            // The PIN is handed to the view model, along with two 750 ms values,
                            // before navigation to the unlock step.
                            viewModel.submitPin(str, 750L, 750L);
                            LoginPreferencesFragment2.navEntryOf(LoginPreferencesFragment2.this).navigate(R.id.action_enterCurrentPinFragment_to_callUnlockFragment);
                        }
                    }
                }
            }
        });
        getDisposables().add(pinSubscription);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap;
        int i = seq + 99;
        seqRead = i % 128;
        // Empties the cache map but keeps it allocated. If the cache was never created, nothing
        // happens.
        if (i % 2 == 0) {
            hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        } else {
            hashMap = this.viewCache;
            ((LoginPreferencesFragment2) null).superHashCode();
            if (hashMap != null) {
                hashMap.clear();
            }
        }
        int next = seqRead + 103;
        seq = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((LoginPreferencesFragment2) null).superHashCode();
    }

    @Override
    public void onDestroyView() {
        int i = seqRead + 79;
        seq = i % 128;
        if ((i % 2 == 0 ? 11 : 1) != 1) {
            super.onDestroyView();
            // Clearing after the view is destroyed drops cached views of the old hierarchy, so
            // later lookups search the new root.
            clearViewCache();
            int trap = 18 / 0;
        } else {
            super.onDestroyView();
            clearViewCache();
        }
        int next = seqRead + 23;
        seq = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public View findViewById(int id) {
        int i = seq + 63;
        seqRead = i % 128;
        int parity = i % 2;
        // The cache is created on first lookup rather than at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
            int next = seq + 37;
            seqRead = next % 128;
            int nextParity = next % 2;
        }
        View view = (View) this.viewCache.get(id);
        // A cached null counts as a miss, so an id that was not found is searched again on every
        // call.
        if ((view == null ? ' ' : '>') != '>') {
            int next = seq + 35;
            seqRead = next % 128;
            int nextParity = next % 2;
            View root;
            if (nextParity != 0) {
                root = getView();
                ((LoginPreferencesFragment2) null).superHashCode();
                if (root != null) {
                    View found = root.findViewById(id);
                    this.viewCache.put(Integer.valueOf(id), found);
                    return found;
                }
                int last = seq + 75;
                seqRead = last % 128;
                int lastParity = last % 2;
                return null;
            }
            root = getView();
            // With no root view, either before onCreateView or after onDestroyView, this returns
            // null and caches nothing.
            if (root == null) {
                int last = seq + 75;
                seqRead = last % 128;
                int lastParity = last % 2;
                return null;
            }
            View found = root.findViewById(id);
            // Whatever root.findViewById returns is cached, null included.
            this.viewCache.put(Integer.valueOf(id), found);
            return found;
        }
        return view;
    }

    // Called on a null receiver, so it always throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
