/*
 * Drives the grid-card step of registration. It observes the view model's send-code result and,
 * when a successful grid challenge arrives, shows its three coordinates in the challenge view. On
 * start it tracks the screen and schedules a 500 ms main-thread timer for
 * RegistrationCodeGridSubscriber. It also feeds the passcode field's text changes to
 * PinCodeConsumer and wires the no-card link to CallOptionsClickListener, adding both
 * subscriptions to the inherited disposables. The static helpers animationInfo, handleResult,
 * checkInput and viewModelOf let those collaborators reach the fragment's navigation controller,
 * view model and private methods. Views are found through an id cache that onDestroyView empties.
 */
package app.registration;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.Observable;

import androidx.navigation.NavController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class RegistrationCodeGridFragment extends ViewModelFragment {
    // Counters advanced on each call; only their parity is read.
    private static int indexA;
    private static int indexB = 1;
    /**
     * Maps a view id to the view found under the fragment's root. The map is created on the first
     * findView call and emptied by clearViews. A null entry is looked up again on the next call,
     * because a null get result counts as a miss.
     */
    private HashMap viewCache;

    /**
     * Returns the controller from getNavController. PinCodeConsumer uses it for the forward move
     * to the second-factor post screen.
     */
    public static final NavController animationInfo(RegistrationCodeGridFragment fragment) {
        NavController info;
        l1: {
            l2: {
                try {
                    int i = indexB + 61;
                    indexA = i % 128;
                    if ((i % 2 != 0 ? 22 : 30) != 22) {
                        break l2;
                    }
                    info = fragment.getNavController();
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((RegistrationCodeGridFragment) null).superHashCode();
                    break l1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            info = fragment.getNavController();
        }
        int i = indexA + 105;
        indexB = i % 128;
        if ((i % 2 == 0 ? 11 : 78) != 11) {
            return info;
        }
        try {
            int length = ((Object[]) null).length;
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes a send-code result to the private observeSecondFactorGet, so the observer function
     * built in onCreate can reach it through a static call.
     */
    public static final void handleResult(RegistrationCodeGridFragment fragment, LiveDataResult resource) {
        int i = indexA + 91;
        indexB = i % 128;
        int i1 = i % 2;
        fragment.observeSecondFactorGet(resource);
        int i2 = indexB + 63;
        indexA = i2 % 128;
        if ((i2 % 2 != 0 ? 86 : 56) != 56) {
            try {
                int i3 = 14 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reports whether s is a non-empty string by delegating to the private isNonEmpty.
     * PinCodeConsumer calls it once for each entered character.
     */
    public static final boolean checkInput(RegistrationCodeGridFragment fragment, String s) {
        int i = indexB + 43;
        indexA = i % 128;
        int i1 = i % 2;
        boolean z = fragment.isNonEmpty(s);
        int i2 = indexB + 33;
        indexA = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return z;
        }
        try {
            int i3 = 98 / 0;
            return z;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the fragment's AuthViewModel. It holds the send-code result observed in onCreate and
     * the three grid values written by PinCodeConsumer.
     */
    public static final AuthViewModel viewModelOf(RegistrationCodeGridFragment fragment) {
        int i = indexA + 113;
        indexB = i % 128;
        AuthViewModel viewModel;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            viewModel = fragment.getAuthViewModel();
        } else {
            try {
                viewModel = fragment.getAuthViewModel();
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = indexA + 119;
        indexB = i1 % 128;
        int i2 = i1 % 2;
        return viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = indexB + 3;
        indexA = i % 128;
        int i1 = i % 2;
        super.onCreate(bundle);
        MutableLiveData<LiveDataResult<ResultPayload>> data = getAuthViewModel().getSendCodeResult();
        if (data != null) {
            // A Kotlin function reference of arity 1, bound to this fragment and naming
            // observeSecondFactorGet. It is wrapped in LiveDataObserver8 so each emitted
            // LiveDataResult reaches invoke.
            final class ObserveSecondFactorFunction extends FunctionReferenceImpl implements Function1 {
                private static int readIndex = 1;
                private static int writeIndex;

                ObserveSecondFactorFunction(RegistrationCodeGridFragment fragment) {
                    super(1, fragment, RegistrationCodeGridFragment.class, "observeSecondFactorGet", "observeSecondFactorGet(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
                }

                @Override
                public Object invoke(Object obj) {
                    int i;
                    try {
                        int i1 = readIndex + 13;
                        writeIndex = i1 % 128;
                        i = i1 % 2 != 0 ? 30 : 92;
                    } catch (Exception e) {
                        throw e;
                    }
                    Unit result;
                    if (i != 30) {
                        observeSecondFactorGet((LiveDataResult) obj);
                        result = Unit.INSTANCE;
                    } else {
                        observeSecondFactorGet((LiveDataResult) obj);
                        result = Unit.INSTANCE;
                        try {
                            ((ObserveSecondFactorFunction) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    try {
                        int i1 = readIndex + 67;
                        writeIndex = i1 % 128;
                        int i2 = i1 % 2;
                        return result;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                /**
                 * Forwards the result to handleResult with the enclosing fragment, which ends in
                 * the fragment's own private observeSecondFactorGet.
                 */
                public final void observeSecondFactorGet(LiveDataResult<? extends ResultPayload> resource) {
                    try {
                        int read1 = readIndex;
                        int i = read1 + 121;
                        int i1 = i % 128;
                        int i2 = 75;
                        try {
                            writeIndex = i1;
                            if (i % 2 == 0) {
                                i2 = 62;
                            }
                            if (i2 != 62) {
                                RegistrationCodeGridFragment.handleResult(RegistrationCodeGridFragment.this, resource);
                                int i3 = 71 / 0;
                            } else {
                                RegistrationCodeGridFragment.handleResult(RegistrationCodeGridFragment.this, resource);
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                    } finally {
                    }
                }

                // Invoked on a null reference to raise a NullPointerException.
                private int superHashCode() {
                    return super.hashCode();
                }
            }
            data.observe(this, new LiveDataObserver8(new ObserveSecondFactorFunction(this)));
            int i2 = indexA + 109;
            indexB = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = indexA + 105;
        indexB = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 0 : 1) != 0) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        } else {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        }
        View view = layoutInflater.inflate(R.layout.reg_challenge_grid_fragment, viewGroup, false);
        int i3 = indexB + 125;
        indexA = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i2) != 0) {
            return view;
        }
        try {
            ((RegistrationCodeGridFragment) null).superHashCode();
            return view;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            ScreenView controller = getScreenView();
            if ((controller != null ? 47 : 20) != 20) {
                try {
                    controller.setShowExitDialog(true);
                } catch (Exception e) {
                    throw e;
                }
            }
            ScreenView controller2 = getScreenView();
            if ((controller2 != null ? 89 : 97) != 97) {
                int i = indexA + 37;
                indexB = i % 128;
                if (i % 2 == 0) {
                    controller2.setFinishOnBackground(false);
                } else {
                    try {
                        controller2.setFinishOnBackground(false);
                    } catch (Exception e2) {
                        throw e2;
                    }
                }
            }
            // setDefaultFocusHighlightEnabled exists only from API level 26, so the version check
            // keeps older devices from calling it. The requestFocus that follows runs on every
            // version.
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    int i2 = indexA + 41;
                    indexB = i2 % 128;
                    int i3 = i2 % 2;
                    LinearLayout linearLayout = (LinearLayout) findView(R.id.home_registration_code_grid_topLevel);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "home_registration_code_grid_topLevel");
                    linearLayout.setDefaultFocusHighlightEnabled(false);
                }
            } catch (Exception e3) {
                throw e3;
            }
            ((LinearLayout) findView(R.id.home_registration_code_grid_topLevel)).requestFocus();
            try {
                int i4 = indexB + 81;
                indexA = i4 % 128;
                int i5 = i4 % 2;
            } catch (Exception e4) {
                throw e4;
            }
        } finally {
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_enter_registration_code));
            // Observable.timer emits a single value after 500 ms and then completes. observeOn
            // delivers that value on the main thread, where view work may run.
            Disposable timerSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegistrationCodeGridSubscriber(this));
            getDisposables().add(timerSubscription);
            ViewObservables.Companion binder = ViewObservables.Companion;
            PasscodeInputView pinEntryView = (PasscodeInputView) findView(R.id.home_registration_pin_choose_pinentry_grid);
            Intrinsics.checkNotNullExpressionValue(pinEntryView, "home_registration_pin_choose_pinentry_grid");
            // Each text change of the passcode field goes to a new PinCodeConsumer. It clears the
            // stored grid code and navigates once three characters are present.
            Disposable pinSubscription = binder.textChanges(pinEntryView).subscribe(new PinCodeConsumer(this));
            // After this subscription is stored, the no-card link receives a
            // CallOptionsClickListener. setOnClickListener replaces any listener set on an earlier
            // start.
            getDisposables().add(pinSubscription);
            ((TextView) findView(R.id.home_registration_code_grid_no_card)).setOnClickListener(new CallOptionsClickListener(this));
            int read = indexB;
            int i = read + 119;
            int i2 = i % 128;
            try {
                indexA = i2;
                if (i % 2 != 0) {
                    ((RegistrationCodeGridFragment) null).superHashCode();
                }
            } catch (Exception e) {
                throw e;
            }
        } finally {
        }
    }

    @Override
    public void onResume() {
        int i = indexB + 81;
        indexA = i % 128;
        if ((i % 2 != 0 ? 1 : 60) != 1) {
            super.onResume();
            ((PasscodeInputView) findView(R.id.home_registration_pin_choose_pinentry_grid)).focusInput();
        } else {
            super.onResume();
            try {
                ((PasscodeInputView) findView(R.id.home_registration_pin_choose_pinentry_grid)).focusInput();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((RegistrationCodeGridFragment) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = indexA + 33;
        indexB = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((RegistrationCodeGridFragment) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Acts only on a SUCCESS status whose data is a SecondFactorChallenge with isGrid true, and
     * only while the challenge view can be found. A null resource, a null status, any other status
     * or other data leave the view unchanged. Example: a grid challenge with coordinates x, y and
     * z ends in setText(x, y, z).
     */
    private final void observeSecondFactorGet(LiveDataResult<? extends ResultPayload> resource) {
        try {
            int i = indexA + 43;
            indexB = i % 128;
            int i1 = i % 2;
            String third = null;
            ResultStatus loadStage;
            if (resource != null) {
                loadStage = resource.getStatus();
            } else {
                loadStage = null;
            }
            if (loadStage != null) {
                // resource is non-null at this point, because a null resource gives a null status
                // and skips the switch.
                switch (loadStage) {
                    case SUCCESS:
                        if (resource.getData() instanceof SecondFactorChallenge) {
                            int i2 = indexA + 117;
                            indexB = i2 % 128;
                            int i3 = i2 % 2;
                            if (((SecondFactorChallenge) resource.getData()).isGrid()) {
                                PinEntryView challengeView = (PinEntryView) findView(R.id.home_registration_code_grid_challenge);
                                // findView returns null when the fragment has no view, for example
                                // after onDestroyView. The break then drops the result instead of
                                // writing into a view that is not there.
                                if ((challengeView != null ? 15 : 44) != 15) {
                                    break;
                                }
                                int read = indexB;
                                int i4 = read + 93;
                                int i5 = i4 % 128;
                                indexA = i5;
                                int i6 = i4 % 2;
                                String first;
                                l2: {
                                    SecondFactorChallenge.GridCardChallenge positions;
                                    if (i6 != 0) {
                                        positions = ((SecondFactorChallenge) resource.getData()).getGridCardChallenge();
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable th) {
                                            throw th;
                                        }
                                        if (positions == null) {
                                            first = null;
                                            break l2;
                                        }
                                    } else {
                                        positions = ((SecondFactorChallenge) resource.getData()).getGridCardChallenge();
                                        if (positions == null) {
                                            first = null;
                                            break l2;
                                        }
                                    }
                                    int i7 = indexB + 41;
                                    indexA = i7 % 128;
                                    int i8 = i7 % 2;
                                    first = positions.getCoordinate1();
                                }
                                // getGridCardChallenge is read again for each coordinate. When it
                                // returns null that coordinate stays null, so setText can receive
                                // null for any of the three.
                                SecondFactorChallenge.GridCardChallenge positions2 = ((SecondFactorChallenge) resource.getData()).getGridCardChallenge();
                                String second;
                                if ((positions2 != null ? 78 : 13) != 13) {
                                    second = positions2.getCoordinate2();
                                } else {
                                    int i9 = indexA + 57;
                                    indexB = i9 % 128;
                                    int i10 = i9 % 2;
                                    second = null;
                                }
                                SecondFactorChallenge.GridCardChallenge positions3 = ((SecondFactorChallenge) resource.getData()).getGridCardChallenge();
                                if (positions3 != null) {
                                    int i11 = indexA + 73;
                                    indexB = i11 % 128;
                                    if (i11 % 2 == 0) {
                                        third = positions3.getCoordinate3();
                                        try {
                                            int length2 = ((Object[]) null).length;
                                        } catch (Throwable th) {
                                            throw th;
                                        }
                                    } else {
                                        third = positions3.getCoordinate3();
                                    }
                                }
                                // Shows the three coordinates in their order. This call is reached
                                // only on the grid SUCCESS path with a found challenge view.
                                challengeView.setText(first, second, third);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } finally {
        }
    }

    /**
     * Returns true only for a non-null string whose length is above zero. Example: "7" has length
     * 1 and gives true, while null and a zero-length string give false.
     */
    private final boolean isNonEmpty(String str) {
        boolean z = false;
        if (str != null && str != "") {
            int i = indexB + 59;
            indexA = i % 128;
            int i1 = i % 2 != 0 ? 78 : 20;
            int length = str.length();
            boolean empty;
            if (i1 != 20) {
                try {
                    ((RegistrationCodeGridFragment) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
                empty = length == 0;
            } else {
                empty = (length == 0 ? 99 : 7) == 99;
            }
            if (!empty) {
                return true;
            }
        }
        int i2 = indexA + 59;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /**
     * Returns the cached view for id i when present. Otherwise it searches the current root from
     * getView and caches the result. With no root it returns null and caches nothing, so a later
     * call made once the view exists still finds it.
     */
    public View findView(int i) {
        int i2 = indexA + 21;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if ((view == null ? '\'' : 12) != '\'') {
            return view;
        }
        int i4 = indexA + 81;
        indexB = i4 % 128;
        int i5 = i4 % 2;
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), found);
        return found;
    }

    @Override
    public void clearViews() {
        try {
            HashMap cache = this.viewCache;
            if ((cache != null ? 'A' : '_') == 'A') {
                int read = indexB;
                int i = read + 113;
                int i2 = i % 128;
                try {
                    indexA = i2;
                    if (i % 2 != 0) {
                        cache.clear();
                    } else {
                        cache.clear();
                    }
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int i3 = indexA + 125;
                    indexB = i3 % 128;
                    int i4 = i3 % 2;
                } catch (Exception e2) {
                    throw e2;
                }
            }
        } finally {
        }
    }

    @Override
    public void onDestroyView() {
        int i = indexB + 7;
        indexA = i % 128;
        int i2 = i % 2;
        super.onDestroyView();
        try {
            clearViews();
            int i3 = indexA + 85;
            indexB = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
