/*
 * Runs a registration step that requests an SMS code and routes the user by the outcome. onCreate
 * subscribes to the view model's request-code LiveData through FunctionObserver11 wrapping
 * UrcRequestSmsObserver, which calls the static dispatch and from there the private handleResult.
 * onStart sends the request at most once per view, guarded by codeRequested, and onDestroyView
 * clears that flag and the view cache, so a rebuilt view asks again. handleResult shows the
 * progress bar while loading, hides it on a final status, and navigates to a confirmation,
 * availability or connection-error destination.
 */
package app.registration;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class UrcRequestSmsFragment extends ViewModelFragment {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Lazily created map from view id to the view found under the current root; entries belong to
     * one view hierarchy, so it is cleared in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Set once the code has been requested for the current view, so repeated onStart calls don't
     * resend; reset in onDestroyView.
     */
    private boolean codeRequested;

    /**
     * A null result, or one with a null status, is ignored and leaves the progress bar as it was.
     */
    private final void handleResult(LiveDataResult<? extends ResultPayload> result) {
        int branch;
        ResultStatus state;
        if (result != null) {
            counterA = (counterB + 53) % 128;
            state = result.getStatus();
        } else {
            state = null;
        }
        if (state == null) {
            return;
        }
        // Through LoadingStateMap, LOADING gives 1, SUCCESS 2 and ERROR 3; a status with no entry
        // gives 0 and changes nothing on screen.
        branch = LoadingStateMap.$SwitchMap$app$registration$ResultStatus[state.ordinal()];
        if (branch == 1) {
            // The cached lookup returns null when the fragment has no view, and the check then
            // throws, so results must arrive while the view exists.
            ProgressBar loadingProgress = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
            Intrinsics.checkNotNullExpressionValue(loadingProgress, "network_call_general_progress");
            loadingProgress.setVisibility(0);
            return;
        }
        if (branch != 2) {
            if (branch == 3) {
                ProgressBar generalProgress = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(generalProgress, "network_call_general_progress");
                generalProgress.setVisibility(8);
                // A ConnectionErrorResult payload opens the connection-error screen; any other
                // error payload, null included, goes to the availability screen.
                if (result.getData() instanceof ConnectionErrorResult) {
                    NavController navigator = getNavController();
                    navigator.navigate(R.id.regShowErrorConnectionFragment);
                    return;
                }
                NavController navigator2 = getNavController();
                navigator2.navigate(R.id.show6AvailabilityFragment);
                return;
            }
            return;
        }
        ProgressBar generalProgress2 = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
        Intrinsics.checkNotNullExpressionValue(generalProgress2, "network_call_general_progress");
        generalProgress2.setVisibility(8);
        // Only an ApiPlaceholderModel payload navigates; any other success payload just leaves the
        // spinner hidden.
        if (result.getData() instanceof ApiPlaceholderModel) {
            // A successful call can still carry error messages, which go to the same availability
            // screen as a failure; a response without them moves on to the SMS-sent confirmation.
            if (((ApiPlaceholderModel) result.getData()).hasErrorMessages()) {
                NavController navigator3 = getNavController();
                navigator3.navigate(R.id.show6AvailabilityFragment);
                counterB = (counterA + 107) % 128;
                if (counterB % 2 == 0) {
                    Object candidate = null;
                    candidate.hashCode();
                }
            } else {
                NavController navigator4 = getNavController();
                navigator4.navigate(R.id.action_callUrcRequestSmsFragment_to_showUrcSmsSentConfirmationFragment);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        counterA = (counterB + 119) % 128;
        super.onCreate(savedInstanceState);
        // The observer is tied to the fragment's lifecycle rather than a view's, and LiveData
        // hands it the latest stored result when it becomes active.
        MutableLiveData<LiveDataResult<ResultPayload>> lixUrcRequestSmsToGetLiveData = getAuthViewModel().getRequestCodeResult();
        if (lixUrcRequestSmsToGetLiveData != null) {
            lixUrcRequestSmsToGetLiveData.observe((LifecycleOwner) this, (Observer) new FunctionObserver11(new UrcRequestSmsObserver(this)));
            counterB = (counterA + 87) % 128;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        counterB = (counterA + 67) % 128;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (counterB % 2 == 0) {
            Object candidate = null;
            candidate.hashCode();
        }
        if (container != null) {
            container.removeAllViews();
        }
        View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
        // The host screen may be absent; when present, its toolbar is hidden and the exit dialog
        // is enabled.
        ScreenView contentView = getScreenView();
        if (contentView != null) {
            contentView.setToolbarVisible(false);
        }
        ScreenView contentView2 = getScreenView();
        if (contentView2 != null) {
            contentView2.setShowExitDialog(true);
            counterA = (counterB + 97) % 128;
        }
        counterB = (counterA + 93) % 128;
        if (counterB % 2 == 0) {
            int quotient = 12 / 0;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        counterA = (counterB + 109) % 128;
        Intrinsics.checkNotNullParameter(view, "view");
        if (counterA % 2 != 0) {
            super.onViewCreated(view, savedInstanceState);
            TextView networkCallText = (TextView) _$_findCachedViewById(R.id.network_call_general_text);
            Intrinsics.checkNotNullExpressionValue(networkCallText, "network_call_general_text");
            networkCallText.setText("*urc request sms*");
            Object candidate = null;
            candidate.hashCode();
        } else {
            super.onViewCreated(view, savedInstanceState);
            TextView networkCallText2 = (TextView) _$_findCachedViewById(R.id.network_call_general_text);
            Intrinsics.checkNotNullExpressionValue(networkCallText2, "network_call_general_text");
            networkCallText2.setText("*urc request sms*");
        }
        counterA = (counterB + 103) % 128;
        if (counterA % 2 != 0) {
            Object candidate2 = null;
            candidate2.hashCode();
        }
    }

    @Override
    public void onStart() {
        counterA = (counterB + 63) % 128;
        super.onStart();
        ScreenView contentView = getScreenView();
        if (counterA % 2 != 0) {
            Object candidate = null;
            candidate.hashCode();
        }
        if (contentView != null) {
            contentView.setLoadingMode(LoadingMode.NetworkingOperation);
        }
        // onStart runs on each return to the foreground, so the flag limits the request to one per
        // view; the repository's access token is sent as text.
        if (!codeRequested) {
            codeRequested = true;
            getAuthViewModel().requestCode(String.valueOf(getAuthViewModel().getRepository().getAccessToken()));
        }
        counterA = (counterB + 105) % 128;
        if (counterA % 2 != 0) {
            Object candidate2 = null;
            candidate2.equals(0);
        }
    }

    /**
     * Looks each id up once under the current root and caches it; returns null before onCreateView
     * or after onDestroyView, when getView is null.
     */
    public View _$_findCachedViewById(int viewId) {
        counterA = (counterB + 7) % 128;
        if (counterA % 2 != 0) {
            Object candidate = null;
            candidate.hashCode();
        }
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A lookup that findViewById also misses is stored as null, so get keeps returning null
        // and later calls search again.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                counterB = (counterA + 83) % 128;
                return null;
            }
            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        counterA = (counterB + 117) % 128;
        if (counterA % 2 != 0) {
            Object candidate = null;
            candidate.hashCode();
        }
        HashMap cache = this.viewCache;
        if (cache == null) {
            counterB = (counterA + 3) % 128;
            return;
        }
        counterA = (counterB + 101) % 128;
        cache.clear();
        if (counterA % 2 != 0) {
            int quotient = 37 / 0;
        }
        counterB = (counterA + 3) % 128;
    }

    @Override
    public void onDestroyView() {
        counterB = (counterA + 17) % 128;
        super.onDestroyView();
        // Clearing the flag makes a later view send a fresh code request in onStart.
        codeRequested = false;
        // Later lookups then search the new view instead of returning views from the destroyed
        // one.
        _$_clearFindViewByIdCache();
        counterB = (counterA + 9) % 128;
    }

    /**
     * Function reference of arity one bound to the fragment, letting a LiveData observer call back
     * into it; the name and descriptor strings identify the referenced method.
     */
    static final class UrcRequestSmsObserver extends FunctionReference implements Function1 {
        private static int localCounterA = 1;
        private static int localCounterB = 0;

        UrcRequestSmsObserver(UrcRequestSmsFragment fragment) {
            super(1, fragment, UrcRequestSmsFragment.class, "observeUrcRequestSms", "observeUrcRequestSms(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
        }

        public final void dispatchResult(LiveDataResult<? extends ResultPayload> result) {
            localCounterB = (localCounterA + 79) % 128;
            UrcRequestSmsFragment.dispatch((UrcRequestSmsFragment) this.receiver, result);
            localCounterA = (localCounterB + 87) % 128;
        }

        @Override
        public Object invoke(Object p1) {
            localCounterA = (localCounterB + 11) % 128;
            // The raw value is cast to LiveDataResult and forwarded; returning Unit satisfies the
            // wrapping observer's non-null check.
            dispatchResult((LiveDataResult) p1);
            Object instance = Unit.INSTANCE;
            if (localCounterA % 2 == 0) {
                int quotient = 65 / 0;
            }
            return instance;
        }
    }

    /**
     * Static bridge that lets the nested reference class reach the private handleResult of the
     * given fragment.
     */
    public static final void dispatch(UrcRequestSmsFragment fragment, LiveDataResult p1) {
        counterA = (counterB + 63) % 128;
        fragment.handleResult(p1);
        counterA = (counterB + 99) % 128;
    }
}
