/*
 * Shows a progress screen while the second-factor answer is posted, then routes the registration
 * flow by the outcome. onCreate observes the auth view model's confirm result through a
 * LiveDataObserver that wraps ObserveSecondFactorPost. Each value then goes through the static
 * observeSecondFactorPost to handleResult, which picks the next screen. onStart switches the
 * screen to networking loading mode and calls answerSecondFactor on the view model. findViewById
 * caches the views it looks up, and onDestroyView empties that cache along with the view teardown.
 */
package app.registration;

import androidx.navigation.NavOptions;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class SecondFactorPostFragment extends ViewModelFragment {
    /**
     * Maps view ids to views already found under the fragment's root. findViewById creates it
     * lazily and clearViews empties it.
     */
    private HashMap _$_findViewCache;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Static entry point for the function reference in ObserveSecondFactorPost; it passes the
     * result unchanged to the private handleResult of the given fragment.
     */
    public static final void observeSecondFactorPost(SecondFactorPostFragment $this$observeSecondFactorPost, LiveDataResult<? extends ResultPayload> result) {
        int i = stateA + 49;
        stateB = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        $this$observeSecondFactorPost.handleResult(result);
        if (i1 != 1) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 29;
        stateB = i2 % 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = stateB + 97;
        stateA = i % 128;
        MutableLiveData<LiveDataResult<ResultPayload>> data;
        if (i % 2 == 0) {
            super.onCreate(savedInstanceState);
            // The fragment is the lifecycle owner, so LiveData stops delivering once it is
            // destroyed. If the view model returns no LiveData, nothing is observed and no result
            // is ever handled.
            data = getAuthViewModel().getConfirmResult();
            if (data == null) {
                return;
            }
        } else {
            super.onCreate(savedInstanceState);
            data = getAuthViewModel().getConfirmResult();
            ((SecondFactorPostFragment) null).superHashCode();
            if (data == null) {
                return;
            }
        }
        data.observe(this, (Observer) new LiveDataObserver(new ObserveSecondFactorPost(this)));
        int i1 = stateB + 51;
        stateA = i1 % 128;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = stateA + 121;
        stateB = i % 128;
        boolean clear;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            int i1 = 98 / 0;
            clear = container != null;
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            clear = container != null;
        }
        // Any views still in the container are removed first. The layout is then inflated with
        // attachToRoot false, so the returned view is not added to the container here.
        if (clear) {
            int i1 = stateA + 93;
            stateB = i1 % 128;
            container.removeAllViews();
        }
        View inflate = inflater.inflate(R.layout.general_network_call_fragment, container, false);
        // The exit dialog is turned off for this screen. The second lookup repeats the same call
        // and leaves the same state.
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            screenView.setShowExitDialog(false);
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            screenView2.setShowExitDialog(false);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = stateB + 17;
        stateA = i % 128;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView textView = (TextView) findViewById(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(textView, "network_call_general_text");
        // The shared network-call layout's label is set to a fixed literal.
        textView.setText("*second factor post*");
        int i2 = stateB + 9;
        stateA = i2 % 128;
    }

    @Override
    public void onStart() {
        int i = stateA + 3;
        stateB = i % 128;
        super.onStart();
        // Loading mode is set only when a screen view exists, but the second-factor request is
        // started in either case.
        ScreenView screenView = getScreenView();
        if (!(screenView == null)) {
            int i3 = stateB + 105;
            stateA = i3 % 128;
            if (i3 % 2 == 0) {
                screenView.setLoadingMode(LoadingMode.NetworkingOperation);
            } else {
                screenView.setLoadingMode(LoadingMode.NetworkingOperation);
                int length = ((Object[]) null).length;
            }
        }
        getAuthViewModel().answerSecondFactor();
        int i3 = stateB + 123;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 40 / 0;
        }
    }

    private final void handleResult(LiveDataResult<? extends ResultPayload> result) {
        // A null result or a null status is ignored. Only SUCCESS, LOADING and ERROR are handled;
        // any other status leaves the screen as it is.
        ResultStatus status = result != null ? result.getStatus() : null;
        if (status != null) {
            if (status == ResultStatus.SUCCESS) {
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_general_progress");
                // 8 is View.GONE, so the spinner is hidden once a result arrives. A success
                // payload that is not a TokenResponse leads to no navigation.
                progressBar.setVisibility(8);
                if (result.getData() instanceof TokenResponse) {
                    int i3 = stateA + 27;
                    stateB = i3 % 128;
                    // With error messages present, the checks run in order: expired PIN first,
                    // then invalid response, then not locked (availability screen), and otherwise
                    // locked.
                    if (((TokenResponse) result.getData()).hasErrorMessages()) {
                        int i5 = stateA + 9;
                        stateB = i5 % 128;
                        if (((TokenResponse) result.getData()).isPinExpired()) {
                            // The send-code result is reset to null before leaving. The back stack
                            // is then popped to the second-factor get screen, which is kept
                            // because inclusive is false, and the expired screen is shown on top.
                            MutableLiveData<LiveDataResult<ResultPayload>> data = getAuthViewModel().getSendCodeResult();
                            if (data != null) {
                                int i7 = stateA + 37;
                                stateB = i7 % 128;
                                if (i7 % 2 != 0) {
                                    data.setValue(null);
                                } else {
                                    data.setValue(null);
                                    int length = ((Object[]) null).length;
                                }
                            }
                            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.callSecondFactorGetFragment, false).build();
                            Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set…tFragment, false).build()");
                            getNavController().navigate(R.id.action_callSecondFactorPostFragment_to_showUrcExpiredFragment, (Bundle) null, navOptions);
                        } else if (((TokenResponse) result.getData()).isInvalidResponse()) {
                            NavOptions navOptions2;
                            String codeType = getAuthViewModel().getSelectedMethod();
                            // The selected method sets the pop target: "GRID" keeps the code grid
                            // screen, and any other value keeps the URC screen. The hash test runs
                            // before equals, so a string chooses the grid only if both match. A
                            // null method would throw here.
                            int hashCode = codeType.hashCode();
                            if (!(hashCode == 2196294 ? !codeType.equals("GRID") : true)) {
                                navOptions2 = new NavOptions.Builder().setPopUpTo(R.id.showCodeGridFragment, false).build();
                                Intrinsics.checkNotNullExpressionValue(navOptions2, "NavOptions.Builder().set…dFragment, false).build()");
                            } else {
                                navOptions2 = new NavOptions.Builder().setPopUpTo(R.id.showCodeUrcFragment, false).build();
                                Intrinsics.checkNotNullExpressionValue(navOptions2, "NavOptions.Builder().set…cFragment, false).build()");
                            }
                            getNavController().navigate(R.id.action_callSecondFactorPostFragment_to_showIncorrectChallengeFragment2, (Bundle) null, navOptions2);
                        } else if (!((TokenResponse) result.getData()).isAuthFailedUserLocked()) {
                            // Error messages that are not expiry, not an invalid response and not
                            // a lock all lead to the availability screen.
                            getNavController().navigate(R.id.show6AvailabilityFragment);
                        } else {
                            // A locked account is handed to the flow navigator; if there is no
                            // navigator, nothing happens.
                            FlowNavigator navigator = getFlowNavigator();
                            if (!(navigator == null)) {
                                navigator.onShowLocked();
                                int i7 = stateA + 97;
                                stateB = i7 % 128;
                            }
                        }
                    } else {
                        // With no error messages, the access and refresh tokens are stored as the
                        // challenge before moving on to the soft device id step.
                        getAuthViewModel().setChallenge(((TokenResponse) result.getData()).getAccessToken(), ((TokenResponse) result.getData()).getRefreshToken());
                        getNavController().navigate(R.id.action_registrationCallSecondFactorPostFragment_to_registrationCallTokenSoftDeviceIdFragment);
                    }
                }
            } else if (status == ResultStatus.LOADING) {
                ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar2, "network_call_general_progress");
                // 0 is View.VISIBLE, so the spinner shows while the request is loading.
                progressBar2.setVisibility(0);
            } else if (status == ResultStatus.ERROR) {
                ProgressBar progressBar3 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar3, "network_call_general_progress");
                progressBar3.setVisibility(8);
                // A connection failure gets its own screen. Every other error payload, including
                // null data (instanceof is false for null), goes to the availability screen.
                if (result.getData() instanceof ConnectionErrorResult) {
                    int i3 = stateB + 125;
                    stateA = i3 % 128;
                    if (i3 % 2 != 0) {
                        getNavController().navigate(R.id.regShowErrorConnectionFragment);
                        int length = ((Object[]) null).length;
                    } else {
                        getNavController().navigate(R.id.regShowErrorConnectionFragment);
                    }
                } else {
                    getNavController().navigate(R.id.show6AvailabilityFragment);
                }
            }
        }
    }

    public View findViewById(int i) {
        int i1 = stateA + 59;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            if (_$_findViewCache == null) {
                _$_findViewCache = new HashMap<>();
            }
        } else {
            HashMap cache = _$_findViewCache;
            ((SecondFactorPostFragment) null).superHashCode();
            if (cache == null) {
                _$_findViewCache = new HashMap<>();
            }
        }
        // The cache is checked first, then the fragment's root view. With no root the method
        // returns null and stores nothing. A null found under a present root is stored, but it
        // reads back as a miss, so later calls search again.
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                int i3 = stateA + 15;
                stateB = i3 % 128;
                int i5 = stateA + 75;
                stateB = i5 % 128;
                return null;
            }
            view = root.findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void clearViews() {
        int i2 = stateA + 1;
        stateB = i2 % 128;
        HashMap cache;
        if (i2 % 2 == 0) {
            cache = _$_findViewCache;
            int length = ((Object[]) null).length;
            if (cache == null) {
                return;
            }
        } else {
            cache = _$_findViewCache;
            if (cache == null) {
                return;
            }
        }
        // The entries refer to the old view hierarchy; emptying them makes the next findViewById
        // search the current root.
        cache.clear();
        int i3 = stateA + 77;
        stateB = i3 % 128;
    }

    @Override
    public void onDestroyView() {
        int i = stateB + 27;
        stateA = i % 128;
        super.onDestroyView();
        // The cache is emptied after the superclass view teardown.
        clearViews();
        int i2 = stateA + 43;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            ((SecondFactorPostFragment) null).superHashCode();
        }
    }

    // Called on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Kotlin function-reference object of arity 1 bound to a fragment. The fragment passed to the
     * super constructor becomes the receiver that onResult reads back.
     */
    private static final class ObserveSecondFactorPost extends FunctionReferenceImpl implements Function1 {
        private static int stateA;
        private static int stateB = 1;

        ObserveSecondFactorPost(SecondFactorPostFragment fragment) {
            super(1, fragment, SecondFactorPostFragment.class, "observeSecondFactorPost",
                    "observeSecondFactorPost(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            int i = stateB + 67;
            stateA = i % 128;
            // The argument is cast to LiveDataResult, and Unit.INSTANCE is returned as the
            // Function1 result.
            onResult((LiveDataResult) obj);
            Unit unit = Unit.INSTANCE;
            int i2 = stateB + 15;
            stateA = i2 % 128;
            return unit;
        }

        public final void onResult(LiveDataResult<? extends ResultPayload> result) {
            int i = stateA + 81;
            stateB = i % 128;
            // receiver is the fragment bound in the constructor.
            SecondFactorPostFragment.observeSecondFactorPost((SecondFactorPostFragment) receiver, result);
            int i2 = stateB + 3;
            stateA = i2 % 128;
        }
    }
}
