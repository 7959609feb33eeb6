/*
 * Runs the registration screen where the user picks a six-digit PIN. As soon as the field holds
 * six characters, the view model checks the PIN, and on success the screen navigates to the
 * confirm step. Rejections arrive through the view model's validate-pin LiveData, which is
 * observed from onCreate and shown as error dialogs. onStart wires the keyboard-hiding timer and
 * the text listener into getDisposables(). findView keeps a per-view cache of looked-up widgets,
 * which onDestroyView empties.
 */
package app.registration;

import androidx.biometric.BiometricManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements ErrorDialog.Listener so the error dialogs shown from the validation observer can
 * report their dismissal back to this fragment.
 */
public final class PinChooseFragment extends ViewModelFragment implements ErrorDialog.Listener {
    /**
     * Lazily created cache from a view id to the View found under getView(); it is emptied in
     * clearViews so a recreated view hierarchy is searched again.
     */
    private HashMap views;
    private static int readCounter = 1;
    private static int writeCounter = 0;

    /**
     * Static accessor that the anonymous listeners in onStart use to reach the fragment's
     * AuthViewModel; it simply returns getAuthViewModel().
     */
    public static final AuthViewModel requireViewModel(PinChooseFragment pinChooseFragment) {
        int i = writeCounter + 29;
        readCounter = i % 128;
        int i1 = i % 2;
        AuthViewModel viewModel = pinChooseFragment.getAuthViewModel();
        int i2 = readCounter + 79;
        writeCounter = i2 % 128;
        int i3 = i2 % 2;
        return viewModel;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Observed in onCreate rather than per view, so a single observer tied to the fragment's
        // own lifecycle survives view recreation without being registered twice.
        MutableLiveData<LiveDataResult<ResultPayload>> pinValidation = getAuthViewModel().getValidatePinResult();
        if (pinValidation != null) {
            pinValidation.observe(this, new Observer() {
                private static int readCounter = 1;
                private static int writeCounter;

                @Override // androidx.lifecycle.Observer
                public void onChanged(Object t) {
                    int i3 = readCounter + 83;
                    writeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    handleResult((LiveDataResult) t);
                    int i5 = writeCounter + 63;
                    readCounter = i5 % 128;
                    int i6 = i5 % 2;
                }

                // Reads the status only when a result is present, so a null result leaves
                // resultStatus null and shows nothing.
                public final void handleResult(LiveDataResult<? extends ResultPayload> liveDataResult) {
                    int i = writeCounter + 35;
                    readCounter = i % 128;
                    ResultStatus resultStatus = null;
                    if (i % 2 == 0) {
                        ((Object) null).hashCode();
                        if (liveDataResult != null) {
                            resultStatus = liveDataResult.getStatus();
                        }
                    } else if (liveDataResult != null) {
                        resultStatus = liveDataResult.getStatus();
                    }
                    if (resultStatus != null) {
                        // The character test is true only when the switch-map entry for this
                        // status's ordinal is 1; every other status is ignored here.
                        if ((StatusErrorSwitchMap.$SwitchMap$o$ResultStatus[resultStatus.ordinal()] == 1 ? '`' : '*') == '`') {
                            // liveDataResult cannot be null here because resultStatus is only set
                            // from a non-null result.
                            ResultPayload payload = liveDataResult.getData();
                            if (payload != null) {
                                // A GenericError payload shows the too-short/empty dialog and
                                // returns, so the PinRejected check below is skipped for it.
                                if ((payload instanceof GenericError ? ':' : '?') != '?') {
                                    ErrorDialog.Companion companion = ErrorDialog.Companion;
                                    String string = getString(R.string.validation_pin_too_short_empty_title);
                                    String string2 = getString(R.string.validation_pin_too_short_empty_message);
                                    // Shown on the parent fragment manager with an empty tag, so
                                    // repeated errors are not looked up or deduplicated by tag.
                                    companion.newInstance(null, string, string2).show(getParentFragmentManager(), "");
                                    int i2 = writeCounter + 39;
                                    readCounter = i2 % 128;
                                    int i3 = i2 % 2;
                                    return;
                                }
                                // A PinRejected payload gets a fixed, untranslated message about
                                // repeated digits; any other payload type shows no dialog.
                                if ((payload instanceof PinRejected ? 'F' : (char) 22) != 22) {
                                    ErrorDialog.Companion.newInstance(null, "Pin too repetitive", "Please choose a pin with less 3 consecutive digits which are the same").show(getParentFragmentManager(), "");
                                }
                            }
                        }
                    }
                }
            });
            int i = readCounter + 41;
            writeCounter = i % 128;
            int i2 = i % 2;
        }
        int i5 = readCounter + 17;
        writeCounter = i5 % 128;
        if ((i5 % 2 != 0 ? '+' : '$') != '$') {
            int i6 = 67 / 0;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = readCounter + 85;
        writeCounter = i % 128;
        int i1 = i % 2;
        // The container is passed only so the layout params resolve; attachToRoot is false because
        // the fragment framework adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.reg_pin_choose_fragment, viewGroup, false);
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            int i2 = readCounter + 63;
            writeCounter = i2 % 128;
            int i3 = i2 % 2;
            // Asks the surrounding screen to confirm before the user leaves registration from this
            // step; skipped when no ScreenView is available.
            screenView.setShowExitDialog(true);
        }
        int i4 = readCounter + 109;
        writeCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        int i = writeCounter + 43;
        readCounter = i % 128;
        int i1 = i % 2;
        super.onViewCreated(view, bundle);
        BiometricManager biometricManager = BiometricManager.from(requireActivity());
        // A canAuthenticate() result of 0 means biometrics are usable, so the "set up fingerprint
        // later" hint is shown; any other code hides it.
        if (biometricManager.canAuthenticate() == 0) {
            TextView textView = (TextView) findView(R.id.home_registration_pin_choose_textview_fingerprint_later);
            // Visibility 0 is View.VISIBLE.
            textView.setVisibility(0);
            int i2 = writeCounter + 47;
            readCounter = i2 % 128;
            int i3 = i2 % 2;
        } else {
            TextView textView2 = (TextView) findView(R.id.home_registration_pin_choose_textview_fingerprint_later);
            // Visibility 8 is View.GONE, so the hint takes no layout space when biometrics are
            // unavailable.
            textView2.setVisibility(8);
        }
        int i4 = readCounter + 113;
        writeCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_create_pin));
        // Resets the view model to its create-PIN form state each time the screen starts.
        getAuthViewModel().showCreatePinForm();
        // After a 500 ms delay, switches to the main thread and hides the soft keyboard for the
        // PIN field; the result is observed on the main thread because it touches views.
        Disposable subscribe = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            private static int readCounter = 1;
            private static int writeCounter;

            @Override
            public void accept(Object o1) {
                int i = writeCounter + 99;
                readCounter = i % 128;
                if (i % 2 != 0) {
                    onTick((Long) o1);
                } else {
                    onTick((Long) o1);
                    int i1 = 29 / 0;
                }
            }

            public final void onTick(Long l) {
                int i = readCounter + 75;
                writeCounter = i % 128;
                int i1 = i % 2;
                // By the time the timer fires the fragment may be detached, so a null activity
                // skips the keyboard call.
                FragmentActivity activity = PinChooseFragment.this.getActivity();
                if (activity != null) {
                    int i2 = readCounter + 101;
                    writeCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        EditText text = ((PasscodeInputView) PinChooseFragment.this.findView(R.id.pinEntry)).getEditText();
                        KeyboardHelper.hideKeyboard(activity, text);
                    } else {
                        EditText text2 = ((PasscodeInputView) PinChooseFragment.this.findView(R.id.pinEntry)).getEditText();
                        KeyboardHelper.hideKeyboard(activity, text2);
                        int i3 = 46 / 0;
                    }
                }
            }
        });
        // Stored with the fragment's other disposables so the timer is disposed along with them
        // instead of firing on a torn-down screen.
        getDisposables().add(subscribe);
        ViewObservables.Companion viewObservables = ViewObservables.Companion;
        PasscodeInputView passcodeInputView = (PasscodeInputView) findView(R.id.pinEntry);
        // Emits the PIN field's text on every change; each emission runs onPinEntered below.
        Disposable subscribe2 = viewObservables.textChanges(passcodeInputView).subscribe(new Consumer() {
            private static int readCounter = 1;
            private static int writeCounter;

            @Override
            public void accept(Object o1) {
                int i = readCounter + 21;
                writeCounter = i % 128;
                int i1 = i % 2;
                onPinEntered((String) o1);
                int i2 = writeCounter + 111;
                readCounter = i2 % 128;
                int i3 = i2 % 2;
            }

            public final void onPinEntered(String str) {
                int i = writeCounter + 15;
                readCounter = i % 128;
                int i1 = i % 2;
                // Any edit clears earlier validation errors, so a stale message never sits beside
                // a new entry.
                PinChooseFragment.requireViewModel(PinChooseFragment.this).clearErrors();
                // Only an exact length of 6 triggers validation: for example, typing the fifth
                // digit only clears errors, while the sixth runs validateChosenPin.
                if (str.length() == 6) {
                    int i2 = writeCounter + 87;
                    readCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        boolean valid = PinChooseFragment.requireViewModel(PinChooseFragment.this).validateChosenPin(str);
                        ((Object) null).hashCode();
                        if (!valid) {
                            return;
                        }
                    } else if (!PinChooseFragment.requireViewModel(PinChooseFragment.this).validateChosenPin(str)) {
                        return;
                    }
                    // Reached only when validateChosenPin returned true; a false result keeps the
                    // user on this screen.
                    NavHostFragment.findNavController(PinChooseFragment.this).navigate(R.id.action_registrationPinChooseFragment_to_registrationPinConfirmFragment);
                }
            }
        });
        getDisposables().add(subscribe2);
        int i = readCounter + 89;
        writeCounter = i % 128;
        if ((i % 2 != 0 ? '\\' : ')') == ')') {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        int i = writeCounter + 15;
        readCounter = i % 128;
        if ((i % 2 == 0 ? '.' : 'I') != '.') {
            // Empties the PIN field on every resume, so a user returning from the confirm step
            // starts a fresh entry.
            super.onResume();
            ((PasscodeInputView) findView(R.id.pinEntry)).clear();
        } else {
            super.onResume();
            ((PasscodeInputView) findView(R.id.pinEntry)).clear();
            int length = ((Object[]) null).length;
        }
        int i3 = readCounter + 33;
        writeCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns the cached view for the id, or looks it up under getView() and caches it; returns
     * null when there is no fragment view yet or already none.
     */
    public View findView(int i) {
        int i2 = readCounter + 59;
        writeCounter = i2 % 128;
        int i3 = i2 % 2;
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(Integer.valueOf(i));
        // The character test is true when the cache has no entry for the id.
        if ((view == null ? '-' : 'F') != 'F') {
            View view2 = getView();
            // Without a view hierarchy nothing is looked up or cached, so a later call after
            // onCreateView can still find the view.
            if (view2 == null) {
                int i5 = readCounter + 67;
                writeCounter = i5 % 128;
                int i6 = i5 % 2;
                return null;
            }
            view = view2.findViewById(i);
            // A null result from findViewById is stored too, but get() returns null for it anyway,
            // so that id is searched again on the next call.
            this.views.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViews() {
        int i = readCounter + 103;
        writeCounter = i % 128;
        int i2 = i % 2;
        HashMap hashMap = this.views;
        if (hashMap != null) {
            int i3 = readCounter + 93;
            writeCounter = i3 % 128;
            int i4 = i3 % 2;
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        int i = writeCounter + 63;
        readCounter = i % 128;
        if (i % 2 == 0) {
            super.onDestroyView();
            clearViews();
            int i2 = 51 / 0;
            return;
        }
        super.onDestroyView();
        // Clearing the cache after the view is destroyed stops findView from handing back widgets
        // of the old hierarchy.
        clearViews();
    }

    @Override
    public void onDialogDismissed(DialogFragment dialogFragment) {
        int i = readCounter + 111;
        writeCounter = i % 128;
        int i2 = i % 2;
        int i3 = readCounter + 79;
        writeCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
