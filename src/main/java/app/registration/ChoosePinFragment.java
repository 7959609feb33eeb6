/*
 * Runs the screen where the user picks a new PIN. Views come from `findView`, which looks each one
 * up once under the fragment's root view and caches it. `onViewCreated` sets the toolbar title,
 * the heading and the focus. `onStart` resets the view model, opens the keyboard after a 500 ms
 * timer, and subscribes to text changes of the PIN entry. A valid six-character PIN is stored in
 * the view model and triggers navigation to the confirmation destination. `onDestroyView` empties
 * the view cache so the next view hierarchy is looked up afresh.
 */
package app.registration;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.mellavia.securepasscode.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ChoosePinFragment extends BaseFragment2 {
    // Branch counters: they only pick between paths that do the same work.
    private static int readIndex = 0;
    private static int writeIndex = 1;
    private static int keyboardReadIndex;
    private static int keyboardWriteIndex = 1;
    private static int pinReadIndex;
    private static int pinWriteIndex = 1;
    /**
     * Maps a view id, boxed as an Integer, to the View found for it under the root. `findView`
     * fills it lazily and `clearViewCache` empties it; it stays null until the first lookup.
     */
    private HashMap viewCache;

    /**
     * Static accessor the anonymous consumers in `onStart` use to reach the fragment's view model;
     * the result comes from `fragment.getViewModel()`.
     */
    public static final SettingsViewModel getPinViewModel(ChoosePinFragment fragment) {
        int i = readIndex + 51;
        writeIndex = i % 128;
        int i1 = i % 2;
        SettingsViewModel viewModel = fragment.getViewModel();
        int i2 = writeIndex + 111;
        readIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return viewModel;
        }
        ((Object) null).hashCode();
        return viewModel;
    }

    /**
     * Static accessor the PIN consumer uses to reach the fragment's navigation controller, taken
     * from `fragment.getNavController()`.
     */
    public static final NavController getNavController(ChoosePinFragment fragment) {
        int i = writeIndex + 5;
        readIndex = i % 128;
        NavController navController;
        if ((i % 2 != 0 ? 54 : 9) != 9) {
            navController = fragment.getNavController();
            int length = ((Object[]) null).length;
        } else {
            navController = fragment.getNavController();
        }
        int i1 = readIndex + 7;
        writeIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 50 : 98) != 98) {
            int i2 = 32 / 0;
            return navController;
        }
        return navController;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = writeIndex + 85;
        readIndex = i % 128;
        // `attachToRoot` is false because the fragment returns the view and the container attaches
        // it. Passing `viewGroup` still lets the layout's root parameters be resolved against it.
        View inflate = layoutInflater.inflate(com.mellavia.securepasscode.R.layout.more_login_preferences_pin_choose, viewGroup, false);
        int i1 = writeIndex + 19;
        readIndex = i1 % 128;
        int i2 = i1 % 2;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = writeIndex + 11;
        readIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        StatusView toolbar;
        if ((i1 != 0 ? 1 : 0) != 0) {
            super.onViewCreated(view, bundle);
            toolbar = getStatusView();
            int i3 = 18 / 0;
            if (toolbar != null) {
                toolbar.setLoading((Boolean) null);
            }
        } else {
            // The status view may be absent, so it is null-checked before its loading value is set
            // to a null Boolean.
            super.onViewCreated(view, bundle);
            toolbar = getStatusView();
            if ((toolbar != null ? 19 : 65) != 65) {
                toolbar.setLoading((Boolean) null);
            }
        }
        // The title is set only when a status view exists; with none, the screen simply shows no
        // title.
        StatusView titleToolbar = getStatusView();
        if ((titleToolbar == null ? 1 : i2) != 1) {
            titleToolbar.setTitle("Change PIN");
        }
        // The heading is null-checked because `findView` returns null when the id is not in the
        // layout or no view exists yet.
        TextView heading = (TextView) findView(R.id.more_choosepin_heading);
        if (heading != null) {
            heading.setText(getResources().getString(com.mellavia.securepasscode.R.string.more_choosepin_heading));
            int i3 = writeIndex + 1;
            readIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        ((LinearLayout) findView(R.id.more_login_prefs_pin_choose_pinlinearLayout)).requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start of the screen is reported to analytics under the fixed screen name.
        Analytics.INSTANCE.trackScreen(getActivity(), "More/New PIN");
        // Calls the Kotlin default-argument bridge: the mask 1 means the first parameter takes its
        // default, so the null passed for it is ignored. The view model is reset each time the
        // screen starts, before any PIN input is handled.
        SettingsViewModel.resetState$default(getViewModel(), null, 1, null);
        // Opens the keyboard on the PIN field shortly after the screen starts.
        Consumer keyboardConsumer = new Consumer() {
            @Override
            public void accept(Object obj) {
                int i = keyboardReadIndex + 75;
                keyboardWriteIndex = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    showKeyboard((Long) obj);
                } else {
                    showKeyboard((Long) obj);
                    int i1 = 85 / 0;
                }
                int i1 = keyboardWriteIndex + 123;
                keyboardReadIndex = i1 % 128;
                if ((i1 % 2 != 0 ? 42 : 55) == 55) {
                    return;
                }
                int i3 = 57 / 0;
            }

            // Needs the fragment to be attached: with no activity nothing happens.
            // `Objects.requireNonNull` throws a NullPointerException if the entry view has no
            // EditText. The catch block passes any exception on unchanged.
            private void showKeyboard(Long l) {
                int i = keyboardWriteIndex + 15;
                keyboardReadIndex = i % 128;
                int i1 = i % 2;
                try {
                    FragmentActivity activity = ChoosePinFragment.this.getActivity();
                    if ((activity != null ? 98 : 75) != 75) {
                        EditText text = ((PasscodeInputView) ChoosePinFragment.this.findView(R.id.more_login_prefs_pin_choose_pinentry)).getEditText();
                        Objects.requireNonNull(text);
                        KeyboardHelper.showKeyboard(activity, text);
                    }
                } catch (Exception e) {
                    throw e;
                }
                int i2 = keyboardReadIndex + 5;
                keyboardWriteIndex = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                    ((Object) null).hashCode();
                }
            }
        };
        // `timer` emits a single 0L after 500 ms on a background scheduler. `observeOn` moves the
        // emission to the main thread, where view and keyboard calls must run.
        Disposable keyboardSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(keyboardConsumer);
        // Adding the subscription to the fragment's disposables ties its lifetime to that
        // container.
        getDisposables().add(keyboardSubscription);
        PasscodeInputView pinEntry = (PasscodeInputView) findView(R.id.more_login_prefs_pin_choose_pinentry);
        Consumer pinConsumer = new Consumer() {
            @Override
            public void accept(Object obj) {
                int i = pinWriteIndex + 33;
                pinReadIndex = i % 128;
                int i1 = i % 2;
                onPinEntered((String) obj);
                int i2 = pinReadIndex + 79;
                pinWriteIndex = i2 % 128;
                int i3 = i2 % 2;
            }

            // A complete six-digit PIN that passes validation is stored and the flow moves on to confirmation.
            private void onPinEntered(String str) {
                int i = pinWriteIndex + 33;
                pinReadIndex = i % 128;
                int i1 = i % 2;
                ChoosePinFragment.getPinViewModel(ChoosePinFragment.this).clearError();
                // Only an exact length of 6 is checked further. For example, "12345" or "1234567"
                // only clears the error, while "123456" goes on to `isPinValid`.
                if ((str.length() == 6 ? 45 : 47) == 45) {
                    int i2 = pinWriteIndex + 55;
                    pinReadIndex = i2 % 128;
                    int i3 = i2 % 2;
                    int i4 = 0;
                    if ((i3 != 0 ? 1 : 0) != 0) {
                        SettingsViewModel viewModel = ChoosePinFragment.getPinViewModel(ChoosePinFragment.this);
                        boolean valid = viewModel.isPinValid(str);
                        ((Object) null).hashCode();
                        int i5 = valid ? 1 : i4;
                        if (i5 != 1) {
                            int i6 = pinReadIndex + 69;
                            pinWriteIndex = i6 % 128;
                            int i7 = i6 % 2;
                            return;
                        }
                    } else {
                        SettingsViewModel viewModel = ChoosePinFragment.getPinViewModel(ChoosePinFragment.this);
                        // An invalid six-character PIN returns without setting an error here; the
                        // error cleared above stays cleared.
                        if (!viewModel.isPinValid(str)) {
                            int i5 = pinReadIndex + 69;
                            pinWriteIndex = i5 % 128;
                            int i6 = i5 % 2;
                            return;
                        }
                    }
                    // The PIN is stored before navigating, so it is already in the view model when
                    // the next destination opens.
                    ChoosePinFragment.getPinViewModel(ChoosePinFragment.this).setNewPin(str);
                    NavDestination destination = ChoosePinFragment.getNavController(ChoosePinFragment.this).getCurrentDestination();
                    // Navigation runs only while the current destination is the choose-PIN one. A
                    // later text change after leaving would otherwise call `navigate` with an
                    // action the new destination lacks, which the Navigation library rejects with
                    // an IllegalArgumentException.
                    if (destination != null && destination.getId() == com.mellavia.securepasscode.R.id.chooseNewPinFragment) {
                        int i5 = pinReadIndex + 27;
                        pinWriteIndex = i5 % 128;
                        int i6 = i5 % 2;
                        ChoosePinFragment.getNavController(ChoosePinFragment.this)
                                .navigate(com.mellavia.securepasscode.R.id.action_chooseNewPinFragment_to_confirmNewPinFragment, null, null);
                    }
                }
                int i2 = pinReadIndex + 69;
                pinWriteIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        };
        // Each text change of the PIN entry is delivered as a String to `onPinEntered` through
        // `pinConsumer`.
        Disposable pinSubscription = ViewObservables.Companion.textChanges(pinEntry).subscribe(pinConsumer);
        getDisposables().add(pinSubscription);
        int i = writeIndex + 81;
        readIndex = i % 128;
        if ((i % 2 != 0 ? 68 : 63) != 68) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onResume() {
        int i = writeIndex + 115;
        readIndex = i % 128;
        int i2 = i % 2 != 0 ? 1 : 0;
        if (i2 != 1) {
            // The PIN entry is emptied on every resume, including when the user comes back from
            // the confirmation screen.
            super.onResume();
            ((PasscodeInputView) findView(R.id.more_login_prefs_pin_choose_pinentry)).clear();
        } else {
            super.onResume();
            ((PasscodeInputView) findView(R.id.more_login_prefs_pin_choose_pinentry)).clear();
            int i3 = 89 / 0;
        }
        int i3 = writeIndex + 17;
        readIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 93 : 64) != 93) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void clearViewCache() {
        int i = readIndex + 101;
        writeIndex = i % 128;
        int i1 = i % 2;
        HashMap map = viewCache;
        if ((map != null ? 72 : 92) != 92) {
            int i2 = writeIndex + 49;
            readIndex = i2 % 128;
            int i3 = i2 % 2;
            map.clear();
            int i4 = writeIndex + 31;
            readIndex = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        int i2 = writeIndex + 31;
        readIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onDestroyView() {
        int i = readIndex + 85;
        writeIndex = i % 128;
        int i1 = i % 2;
        super.onDestroyView();
        // Cached views belong to the view hierarchy just destroyed. Clearing the cache makes
        // `findView` search the next hierarchy instead of returning the old views.
        clearViewCache();
        int i2 = readIndex + 51;
        writeIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns null, without caching anything, while `getView()` is null, so a call made before
     * `onCreateView` does not block later lookups.
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if ((view == null ? 47 : 15) == 47) {
            int i1 = writeIndex + 57;
            readIndex = i1 % 128;
            int i2 = i1 % 2;
            View root = getView();
            if ((root == null ? 5 : 32) == 5) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is cached too, but `get` returns null for it, so that id is searched
            // again on the next call.
            viewCache.put(id, view);
        }
        int i1 = writeIndex + 87;
        readIndex = i1 % 128;
        int i2 = i1 % 2;
        return view;
    }
}
