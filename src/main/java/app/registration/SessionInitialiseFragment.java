/*
 * Shows a loading screen while a session is set up, driven by the settings view model's session
 * result. While loading it shows progress and a greeting. On success it fills in the customer's
 * name and goes to the accounts destination after a short delay; on error it goes to a
 * connection-error or availability destination. onCreate registers the observer with the fragment
 * as lifecycle owner, and each onStart calls refresh, whose results come back through
 * observeSessionInitialise. Views are read through an id cache that is cleared in onDestroyView.
 */
package app.registration;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SessionInitialiseFragment extends app.registration.SettingsViewModelFragment {
    /**
     * Maps a view id to the view found for it; findView fills it and onDestroyView empties it.
     */
    private HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Observing in onCreate registers once for the fragment's lifetime. LiveData delivers only
        // while the fragment is at least started and drops the observer when the fragment is
        // destroyed, so results do not reach a stopped fragment whose view may be gone.
        super.onCreate(savedInstanceState);
        PasscodeSettingsViewModel settingsViewModel = this.getSettingsViewModel();
        if (settingsViewModel != null) {
            MutableLiveData<LiveDataResult<ResultPayload>> sessionLiveData = settingsViewModel.getSessionLiveData();
            if (sessionLiveData != null) {
                // Bound reference to observeSessionInitialise, passed to the observer.
                final class SessionInitialiseObserver extends FunctionReference implements Function1 {
                    @Override
                    public Object invoke(Object result) {
                        // Casts the raw argument to LiveDataResult and returns Unit, because
                        // Function1 must return a value.
                        onResult((LiveDataResult) result);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(LiveDataResult<? extends ResultPayload> result) {
                        // receiver is the fragment given to the constructor; the call goes through
                        // the static bridge to observeSessionInitialise.
                        SessionInitialiseFragment.access$observeSessionInitialise((SessionInitialiseFragment) receiver, result);
                    }

                    SessionInitialiseObserver(SessionInitialiseFragment fragment) {
                        // Arity 1 plus the owner class, name and signature describe the referenced
                        // method for the reference object; the actual call still goes through
                        // onResult.
                        super(1, fragment, SessionInitialiseFragment.class, "observeSessionInitialise",
                                "observeSessionInitialise(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                    }
                }
                // Wraps the reference in FunctionObserver so a Kotlin function can be passed where
                // LiveData expects an Observer.
                Observer observer = (Observer)(new FunctionObserver((Function1)(new SessionInitialiseObserver(this))));
                LifecycleOwner owner = (LifecycleOwner)this;
                sessionLiveData.observe(owner, observer);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, container only supplies layout parameters; the fragment manager
        // attaches the view.
        return inflater.inflate(R.layout.background_session_initialise_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findView works here because getView already returns the new view once onCreateView has
        // returned. The logo comes from a drawable id held by the view model and is loaded with no
        // theme.
        ImageView logoImage = (ImageView)this.findView(R.id.network_call_session_logo);
        if (logoImage != null) {
            logoImage.setImageDrawable(ResourcesCompat.getDrawable(
                    this.getResources(), this.getSettingsViewModel().getLogoResId(), (Resources.Theme)null));
        }
        // Only the afternoon case recolours the welcome text, the name text, the spinner tint and
        // the footer; otherwise the layout's own colours stay. Each checkNotNull throws if the
        // fragment has no context or activity.
        if (this.getSettingsViewModel().isAfternoonGreeting()) {
            TextView welcomeText = (TextView)this.findView(R.id.network_call_session_textview_welcome);
            Context welcomeContext = this.getContext();
            Intrinsics.checkNotNull(welcomeContext);
            welcomeText.setTextColor(ContextCompat.getColor(welcomeContext, R.color.colorGoodAfternoon));
            TextView nameText = (TextView)this.findView(R.id.network_call_session_textview_name);
            Context nameContext = this.getContext();
            Intrinsics.checkNotNull(nameContext);
            nameText.setTextColor(ContextCompat.getColor(nameContext, R.color.colorGoodAfternoonProgress));
            ProgressBar progressBar = (ProgressBar)this.findView(R.id.network_call_session_progress);
            // Throws, naming the view id in the message, if the spinner is missing from the
            // layout.
            Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_session_progress");
            FragmentActivity activity = this.getActivity();
            Intrinsics.checkNotNull(activity);
            progressBar.setIndeterminateTintList(ContextCompat.getColorStateList((Context)activity, R.color.colorGoodAfternoonProgress));
            TextView footerText = (TextView)this.findView(R.id.network_call_session_footer);
            Context footerContext = this.getContext();
            Intrinsics.checkNotNull(footerContext);
            footerText.setTextColor(ContextCompat.getColor(footerContext, R.color.colorGoodAfternoon));
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. The result of refresh arrives through the observer registered in
        // onCreate, which is active now that the fragment is started.
        PasscodeSettingsViewModel settingsViewModel = this.getSettingsViewModel();
        if (settingsViewModel != null) {
            settingsViewModel.refresh();
        }

    }

    /**
     * Dispatches on the result status. A null model or null status changes nothing.
     */
    private final void observeSessionInitialise(LiveDataResult<? extends ResultPayload> stateModel) {
        ResultStatus status = stateModel != null ? stateModel.getStatus() : null;
        if (status != null) {
            switch(status) {
                case LOADING: {
                    ProgressBar progressBar = (ProgressBar)this.findView(R.id.network_call_session_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_session_progress");
                    // 0 is View.VISIBLE, so the spinner is shown while loading.
                    progressBar.setVisibility(0);
                    TextView statusText = (TextView)this.findView(R.id.network_call_session_text);
                    Intrinsics.checkNotNullExpressionValue(statusText, "network_call_session_text");
                    statusText.setText((CharSequence)"*post session initialise*");
                    TextView welcomeText = (TextView)this.findView(R.id.network_call_session_textview_welcome);
                    Intrinsics.checkNotNullExpressionValue(welcomeText, "network_call_session_textview_welcome");
                    Resources resources = this.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    welcomeText.setText((CharSequence)TimeTextFormatter.greetingWithDefault(resources, 0, 2, (Object)null));
                    TextView nameText = (TextView)this.findView(R.id.network_call_session_textview_name);
                    Intrinsics.checkNotNullExpressionValue(nameText, "network_call_session_textview_name");
                    // The name is blanked until a profile arrives, so an earlier name does not
                    // linger during a new load.
                    nameText.setText((CharSequence)"");
                    break;
                }
                case SUCCESS:
                    // Only a CustomerProfileState payload updates the name and navigates on; any
                    // other success data leaves the screen as it is.
                    if (stateModel.getData() instanceof CustomerProfileState) {
                        TextView welcomeText = (TextView)this.findView(R.id.network_call_session_textview_welcome);
                        Intrinsics.checkNotNullExpressionValue(welcomeText, "network_call_session_textview_welcome");
                        Resources resources = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        welcomeText.setText((CharSequence)TimeTextFormatter.greetingWithDefault(resources, 0, 2, (Object)null));
                        PasscodeSettingsViewModel settingsViewModel = this.getSettingsViewModel();
                        // With hasName true, the name is first name, a space, then last name, with
                        // each missing part taken as empty, and trim removes the spare space. For
                        // example, first "Ana" with no last name gives "Ana " and then "Ana"; if
                        // both are missing, " " becomes "". Otherwise the full name is used, or ""
                        // if there is none.
                        if (settingsViewModel != null && settingsViewModel.hasName()) {
                            TextView nameText = (TextView)this.findView(R.id.network_call_session_textview_name);
                            Intrinsics.checkNotNullExpressionValue(nameText, "network_call_session_textview_name");
                            StringBuilder builder = new StringBuilder();
                            CustomerProfileState.Details firstNameDetails = ((CustomerProfileState)stateModel.getData()).getDetails();
                            StringBuilder firstNamePart = builder.append(firstNameDetails != null && firstNameDetails.getFirstName() != null
                                    ? firstNameDetails.getFirstName() : "").append(' ');
                            CustomerProfileState.Details lastNameDetails = ((CustomerProfileState)stateModel.getData()).getDetails();
                            nameText.setText((CharSequence)firstNamePart.append(lastNameDetails != null && lastNameDetails.getLastName() != null
                                    ? lastNameDetails.getLastName() : "").toString().trim());
                        } else {
                            TextView nameText = (TextView)this.findView(R.id.network_call_session_textview_name);
                            Intrinsics.checkNotNullExpressionValue(nameText, "network_call_session_textview_name");
                            CustomerProfileState.Details details = ((CustomerProfileState)stateModel.getData()).getDetails();
                            nameText.setText((CharSequence)(details != null && details.getFullName() != null
                                    ? details.getFullName() : ""));
                        }

                        // Waits 100 ms, then moves to the main thread, where navigation must
                        // happen. The subscription is kept in getDisposables together with the
                        // fragment's other subscriptions.
                        Disposable subscription = Observable.timer(100L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((Consumer)(new Consumer<Long>() {
                            @Override
                            public final void accept(Long value) {
                                // The nav controller is read when the timer fires, not when it was
                                // scheduled.
                                SessionInitialiseFragment.this.getNavController().navigate(R.id.sessionAccounts);
                            }
                        }));
                        this.getDisposables().add(subscription);
                    }
                    break;
                case ERROR: {
                    ProgressBar progressBar = (ProgressBar)this.findView(R.id.network_call_session_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_session_progress");
                    // 8 is View.GONE, so the spinner is hidden before leaving this screen.
                    progressBar.setVisibility(8);
                    // A ConnectionErrorResult payload goes to the connection-error destination;
                    // any other error data goes to the availability destination.
                    if (stateModel.getData() instanceof ConnectionErrorResult) {
                        this.getNavController().navigate(R.id.sessionConnectionError);
                        return;
                    }
                    this.getNavController().navigate(R.id.sessionAvailability);
                    return;
                }
                // Any status outside the three handled ones is ignored.
                default:
                    break;
            }
        }

    }

    @Override
    public View findView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the base teardown so no destroyed views are handed out if the
        // view is created again.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Static bridge used by the observer's onResult to call the private observeSessionInitialise
     * on the given fragment.
     */
    public static final void access$observeSessionInitialise(SessionInitialiseFragment fragment, LiveDataResult result) {
        fragment.observeSessionInitialise(result);
    }

    public SessionInitialiseFragment() {
    }
}
