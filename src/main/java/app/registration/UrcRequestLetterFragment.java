/*
 * Shows a progress screen while the auth view model asks for an address-confirmation letter, then
 * moves on according to the outcome. onCreate subscribes to the repository's letter-result
 * LiveData through a bound function reference, which forwards each value through deliverResult to
 * handleResult. onStart puts the screen view into networking loading mode and calls confirmAddress
 * once per view, guarded by letterRequested, which onDestroyView resets. handleResult maps the
 * result status to showing or hiding the progress bar and to navigating to the sent-letter
 * confirmation, a connection error screen or an availability screen. Views are read through a
 * per-fragment id cache that clearViews empties.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.mellavia.securepasscode.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * Relies on ViewModelFragment for getAuthViewModel, getScreenView and getNavController. The static
 * seed and state counters are advanced by nearly every method and are shared by all instances of
 * this fragment.
 */
public final class UrcRequestLetterFragment extends ViewModelFragment {
    // Counters driving the opaque branch checks.
    private static int seed = 1;
    private static int state;
    /**
     * Maps view ids to views that were already looked up. _$_findCachedViewById creates it on
     * first use and clearViews empties it, so lookups after the view is rebuilt fetch the new
     * views instead of stale ones.
     */
    private HashMap _$_findViewCache;
    /**
     * Set once confirmAddress has been called for the current view, so a restart (onStart running
     * again without the view being destroyed) does not request a second letter. onDestroyView sets
     * it back to false so a recreated view requests again.
     */
    private boolean letterRequested;

