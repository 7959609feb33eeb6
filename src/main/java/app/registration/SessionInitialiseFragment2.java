/*
 * Shows a waiting screen while a session starts, fills in a greeting and customer name, then moves
 * on once accounts arrive or an error is reported. In onCreate the fragment observes two
 * view-model LiveData streams, one for the session and one for accounts, each through a
 * FunctionReference subclass wrapped in FunctionObserver13. onStart asks the view model to
 * initialise, and values that reach the two streams are routed to handleSessionResult and
 * handleAccountsResult. Accounts success runs the view model's action after a one-second timer on
 * the main thread, and errors navigate to one of two destinations. Every view lookup goes through
 * a per-fragment id cache that onDestroyView empties.
 */
package app.registration;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Network call session initialise screen
 */
public final class SessionInitialiseFragment2 extends BaseViewModelFragment2 {

    /**
     * Maps a view id to the View found for it; it is created on the first lookup and emptied, not
     * discarded, when the view is destroyed.
     */
    private HashMap viewCache;

    // Entry points used by the observer function references below.
    public static final void onAccountsResult(SessionInitialiseFragment2 fragment,
            LiveDataResult<? extends ResultPayload> result) {
        // Forwards to the private handler, so a function-reference class holding only the fragment
        // as its receiver can deliver values.
        fragment.handleAccountsResult(result);
    }

    public static final void onSessionResult(SessionInitialiseFragment2 fragment,
            LiveDataResult<? extends ResultPayload> result) {
        fragment.handleSessionResult(result);
    }

    /**
     * Both observers use this fragment as lifecycle owner, so LiveData delivers values only while
     * the fragment is at least started and removes the observers when it is destroyed; the session
     * observer is registered before the accounts observer.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PasscodeSettingsViewModel viewModel = getViewModel();

        // With no view model nothing is observed and no error is raised.
        if (viewModel != null) {
            MutableLiveData<LiveDataResult<ResultPayload>> mutableLiveData2 = viewModel.getSessionLiveData();
            if (mutableLiveData2 != null) {
                // The observer's function forwards to onSessionResult; FunctionObserver13 requires
                // a non-null return from invoke, which Unit.INSTANCE satisfies.
                mutableLiveData2.observe((LifecycleOwner) this, (Observer) new FunctionObserver13((Function1) new ObserveSessionInitialise(
                        this
                )));
            }
        }

        // The view model is fetched again, so a null here skips only the accounts observer.
        viewModel = getViewModel();

        if (viewModel != null) {
            MutableLiveData<LiveDataResult<ResultPayload>> mutableLiveData = viewModel.getAccountsLiveData();
            if (mutableLiveData != null) {
                mutableLiveData.observe((LifecycleOwner) this, (Observer) new FunctionObserver13((Function1) new ObserveAccountsList(
                        this
                )));
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, because the fragment machinery adds the
        // returned view itself; attaching here as well would add it twice.
        return inflater.inflate(R.layout.background_session_initialise_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null when the layout has no such id, so the logo is set only when
        // the view exists.
        ImageView logo2 = (ImageView)findViewById(R.id.network_call_session_logo);

        if (logo2 != null)
        {
            logo2.setImageDrawable(
                    ResourcesCompat.getDrawable(getResources(), getViewModel().getLogoResId(), null)
            );
        }

        // In the afternoon variant the welcome text and footer get one colour, while the name text
        // and the progress spinner's tint get the other.
        if (getViewModel().isAfternoonGreeting()) {
            ((TextView) findViewById(R.id.network_call_session_textview_welcome)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorGoodAfternoon));
            ((TextView) findViewById(R.id.network_call_session_textview_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorGoodAfternoonProgress));

            ProgressBar progressBar = (ProgressBar) findViewById(R.id.network_call_session_progress);
            Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_session_progress");
            progressBar.setIndeterminateTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorGoodAfternoonProgress));

            ((TextView) findViewById(R.id.network_call_session_footer)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorGoodAfternoon));
        }
    }

    /**
     * onStart runs each time the fragment becomes visible again, so initialise is called on every
     * return to this screen, not only on the first.
     */
    @Override
    public void onStart() {
        super.onStart();

        PasscodeSettingsViewModel viewModel = getViewModel();

        if (viewModel != null) {
            viewModel.initialise();
        }
    }

