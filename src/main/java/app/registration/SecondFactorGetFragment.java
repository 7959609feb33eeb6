/*
 * Drives the network step that requests a second-factor code and routes the user by the outcome.
 * onCreate subscribes to the auth view model's send-code result LiveData. The subscription uses a
 * function reference wrapped in LiveDataObserverAdapter, and it happens before onStart sets the
 * loading mode and calls sendCode with the repository's access token. Each result then flows from
 * the adapter to the reference's invoke and handle, then to deliverSecondFactorGet, then to the
 * private observeSecondFactorGet. That handler toggles the shared progress bar, records the chosen
 * challenge method ("GRID", "URC" or "NONE") on the view model, and navigates. Its destinations
 * are the decision-challenge, connection-error, availability or locked screens. A cached
 * findViewById, cleared in onDestroyView, backs all view lookups.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SecondFactorGetFragment extends ViewModelFragment {
    private static int counterA = 1;
    private static int counterB;
    /**
     * Id-to-view cache used by findViewById. It is created on first lookup and emptied by
     * clearViews.
     */
    private HashMap views;

    // Lets the result observer reach the private handler below.
    public static final void deliverSecondFactorGet(SecondFactorGetFragment fragment, LiveDataResult liveDataResult) {
        counterB = (counterA + 43) % 128;
        boolean z = counterB % 2 != 0;
        // Static bridge so the function reference, which is a separate class, can call the private
        // handler.
        fragment.observeSecondFactorGet(liveDataResult);
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Maps the result's status through the generated switch map. Slot 1 shows the progress bar.
     * Slot 2 handles a challenge payload. Slot 3 handles failures. Any other status, or a null
     * result, leaves the screen unchanged.
     */
    private final void observeSecondFactorGet(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ResultStatus resultStatus;
        // A null result gives a null status, and the method then does nothing.
        if (liveDataResult != null) {
            counterB = (counterA + 55) % 128;
            resultStatus = liveDataResult.getStatus();
            counterB = (counterA + 63) % 128;
        } else {
            resultStatus = null;
        }
        if (resultStatus != null) {
            // Converts the enum ordinal to a switch-map slot. A status with no slot maps to a
            // value other than 1, 2 or 3 and falls through to the early return.
            int i = ResultStateSwitchMap2.$SwitchMap$app$registration$ResultStatus[resultStatus.ordinal()];
            if (i == 1) {
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_general_progress");
                // 0 is View.VISIBLE. The bar stays shown until a slot 2 or slot 3 result arrives.
                progressBar.setVisibility(0);
            } else {
                counterA = (counterB + 15) % 128;
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    // Slot 3 hides the bar (8 is View.GONE) before routing. A
                    // ConnectionErrorResult payload goes to the connection-error screen. Any other
                    // payload, including null, goes to the availability screen.
                    ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "network_call_general_progress");
                    progressBar2.setVisibility(8);
                    if (liveDataResult.getData() instanceof ConnectionErrorResult) {
                        getNavController().navigate(R.id.regShowErrorConnectionFragment);
                        return;
                    } else {
                        getNavController().navigate(R.id.show6AvailabilityFragment);
                        return;
                    }
                }
                // Slot 2 also hides the bar. Only a SecondFactorChallenge payload leads on; any
                // other payload leaves the user on this screen with the bar hidden.
                ProgressBar progressBar3 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar3, "network_call_general_progress");
                progressBar3.setVisibility(8);
                if (liveDataResult.getData() instanceof SecondFactorChallenge) {
                    ResultPayload data = liveDataResult.getData();
                    // Resets the method to "NONE" first. A challenge that has error messages but
                    // is not locked keeps "NONE" and still reaches the decision screen.
                    getAuthViewModel().setSelectedMethod("NONE");
                    SecondFactorChallenge secondFactorChallenge = (SecondFactorChallenge) data;
                    if (secondFactorChallenge.hasErrorMessages()) {
                        // A locked user is handed to the flow navigator and never reaches the
                        // decision screen. With no flow navigator, nothing further happens.
                        if (secondFactorChallenge.isUserLocked()) {
                            FlowNavigator flowNavigator = getFlowNavigator();
                            if (flowNavigator != null) {
                                flowNavigator.onShowLocked();
                                return;
                            }
                            return;
                        }
                    } else if (secondFactorChallenge.isGrid()) {
                        counterB = (counterA + 45) % 128;
                        if (counterB % 2 != 0) {
                            getAuthViewModel().setSelectedMethod("GRID");
                            Object[] objArr = null;
                            int length = objArr.length;
                        } else {
                            getAuthViewModel().setSelectedMethod("GRID");
                        }
                    } else if (!secondFactorChallenge.isUrc()) {
                        getAuthViewModel().setSelectedMethod("NONE");
                    } else {
                        getAuthViewModel().setSelectedMethod("URC");
                    }
                    // Every non-locked challenge path ends here, after the selected method has
                    // been stored on the view model for the next screen.
                    getNavController().navigate(R.id.action_registrationSecondFactorGetFragment_to_decisionChallengeFragment);
                    counterB = (counterA + 79) % 128;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        counterB = (counterA + 91) % 128;
        super.onCreate(bundle);
        // The observer is registered only when the view model exposes a result LiveData. If it is
        // null, sendCode in onStart still runs, but no result is handled.
        MutableLiveData<LiveDataResult<ResultPayload>> result = getAuthViewModel().getSendCodeResult();
        if (result != null) {
            // Function reference to observeSecondFactorGet, fed by the result observer.
            final class SecondFactorGetReference extends FunctionReferenceImpl implements Function1 {
                private static int refCounterA = 1;
                private static int refCounterB;

                @Override
                public Object invoke(Object o1) {
                    refCounterA = (refCounterB + 33) % 128;
                    // Casts the raw LiveData value and forwards it. Unit.INSTANCE is returned so
                    // the adapter's non-null check on the result passes.
                    handle((LiveDataResult) o1);
                    Unit unit = Unit.INSTANCE;
                    refCounterA = (refCounterB + 93) % 128;
                    return unit;
                }

                public final void handle(LiveDataResult<? extends ResultPayload> liveDataResult) {
                    refCounterA = (refCounterB + 73) % 128;
                    // receiver is the fragment bound in the constructor. The call goes through the
                    // static bridge because the target handler is private.
                    SecondFactorGetFragment.deliverSecondFactorGet((SecondFactorGetFragment) receiver, liveDataResult);
                    refCounterB = (refCounterA + 33) % 128;
                    if (refCounterB % 2 != 0) {
                        ((SecondFactorGetReference) null).hashCode();
                    }
                }

                SecondFactorGetReference(SecondFactorGetFragment fragment) {
                    // Binds this fragment as the bound receiver with arity 1. The name and JVM
                    // signature describe the referenced handler for Kotlin's reflection and
                    // equality of function references.
                    super(1, fragment, SecondFactorGetFragment.class, "observeSecondFactorGet",
                            "observeSecondFactorGet(Lcom/example/models/livedata/LiveDataResult;)V", 0);
                }
            }
            // Observing with this fragment as lifecycle owner stops deliveries once it is
            // destroyed. Re-creating the fragment registers a fresh observer.
            result.observe(this, new LiveDataObserverAdapter(new SecondFactorGetReference(this)));
        }
        counterB = (counterA + 33) % 128;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        ScreenView screen;
        counterA = (counterB + 53) % 128;
        if (counterA % 2 == 0) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            view = layoutInflater.inflate(R.layout.general_network_call_fragment, viewGroup, true);
            screen = getScreenView();
        } else {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            view = layoutInflater.inflate(R.layout.general_network_call_fragment, viewGroup, false);
            screen = getScreenView();
        }
        if (screen != null) {
            // Turns off the host's exit confirmation while the network call runs.
            screen.setShowExitDialog(false);
            counterB = (counterA + 51) % 128;
        }
        ScreenView screen2 = getScreenView();
        if (screen2 != null) {
            counterB = (counterA + 23) % 128;
            if (counterB % 2 != 0) {
                screen2.setFinishOnBackPressed(true);
            } else {
                screen2.setFinishOnBackPressed(false);
            }
        }
        // Returns the general network-call layout inflated above. It holds the progress bar and
        // text view that the handler and onViewCreated look up.
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        counterA = (counterB + 103) % 128;
        if (counterA % 2 == 0) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            TextView textView = (TextView) findViewById(R.id.network_call_general_text);
            Intrinsics.checkNotNullExpressionValue(textView, "network_call_general_text");
            textView.setText("*second factor get*");
            int i = 39 / 0;
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getView() is already set when onViewCreated runs, so the cached lookup finds the text
        // view here.
        TextView textView2 = (TextView) findViewById(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(textView2, "network_call_general_text");
        textView2.setText("*second factor get*");
    }

    @Override
    public void onStart() {
        counterA = (counterB + 39) % 128;
        super.onStart();
        ScreenView screen = getScreenView();
        if (screen != null) {
            counterA = (counterB + 65) % 128;
            // The loading mode is set before the request so the host shows a networking state for
            // its duration.
            screen.setLoadingMode(LoadingMode.NetworkingOperation);
        }
        // Issues the request on every onStart. Returning to this screen sends the code again, and
        // each result reaches the observer registered in onCreate. The access token is turned into
        // text with String.valueOf before being passed.
        getAuthViewModel().sendCode(String.valueOf(getAuthViewModel().getRepository().getAccessToken()));
    }

    public View findViewById(int i) {
        counterA = (counterB + 65) % 128;
        if (counterA % 2 == 0) {
            ((SecondFactorGetFragment) null).hashCode();
        }
        if (this.views == null) {
            this.views = new HashMap();
            counterB = (counterA + 15) % 128;
        }
        // Cache hit returns immediately. A miss searches the root view and stores the result, null
        // included. When no root view exists yet, it returns null and stores nothing.
        View view = (View) this.views.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                counterA = (counterB + 17) % 128;
                return null;
            }
            view = view2.findViewById(i);
            this.views.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViews() {
        boolean z;
        counterB = (counterA + 17) % 128;
        if (counterB % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
            if (this.views != null) {
                // Empties the cache but keeps the map, so later lookups refill it from the new
                // view hierarchy.
                this.views.clear();
            }
        } else if (this.views != null) {
            this.views.clear();
        }
        counterA = (counterB + 55) % 128;
    }

    @Override
    public void onDestroyView() {
        counterB = (counterA + 27) % 128;
        super.onDestroyView();
        // Cleared after the hierarchy is destroyed so a recreated view never receives views from
        // the old one.
        clearViews();
        counterA = (counterB + 91) % 128;
    }
}