    // Called by the letter result reference to hand the result to the fragment.
    public static final void deliverResult(UrcRequestLetterFragment fragment, LiveDataResult result) {
        int i = seed + 55;
        state = i % 128;
        int i1 = i % 2;
        fragment.handleResult(result);
        int i2 = seed + 49;
        state = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((UrcRequestLetterFragment) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int i = seed + 17;
            state = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        super.onCreate(savedInstanceState);
        // If the repository returns null, no observer is registered and handleResult never runs
        // for this fragment.
        MutableLiveData<LiveDataResult<ResultPayload>> urcRequestLetterResult = getAuthViewModel().getRepository().letterResult();
        if (urcRequestLetterResult != null) {
            // A Kotlin function reference of arity 1 bound to this fragment. Its name and
            // signature strings describe observeUrcRequestLetter, while its behaviour is invoke,
            // then onResult, then deliverResult.
            final class LetterResultReference extends FunctionReferenceImpl implements Function1 {
                private static int state;
                private static int seed = 1;

                @Override
                public Object invoke(Object result) {
                    int i = seed + 89;
                    state = i % 128;
                    int i1 = i % 2;
                    onResult((LiveDataResult) result);
                    Unit unit = Unit.INSTANCE;
                    try {
                        int i2 = seed + 35;
                        state = i2 % 128;
                        int i3 = i2 % 2;
                        return unit;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                /**
                 * receiver is the fragment passed to the constructor. The result is handed over on
                 * either parity of state + 79.
                 */
                public final void onResult(LiveDataResult<? extends ResultPayload> result) {
                    try {
                        int i;
                        Exception e;
                        try {
                            i = state;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int i1 = i + 79;
                        int i2 = i1 % 128;
                        int i3;
                        try {
                            seed = i2;
                            i3 = i1 % 2 == 0 ? 81 : 10;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        if (i3 != 81) {
                            UrcRequestLetterFragment.deliverResult((UrcRequestLetterFragment) receiver, result);
                        } else {
                            UrcRequestLetterFragment.deliverResult((UrcRequestLetterFragment) receiver, result);
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        int i4 = state + 87;
                        seed = i4 % 128;
                        if ((i4 % 2 == 0 ? 3 : 41) != 41) {
                            try {
                                int i5 = 97 / 0;
                                return;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                /**
                 * The FunctionReferenceImpl arguments are, in order: arity 1, the bound receiver,
                 * the owner class, the referenced name, its JVM signature, and flags 0.
                 */
                LetterResultReference(UrcRequestLetterFragment fragment) {
                    super(1, fragment, UrcRequestLetterFragment.class, "observeUrcRequestLetter",
                            "observeUrcRequestLetter(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
                }

                /**
                 * The unchecked cast to T lets any Throwable, checked or not, leave onResult
                 * undeclared. The RuntimeException return type only lets callers write throw
                 * rethrow(...).
                 */
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // Registered with this fragment as LifecycleOwner, so LiveData delivers values only
            // while the fragment is at least started and drops the observer when the fragment is
            // destroyed.
            urcRequestLetterResult.observe(this, new CallbackObserver(new LetterResultReference(this)));
            int i = seed + 5;
            state = i % 128;
            int i1 = i % 2;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null container has its existing children removed before inflating. A null
        // container skips straight to inflation.
        int i = state + 1;
        seed = i % 128;
        l1: {
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                if (container == null) {
                    break l1;
                }
            } else {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                int i1;
                try {
                    int i2 = 5 / 0;
                    i1 = container != null ? 48 : 49;
                } catch (Throwable e) {
                    throw e;
                }
                if (i1 != 48) {
                    break l1;
                }
            }
            int i1 = seed + 25;
            state = i1 % 128;
            int i2 = i1 % 2;
            container.removeAllViews();
            if (i2 != 0) {
                try {
                    int i3 = 18 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The layout's text is set later, in onViewCreated.
        View view = inflater.inflate(com.mellavia.securepasscode.R.layout.general_network_call_fragment, container, false);
        ScreenView networkController = getScreenView();
        if (networkController != null) {
            networkController.setShowExitDialog(false);
        }
        // This second call overrides the first. The exit dialog is enabled when seed + 55 is even
        // and stays disabled when it is odd; for example, seed 0 gives 55, which is odd, so it
        // stays false.
        ScreenView networkController2 = getScreenView();
        if (networkController2 != null) {
            int i1 = seed + 55;
            state = i1 % 128;
            if ((i1 % 2 != 0 ? 11 : 74) != 11) {
                networkController2.setShowExitDialog(true);
            } else {
                networkController2.setShowExitDialog(false);
            }
            int i2 = state + 19;
            seed = i2 % 128;
            int i3 = i2 % 2;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = seed + 53;
        state = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view comes through the id cache, and checkNotNullExpressionValue fails at once if
        // the layout has no view with that id.
        TextView network_call_general_text = (TextView) _$_findCachedViewById(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(network_call_general_text, "network_call_general_text");
        // The literal text is written each time the view is created, because a recreated view
        // starts from the layout's own text.
        network_call_general_text.setText("*urc request letter*");
        int i2 = state + 55;
        seed = i2 % 128;
        if ((i2 % 2 == 0 ? 66 : 94) != 66) {
            return;
        }
        try {
            ((UrcRequestLetterFragment) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onStart() {
        try {
            int current;
            Exception e;
            try {
                current = seed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = current + 15;
            int i1 = i % 128;
            try {
                state = i1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = i % 2;
            // super.onStart runs first so the base fragment is started before the loading mode is
            // switched on.
            super.onStart();
            ScreenView networkController = getScreenView();
            if ((networkController != null ? 1 : 0) == 1) {
                int i3 = state + 61;
                seed = i3 % 128;
                if ((i3 % 2 == 0 ? 19 : 30) != 19) {
                    // NetworkingOperation is set before the request is made so the loading UI is
                    // already up while the call is pending.
                    networkController.setLoadingMode(LoadingMode.NetworkingOperation);
                } else {
                    networkController.setLoadingMode(LoadingMode.NetworkingOperation);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            // Without this guard, every return to the started state would send another letter
            // request.
            if (!letterRequested) {
                letterRequested = true;
                // The outcome does not come back here. It arrives later through the observer
                // registered in onCreate, which is already in place because onCreate runs before
                // onStart.
                getAuthViewModel().confirmAddress();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null result or a null status is ignored and leaves the screen unchanged. Results arrive
     * through deliverResult from the LiveData observer.
     */
    private final void handleResult(LiveDataResult<? extends ResultPayload> result) {
        int i = seed + 69;
        state = i % 128;
        int i1 = i % 2;
        ResultStatus status;
        if (result != null) {
            status = result.getStatus();
            int i2 = seed + 53;
            state = i2 % 128;
            int i3 = i2 % 2;
        } else {
            status = null;
        }
        if (status != null) {
            // mapped is a case number taken from the ResultStatusSwitchMap table by the status
            // ordinal, so the numbers in the switches below are table values, not ordinals.
            int mapped = ResultStatusSwitchMap.$EnumSwitchMapping$0[status.ordinal()];
            int i3 = 0;
            int i4;
            switch (mapped) {
                case 1:
                    i4 = 1;
                    break;
                default:
                    i4 = 0;
                    break;
            }
            // Case 1 shows the progress bar; 0 is View.VISIBLE.
            if (i4 != 0) {
                ProgressBar network_call_general_progress = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(network_call_general_progress, "network_call_general_progress");
                network_call_general_progress.setVisibility(0);
            } else {
                int i5 = state + 69;
                seed = i5 % 128;
                l2: {
                    // Which case number counts as success depends on the parity of state + 69:
                    // even accepts 4 and odd accepts 2. For example, state 0 gives 69, which is
                    // odd, so only case 2 reaches the navigation below. Any other value falls
                    // through to the switch on case 3.
                    if (i5 % 2 == 0) {
                        switch (mapped) {
                            case 4:
                                break;
                            default:
                                break l2;
                        }
                    } else {
                        int i6;
                        switch (mapped) {
                            case 2:
                                i6 = 29;
                                break;
                            default:
                                i6 = 24;
                                break;
                        }
                        if (i6 == 24) {
                            break l2;
                        }
                    }
                    ProgressBar network_call_general_progress2 = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(network_call_general_progress2, "network_call_general_progress");
                    // 8 is View.GONE. The bar is hidden before navigation decides anything, so it
                    // never stays visible after a finished request.
                    network_call_general_progress2.setVisibility(8);
                    // A successful result whose data is not a LetterRequestedResult hides the
                    // progress bar and stays on this screen.
                    if ((result.getData() instanceof LetterRequestedResult ? 1 : i3) != 1) {
                        return;
                    }
                    int i6 = state + 17;
                    seed = i6 % 128;
                    if (i6 % 2 == 0) {
                        getNavController()
                                .navigate(com.mellavia.securepasscode.R.id.action_callUrcRequestLetterFragment_to_showUrcSentLetterConfirmationFragment);
                        try {
                            ((UrcRequestLetterFragment) null).superHashCode();
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    getNavController()
                            .navigate(com.mellavia.securepasscode.R.id.action_callUrcRequestLetterFragment_to_showUrcSentLetterConfirmationFragment);
                    return;
                }
                // Case 3 hides the progress bar and chooses a destination from the result data.
                // Case numbers that match nothing above leave the screen as it is.
                switch (mapped) {
                    case 3:
                        {
                            ProgressBar network_call_general_progress3 = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                            Intrinsics.checkNotNullExpressionValue(network_call_general_progress3, "network_call_general_progress");
                            network_call_general_progress3.setVisibility(8);
                            // A ConnectionErrorResult leads to the connection error screen; any
                            // other data with this status leads to the availability screen.
                            if (result.getData() instanceof ConnectionErrorResult) {
                                getNavController().navigate(com.mellavia.securepasscode.R.id.regShowErrorConnectionFragment);
                                return;
                            }
                            getNavController().navigate(com.mellavia.securepasscode.R.id.show6AvailabilityFragment);
                            return;
                        }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Returns the cached view for an id, or finds it in getView() and caches it. It returns null
     * when the fragment currently has no view and nothing is cached for that id.
     */
    public View _$_findCachedViewById(int i) {
        try {
            Exception e;
            if (_$_findViewCache == null) {
                HashMap map = new HashMap<>();
                try {
                    _$_findViewCache = map;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            }
            View it = (View) _$_findViewCache.get(i);
            int i1 = 0;
            if (it == null) {
                int i2 = state + 41;
                seed = i2 % 128;
                View view;
                if (i2 % 2 == 0) {
                    try {
                        view = getView();
                    } catch (Exception e1) {
                        throw e1;
                    }
                    int i3;
                    try {
                        int i4 = 80 / 0;
                        i3 = view == null ? 84 : 48;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (i3 != 48) {
                        return null;
                    }
                } else {
                    try {
                        view = getView();
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    if (view == null) {
                        return null;
                    }
                }
                it = view.findViewById(i);
                // A null from findViewById is also stored, but HashMap.get returns null for it
                // just as for a missing key, so that id is looked up again next time.
                _$_findViewCache.put(i, it);
            }
            int i2 = state + 27;
            seed = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i1) != 0) {
                return it;
            }
            try {
                int length = ((Object[]) null).length;
                return it;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void clearViews() {
        try {
            int i;
            Exception e;
            try {
                int i1 = state + 61;
                seed = i1 % 128;
                i = i1 % 2 == 0 ? 85 : 99;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            HashMap cache;
            if (i != 99) {
                cache = this._$_findViewCache;
                int i1;
                try {
                    int length = ((Object[]) null).length;
                    i1 = cache != null ? 46 : 42;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (i1 == 42) {
                    return;
                }
            } else {
                cache = this._$_findViewCache;
                if ((cache != null ? 1 : 0) != 1) {
                    return;
                }
            }
            cache.clear();
            int current;
            try {
                current = state;
            } catch (Exception e1) {
                throw e1;
            }
            int i1 = current + 49;
            int i2 = i1 % 128;
            try {
                seed = i2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = i1 % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        // Resets letterRequested so a recreated view requests a letter again, and empties the view
        // cache because the cached views belong to the destroyed hierarchy.
        int i = state + 13;
        seed = i % 128;
        int i1 = i % 2;
        super.onDestroyView();
        letterRequested = false;
        int i2;
        try {
            clearViews();
            int i3 = seed + 95;
            state = i3 % 128;
            i2 = i3 % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 1) {
            return;
        }
        try {
            ((UrcRequestLetterFragment) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The same unchecked-cast rethrow as in the nested reference class, used by onStart,
     * _$_findCachedViewById and clearViews.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