    /**
     * Only a SUCCESS status carrying CustomerProfileState data changes the screen; a null result,
     * a null status, any other status, or a SUCCESS with another payload type falls to default and
     * returns without touching any view.
     */
    private final void handleSessionResult(LiveDataResult<? extends ResultPayload> result) {
        ResultStatus resultStatus = result != null ? result.getStatus() : null;

        if (resultStatus != null) {
            // Holds the last name or the full name; it starts null so that missing details end up
            // as an empty string.
            String str = null;

            switch (resultStatus) {
                case SUCCESS:
                    if (result.getData() instanceof CustomerProfileState) {
                        TextView welcome = (TextView) findViewById(R.id.network_call_session_textview_welcome);
                        Intrinsics.checkNotNullExpressionValue(welcome, "network_call_session_textview_welcome");
                        Resources resources = getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        welcome.setText((CharSequence) TimeTextFormatter.greetingWithDefault(resources, 0, 2, null));

                        PasscodeSettingsViewModel viewModel = getViewModel();

                        // When the view model reports a name, the text is built from separate
                        // first and last names; otherwise the full-name field is shown as it is.
                        if (viewModel != null && viewModel.hasName()) {
                            TextView textView = (TextView) findViewById(R.id.network_call_session_textview_name);
                            Intrinsics.checkNotNullExpressionValue(textView, "network_call_session_textview_name");
                            StringBuilder sb = new StringBuilder();

                            CustomerProfileState.Details profile = ((CustomerProfileState) result.getData()).getDetails();

                            String str2 = profile != null ? profile.getFirstName() : null;
                            // Example: first name "X" and last name null gives "X " and then "X"
                            // after trimming; if both are missing the result is " ", which trims
                            // to an empty string.
                            StringBuilder append = sb.append(str2 != null ? str2 : "").append(' ');
                            // The details are read again from the payload and may still be null,
                            // in which case the last name stays null.
                            profile = ((CustomerProfileState) result.getData()).getDetails();
                            if (profile != null) {
                                str = profile.getLastName();
                            }

                            textView.setText((CharSequence) append.append(str != null ? str : "").toString().trim());
                            // Returning here keeps the full-name branch below from overwriting the
                            // text.
                            return;
                        }
                        TextView textView2 = (TextView) findViewById(R.id.network_call_session_textview_name);
                        Intrinsics.checkNotNullExpressionValue(textView2, "network_call_session_textview_name");

                        CustomerProfileState.Details profile = ((CustomerProfileState) result.getData()).getDetails();

                        if (profile != null) {
                            str = profile.getFullName();
                        }

                        // An empty string is shown when either the details or the full name is
                        // null.
                        textView2.setText((CharSequence) (str != null ? str : ""));
                        return;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * LOADING shows the spinner and placeholder text, SUCCESS schedules the action, and ERROR
     * hides the spinner and navigates; a null result or any other status is ignored.
     */
    private final void handleAccountsResult(LiveDataResult<? extends ResultPayload> result) {
        ResultStatus resultStatus;
        if (result == null) {
            resultStatus = null;
        } else {
            resultStatus = result.getStatus();
        }
        if (resultStatus != null) {
            switch (resultStatus) {
                case LOADING:
                    ProgressBar progressBar = (ProgressBar) findViewById(R.id.network_call_session_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_session_progress");
                    progressBar.setVisibility(View.VISIBLE);
                    TextView networkCallSessionText = (TextView) findViewById(R.id.network_call_session_text);
                    Intrinsics.checkNotNullExpressionValue(networkCallSessionText, "network_call_session_text");
                    networkCallSessionText.setText("*get accounts*");
                    return;
                case SUCCESS:
                    // Observable.timer emits a single value after 1000 ms on RxJava's computation
                    // scheduler, and observeOn moves delivery to the Android main thread, so the
                    // action runs on the UI thread.
                    Disposable disposable = Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Long>) new Consumer() {
                        @Override
                        public void accept(java.lang.Object value) {
                            onTimeout((Long) value);
                        }

                        public final void onTimeout(Long it) {
                            // When no action is set, the timer fires and nothing happens.
                            Action action = SessionInitialiseFragment2.this.getAction();
                            if (action != null) {
                                action.execute();
                            }
                        }
                    });
                    // The subscription is kept in getDisposables(); if it is disposed before the
                    // second passes, the action never runs.
                    getDisposables().add(disposable);
                    return;
                case ERROR:
                    ProgressBar errorProgressBar = (ProgressBar) findViewById(R.id.network_call_session_progress);
                    Intrinsics.checkNotNullExpressionValue(errorProgressBar, "network_call_session_progress");
                    errorProgressBar.setVisibility(View.GONE);
                    // ConnectionErrorResult data leads to the connection-error destination, and
                    // any other error payload, including null, leads to the availability
                    // destination.
                    if (result.getData() instanceof ConnectionErrorResult) {
                        getNavController().navigate(R.id.sessionConnectionError);
                    } else {
                        getNavController().navigate(R.id.sessionAvailability);
                        return;
                    }
                    return;
            }
        }
    }

    /**
     * Checks the cache first and, on a miss, searches the fragment's root view and caches that
     * answer. A cached null counts as a miss, so an absent id is searched again on each call.
     * Before the view exists or after it is gone, the method returns null and caches nothing.
     */
    @Override
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Emptying the cache here keeps views from the destroyed hierarchy from being returned once a
     * new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // The map is null if no lookup has happened yet, and then there is nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Function-reference object whose receiver is the fragment; invoke casts the value and
     * forwards it to onSessionResult. The name and signature passed to super describe the
     * reference for reflection and equality only, and calls always go through invoke.
     */
    private static final class ObserveSessionInitialise extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object o1) {
            observeSession((LiveDataResult<? extends ResultPayload>) o1);
            return Unit.INSTANCE;
        }

        public final void observeSession(
                LiveDataResult<? extends ResultPayload> liveDataResultModel) {
            onSessionResult((SessionInitialiseFragment2) this.receiver, liveDataResultModel);
        }

        /**
         * Arity 1 matches the single LiveData value passed to invoke.
         */
        ObserveSessionInitialise(SessionInitialiseFragment2 receiver) {
            super(1, receiver, SessionInitialiseFragment2.class,
                    "observeSessionInitialise",
                    "observeSessionInitialise(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
        }
    }

    /**
     * Same pattern as the session reference, but values are forwarded to onAccountsResult.
     */
    private static final class ObserveAccountsList extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object o1) {
            observeAccounts((LiveDataResult<? extends ResultPayload>) o1);
            return Unit.INSTANCE;
        }

        public final void observeAccounts(
                LiveDataResult<? extends ResultPayload> liveDataResultModel) {
            onAccountsResult((SessionInitialiseFragment2) this.receiver, liveDataResultModel);
        }

        ObserveAccountsList(SessionInitialiseFragment2 receiver) {
            super(1, receiver, SessionInitialiseFragment2.class,
                    "observeAccountsList",
                    "observeAccountsList(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
        }
    }
}
