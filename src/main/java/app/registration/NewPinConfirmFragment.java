/*
 * Screen where the user types a new six-digit PIN a second time to confirm it. onCreate registers
 * a ResultObserver on the view model's result, and onStart refreshes the model, hides the keyboard
 * after a short delay and listens to the PIN input. Once six digits pass validation while this
 * screen is the current destination, the PIN is saved and navigation moves to the change-PIN call.
 * Views come from a per-fragment id cache that onDestroyView clears, and both Rx subscriptions are
 * added to the inherited disposables. Static accessors let DialogShowListener and the anonymous
 * consumers reach the fragment's dialog, nav controller and view model.
 */
package app.registration;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.appcompat.app.AlertDialog;
import com.mellavia.securepasscode.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class NewPinConfirmFragment extends BaseFragment2 {
    private static int counterB;
    private static int counterA = 1;
    /**
     * Private, so other classes reach it only through getDialog and setDialog.
     */
    private AlertDialog dialog;

    // Views looked up by id, kept until the view is destroyed.
    private HashMap viewCache;

    public static final AlertDialog getDialog(NewPinConfirmFragment fragment) {
        int i = counterA + 77;
        counterB = i % 128;
        int i2 = i % 2;
        AlertDialog dialog = fragment.dialog;
        int i3 = counterB + 61;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return dialog;
    }

    /**
     * Stores the dialog on the given fragment, replacing any earlier one.
     */
    public static final void setDialog(NewPinConfirmFragment fragment, AlertDialog dialog) {
        int i = counterB + 77;
        counterA = i % 128;
        if ((i % 2 == 0 ? '6' : '8') != '6') {
            fragment.dialog = dialog;
        } else {
            fragment.dialog = dialog;
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = counterA + 95;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 74 / 0;
        }
    }

    /**
     * Used by the PIN consumer both to check the current destination and to navigate away after
     * saving.
     */
    public static final NavController getNavController(NewPinConfirmFragment fragment) {
        int i = counterA + 105;
        counterB = i % 128;
        int i2 = i % 2;
        NavController info = fragment.getNavController();
        int i3 = counterA + 123;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return info;
    }

    /**
     * Gives DialogShowListener and the PIN consumer the fragment's view model so they can reset,
     * validate and save.
     */
    public static final SettingsViewModel getViewModel(NewPinConfirmFragment fragment) {
        int i = counterA + 53;
        counterB = i % 128;
        int i2 = i % 2;
        SettingsViewModel viewModel = fragment.getViewModel();
        if (i2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = counterB + 45;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = counterA;
        int i2 = i + 121;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        super.onCreate(savedInstanceState);
        // Observing with this fragment as lifecycle owner makes LiveData deliver results only
        // while the fragment is active and drop the observer when it is destroyed; if the result
        // LiveData is null, no observer is registered.
        MutableLiveData<LiveDataResult<ResultPayload>> result = getViewModel().getResult();
        if (result != null) {
            result.observe(this, new ResultObserver(this));
        }
        int i4 = counterB + 77;
        counterA = i4 % 128;
        if ((i4 % 2 != 0 ? '\'' : 'Y') == 'Y') {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        int i = counterB + 69;
        counterA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View inflate = inflater.inflate(com.mellavia.securepasscode.R.layout.more_login_preferences_pin_choose, vg, false);
        int i3 = counterA + 23;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return inflate;
    }

    /**
     * Shows the back control on the status view when one exists, then sets the confirm title and
     * heading and moves focus to the PIN row.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        boolean z = true;
        int i = counterB + 95;
        counterA = i % 128;
        if ((i % 2 == 0 ? '\'' : 'S') != 'S') {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            StatusView statusView2 = getStatusView();
            Object[] objArr = null;
            int length = objArr.length;
            if ((statusView2 != null ? 'F' : 'g') != 'g') {
                statusView2.setBackVisible(true);
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            StatusView statusView3 = getStatusView();
            if (statusView3 == null) {
                z = false;
            }
            if (z) {
                statusView3.setBackVisible(true);
            }
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            int i2 = counterB + 49;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            statusView4.setTitle("Confirm new PIN");
        }
        // Replaces the layout's heading with the confirm-PIN text; if the heading view is absent
        // the text is not set.
        TextView textView = (TextView) findViewById(R.id.more_choosepin_heading);
        if (textView != null) {
            textView.setText(getResources().getString(com.mellavia.securepasscode.R.string.more_confirmpin_heading));
        }
        // The layout must contain this row, since the lookup result is used without a null check.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.more_login_prefs_pin_choose_pinlinearLayout);
        linearLayout.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen under the name "More/New PIN Confirm" each time it starts.
        Analytics.INSTANCE.trackScreen(getActivity(), "More/New PIN Confirm");
        // Refreshes the view model with its first argument left at the default.
        SettingsViewModel.refresh$default(getViewModel(), null, 1, null);
        // Hides the keyboard shortly after the screen starts.
        Disposable subscribe = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            private static int counterA;
            private static int counterB = 1;

            @Override
            public void accept(Object obj) {
                int i = counterA;
                int i2 = i + 33;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                hideKeyboard((Long) obj);
                int i4 = counterB + 79;
                counterA = i4 % 128;
                int i5 = i4 % 2;
            }

            // Returns early when the fragment is no longer attached and getActivity is null;
            // otherwise hides the keyboard from the PIN entry's EditText. The emitted Long is not
            // used.
            public final void hideKeyboard(Long l) {
                int i = counterB + 43;
                counterA = i % 128;
                FragmentActivity activity;
                if (i % 2 != 0) {
                    activity = NewPinConfirmFragment.this.getActivity();
                    int i4 = 30 / 0;
                    if ((activity != null ? 'H' : 'c') == 'c') {
                        return;
                    }
                } else {
                    activity = NewPinConfirmFragment.this.getActivity();
                    if ((activity != null ? (char) 6 : '6') == '6') {
                        return;
                    }
                }
                Activity activity2 = activity;
                EditText editText = ((PasscodeInputView) NewPinConfirmFragment.this.findViewById(R.id.more_login_prefs_pin_choose_pinentry)).getEditText();
                // Throws if the PIN entry has no EditText, so the keyboard call never gets null.
                Intrinsics.checkNotNull(editText);
                KeyboardHelper.hideKeyboard(activity2, editText);
                int i2 = counterA + 79;
                counterB = i2 % 128;
                int i3 = i2 % 2;
            }
        });
        // Kept in the inherited disposables so it is disposed together with the rest of that set.
        getDisposables().add(subscribe);
        ViewObservables.Companion helper = ViewObservables.Companion;
        PasscodeInputView passcodeInputView = (PasscodeInputView) findViewById(R.id.more_login_prefs_pin_choose_pinentry);
        // Throws before any subscription is made if the layout lacks the PIN entry view.
        Intrinsics.checkNotNullExpressionValue(passcodeInputView, "more_login_prefs_pin_choose_pinentry");
        // Once six digits are entered and valid, saves the PIN and moves on.
        Disposable subscribe2 = helper.textChanges(passcodeInputView).subscribe(new Consumer() {
            private static int counterA;
            private static int counterB = 1;

            @Override
            public void accept(Object obj) {
                int i = counterB + 35;
                counterA = i % 128;
                if ((i % 2 != 0 ? '2' : '[') != '[') {
                    handlePin((String) obj);
                    Object[] objArr = null;
                    int length = objArr.length;
                    return;
                }
                handlePin((String) obj);
            }

            // Resets the view model on every text change, then acts only on exactly six
            // characters: "12345" stops after the reset, while "123456" goes on to validatePin.
            public final void handlePin(String str) {
                int i = counterB + 97;
                counterA = i % 128;
                int i2 = i % 2;
                NewPinConfirmFragment.getViewModel(NewPinConfirmFragment.this).reset();
                if ((str.length() == 6 ? 22 : '9') == 22) {
                    int i3 = counterB + 35;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                    SettingsViewModel viewModel = NewPinConfirmFragment.getViewModel(NewPinConfirmFragment.this);
                    Intrinsics.checkNotNullExpressionValue(str, "pin");
                    if ((viewModel.validatePin(str) ? (char) 16 : 'Q') != 'Q') {
                        NavDestination currentDestination = NewPinConfirmFragment.getNavController(NewPinConfirmFragment.this).getCurrentDestination();
                        // Saving and navigating happen only while confirmNewPinFragment is the
                        // current destination, so an emission that arrives after navigation has
                        // already left this screen does nothing.
                        if ((currentDestination != null ? 'V' : '.') != '.' && currentDestination.getId() == com.mellavia.securepasscode.R.id.confirmNewPinFragment) {
                            NewPinConfirmFragment.getViewModel(NewPinConfirmFragment.this).savePin(str);
                            // popUpTo the login preferences main screen with inclusive false
                            // removes the screens above it from the back stack but keeps that
                            // screen, before the change-PIN call screen is opened.
                            NavOptions build = new NavOptions.Builder().setPopUpTo(com.mellavia.securepasscode.R.id.loginPreferencesMainFragment, false).build();
                            Intrinsics.checkNotNullExpressionValue(build, "NavOptions.Builder().set\u2026nFragment, false).build()");
                            NewPinConfirmFragment.getNavController(NewPinConfirmFragment.this).navigate(com.mellavia.securepasscode.R.id.action_confirmNewPinFragment_to_callChangePinFragment, null, build);
                        }
                    }
                }
            }
        });
        getDisposables().add(subscribe2);
        int i = counterA + 85;
        counterB = i % 128;
        int i2 = i % 2;
    }

    /**
     * Clears the PIN entry on every resume, so returning to this screen starts with an empty
     * field.
     */
    @Override
    public void onResume() {
        int i = counterA + 37;
        counterB = i % 128;
        int i1 = i % 2;
        super.onResume();
        ((PasscodeInputView) findViewById(R.id.more_login_prefs_pin_choose_pinentry)).clear();

        int i2 = counterB + 95;
        counterA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Empties the id-to-view cache but keeps the map for later lookups; does nothing if no lookup
     * has created the cache yet.
     */
    @Override
    public void clearViewCache() {
        int i = counterB + 85;
        counterA = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        HashMap hashMap;
        if (z) {
            hashMap = this.viewCache;
            int i2 = 64 / 0;
            if ((hashMap != null ? (char) 6 : 'U') != 'U') {
                hashMap.clear();
            }
        } else {
            hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
        int i3 = counterB + 29;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Clears the cache once the view is destroyed, so a recreated view hierarchy never gets views
     * from the old one.
     */
    @Override
    public void onDestroyView() {
        int i = counterA;
        int i2 = i + 107;
        counterB = i2 % 128;
        int i1 = i2 % 2;
        super.onDestroyView();
        clearViewCache();
        int i3 = counterB + 117;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 56 / 0;
        }
    }

    /**
     * Creates the cache on first use, then returns the cached view for the id or looks it up in
     * the root view and stores the result. When the fragment has no view it returns null and
     * caches nothing.
     */
    @Override
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        boolean z = false;
        if (!(view != null)) {
            View view2 = getView();
            if ((view2 != null ? 'Y' : 'i') != 'Y') {
                int i2 = counterB + 99;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                int i4 = counterB + 23;
                counterA = i4 % 128;
                if (i4 % 2 == 0) {
                    z = true;
                }
                if (z) {
                    Object[] objArr2 = null;
                    int length = objArr2.length;
                }
                return null;
            }
            // If the id is not found, null is stored, and because a null entry counts as a miss,
            // the next call for that id looks it up again.
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
