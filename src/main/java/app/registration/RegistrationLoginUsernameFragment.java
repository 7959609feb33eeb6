/*
 * A registration step where the user signs in with a username and password, then is sent to a
 * follow-up screen chosen from the sign-up result. onCreate attaches an observer to the
 * AuthViewModel's sign-up result and asks the view model to show the sign-up login. Every
 * delivered value goes through observeGetBasic into handleLoginResult, which switches on LOADING,
 * ERROR or SUCCESS and on the payload type. onStart wires the input filters, a delayed keyboard
 * consumer, combined field validation and the login button click into the shared disposables
 * container, which the LOADING branch clears. Views are fetched through a per-view cache that
 * onDestroyView empties.
 */
package app.registration;

import app.LoginUsernameFragmentBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.Unit;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Registration screen where the user signs in with a username and password.
 */
public final class RegistrationLoginUsernameFragment extends ViewModelFragment {
    // Views looked up by id, cleared when the view is destroyed.
    private HashMap viewCache;

    /**
     * Registers the result observer once per fragment instance against the fragment's own
     * lifecycle, not the view's, so it survives view recreation while the fragment is kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MutableLiveData<LiveDataResult<ResultPayload>> result = getAuthViewModel().getSignUpResult();
        // With no result LiveData there is nothing to observe, but showSignUpLogin is still
        // called, so both paths reach the same view-model call.
        if ((result == null)) {
            this.getAuthViewModel().showSignUpLogin();
            return;
        }

        // The anonymous Function1 returns Unit because the observer expects a Kotlin function; its
        // only job is to hand each value to handleLoginResult through the static bridge.
        result.observe((LifecycleOwner)this, new ValueForwardingObserver((Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.observeGetBasic((LiveDataResult)value);
                return Unit.INSTANCE;
            }

            public final void observeGetBasic(LiveDataResult<? extends ResultPayload> p1) {
                RegistrationLoginUsernameFragment.observeGetBasic(RegistrationLoginUsernameFragment.this, p1);
            }
        })));
        // Called after the observer is attached, so anything the view model posts to the result in
        // response is observed here.
        this.getAuthViewModel().showSignUpLogin();
    }

    /**
     * Inflates the data-binding layout with the AuthViewModel bound. It turns off the exit dialog
     * and makes back press finish the screen; each ScreenView call is skipped when getScreenView
     * returns null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.reg_auth_login_username_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…agment, container, false)");
        LoginUsernameFragmentBinding binding = (LoginUsernameFragmentBinding)inflated;
        binding.setViewModel(this.getAuthViewModel());
        ScreenView screenView = this.getScreenView();
        if (screenView != null) {
            screenView.setShowExitDialog(false);
        }

        ScreenView backScreenView = this.getScreenView();
        if (backScreenView != null) {
            backScreenView.setFinishOnBackPressed(true);
        }
        return (View)binding.getRoot();
    }

    /**
     * Attaches the three link handlers. Each looks up its view through findViewCached, which works
     * here because getView is already set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TextView)this.findViewCached(R.id.home_registration_login_username_textview_forgotten)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_sign_up_login), ToggleType.Hyperlink, "forgotten login");
                // Opening the forgotten-details flow starts a fresh count, so the failed-attempt
                // counter goes back to 0.
                RegistrationLoginUsernameFragment.getViewModel(RegistrationLoginUsernameFragment.this).setFailedAttempts(0);
                MutableLiveData<LiveDataResult<ResultPayload>> responseLiveData = RegistrationLoginUsernameFragment.getViewModel(RegistrationLoginUsernameFragment.this).getSignUpResult();
                if ((responseLiveData == null)) {
                    RegistrationLoginUsernameFragment.navControllerOf(RegistrationLoginUsernameFragment.this).navigate(R.id.action_registrationLoginUsernameFragment_to_showForgottenDetailsFragment);
                    return;
                }

                // Replacing the stored result with null means the observer later receives null,
                // which handleLoginResult ignores, instead of an earlier login result when this
                // screen is shown again.
                responseLiveData.setValue(null);
                RegistrationLoginUsernameFragment.navControllerOf(RegistrationLoginUsernameFragment.this).navigate(R.id.action_registrationLoginUsernameFragment_to_showForgottenDetailsFragment);
            }
        }));
        ((TextView)this.findViewCached(R.id.home_registration_login_username_textview_urc)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RegistrationLoginUsernameFragment.navControllerOf(RegistrationLoginUsernameFragment.this).navigate(R.id.showCodeUrcFragment);
            }
        }));
        ((TextView)this.findViewCached(R.id.home_registration_login_username_textview_grid)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                RegistrationLoginUsernameFragment.navControllerOf(RegistrationLoginUsernameFragment.this).navigate(R.id.showCodeGridWithYouFragment);
            }
        }));
    }

    /**
     * Runs on every start. The input filters and the three subscriptions are re-created here each
     * time, which is how input handling resumes after the LOADING branch cleared the disposables.
     */
    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(this.getActivity(), getString(R.string.screen_name_sign_up_login));
        EditText usernameField = (EditText)this.findViewCached(R.id.home_registration_login_username_editText_username);
        if (usernameField != null) {
            // Two filters apply in order, the ASCII-only filter then a maximum length read from an
            // integer resource. Password uses the same scheme with its own limit.
            usernameField.setFilters(new InputFilter[]{(InputFilter)(new AsciiOnlyFilter()), (InputFilter)(new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.validation_username_max)))});
        }

        EditText passwordField = (EditText)this.findViewCached(R.id.home_registration_login_username_edittext_login_password);
        if ((passwordField != null)) {
            passwordField.setFilters(new InputFilter[]{(InputFilter)(new AsciiOnlyFilter()), (InputFilter)(new InputFilter.LengthFilter(this.getResources().getInteger(R.integer.validation_password_max)))});
        }

        // After a 500 ms delay the KeyboardConsumer runs on the main thread; keeping the
        // Disposable in the shared container lets the LOADING branch cancel it if it has not yet
        // fired.
        Disposable timerDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new RegistrationLoginUsernameFragment$KeyboardConsumer(this)));
        this.getDisposables().add((Disposable)timerDisposable);
        Observable<String> usernameChanges = ViewObservables.Companion.textChanges((EditText)this.findViewCached(R.id.home_registration_login_username_editText_username));
        Observable<String> passwordChanges = ViewObservables.Companion.textChanges((EditText)this.findViewCached(R.id.home_registration_login_username_edittext_login_password));
        // combineLatest emits nothing until both fields have emitted at least once, and then emits
        // on every change to either field, pairing it with the other field's latest text.
        Observable formValid = Observable.combineLatest((ObservableSource)usernameChanges, (ObservableSource)passwordChanges, (BiFunction)(new BiFunction() {
            // Also has side effects: every emission clears the view model's errors and copies both
            // texts into it, so the view model always holds the latest input. The form is valid
            // only when both fields are non-empty, e.g. ("alice", "") gives false and ("alice",
            // "x") gives true.
            public final Boolean check(String username, String password) {
                Intrinsics.checkNotNullParameter(username, "username");
                Intrinsics.checkNotNullParameter(password, "password");
                RegistrationLoginUsernameFragment.getViewModel(RegistrationLoginUsernameFragment.this).clearErrors();
                RegistrationLoginUsernameFragment.getViewModel(RegistrationLoginUsernameFragment.this).setUsername(username);
                RegistrationLoginUsernameFragment.getViewModel(RegistrationLoginUsernameFragment.this).setPassword(password);
                boolean isValid = false;
                if (username.length() > 0 && password.length() > 0) {
                    isValid = true;
                }

                return isValid;
            }

            // Raw BiFunction bridge: casts both values to String and delegates to check.
            @Override
            public Object apply(Object first, Object second) {
                return this.check((String)first, (String)second);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(formValid, "Observable.combineLatest…mpty()\n                })");
        // The ValidityConsumer receives each Boolean from check.
        Disposable formDisposable = formValid.subscribe((Consumer)(new RegistrationLoginUsernameFragment$ValidityConsumer(this)));
        this.getDisposables().add((Disposable)formDisposable);
        ViewObservables.Companion viewObservables = ViewObservables.Companion;
        Button loginButton = (Button)this.findViewCached(R.id.home_registration_login_username_button_login_next);
        Intrinsics.checkNotNullExpressionValue(loginButton, "home_registration_login_username_button_login_next");
        // Login taps are routed to the LoginClickConsumer. That subscription is also cleared once
        // a request enters LOADING, so later taps are not handled until onStart runs again.
        Disposable clickDisposable = viewObservables.clicks(loginButton).subscribe((Consumer)(new RegistrationLoginUsernameFragment$LoginClickConsumer(this)));
        this.getDisposables().add((Disposable)clickDisposable);
    }

    /**
     * Restores the username stored in the view model, and always blanks the password so it is
     * never shown again after the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((EditText)this.findViewCached(R.id.home_registration_login_username_editText_username)).setText((CharSequence)this.getAuthViewModel().getUsername());
        ((EditText)this.findViewCached(R.id.home_registration_login_username_edittext_login_password)).setText((CharSequence)"");
    }

    /**
     * Hides the soft keyboard whenever the screen stops, but only while an activity is attached.
     */
    @Override
    public void onStop() {
        super.onStop();
        FragmentActivity activity = this.getActivity();
        if ((activity != null)) {
            KeyboardHelper.hideKeyboard((Activity)activity);
        }
    }

    /**
     * Maps one sign-up result to UI state and navigation. A null result or a null status does
     * nothing, which is what setting the LiveData to null elsewhere relies on.
     */
    private final void handleLoginResult(LiveDataResult<? extends ResultPayload> result) {
        ResultStatus status = result != null ? result.getStatus() : null;
        if (status == null) {
            return;
        }

        switch (status) {
            // Clearing the disposables drops the validation, click and timer subscriptions, so
            // edits and taps are ignored while the request runs. The form scroll view is hidden (8
            // is View.GONE) and the progress bar shown (0 is View.VISIBLE).
            case LOADING: {
                this.getDisposables().clear();
                ScreenView screenView = this.getScreenView();
                if ((screenView != null)) {
                    screenView.setLoadingMode(LoadingMode.NetworkingOperation);
                }

                Button loginButton = (Button)this.findViewCached(R.id.home_registration_login_username_button_login_next);
                Intrinsics.checkNotNullExpressionValue(loginButton, "home_registration_login_username_button_login_next");
                loginButton.setEnabled(false);
                ScrollView scrollView = (ScrollView)this.findViewCached(R.id.home_registration_login_username_scrollview);
                Intrinsics.checkNotNullExpressionValue(scrollView, "home_registration_login_username_scrollview");
                scrollView.setVisibility(8);
                ProgressBar progress = (ProgressBar)this.findViewCached(R.id.home_registration_login_username_progress);
                Intrinsics.checkNotNullExpressionValue(progress, "home_registration_login_username_progress");
                progress.setVisibility(0);
                break;
            }
            // Leaves loading mode, hides the progress bar, sets the failed-attempt count to 1 (it
            // is assigned, not incremented) and nulls the stored result so it is not handled
            // again.
            case ERROR: {
                ScreenView screenView = this.getScreenView();
                if (screenView != null) {
                    screenView.setLoadingMode(LoadingMode.Normal);
                }

                ProgressBar progress = (ProgressBar)this.findViewCached(R.id.home_registration_login_username_progress);
                Intrinsics.checkNotNullExpressionValue(progress, "home_registration_login_username_progress");
                progress.setVisibility(8);
                this.getAuthViewModel().setFailedAttempts(1);
                MutableLiveData<LiveDataResult<ResultPayload>> resultLiveData = this.getAuthViewModel().getSignUpResult();
                if (resultLiveData != null) {
                    resultLiveData.setValue(null);
                }

                // A ConnectionErrorResult payload goes to the connection-error screen, and any
                // other error goes to the availability screen.
                if ((result.getData() instanceof ConnectionErrorResult)) {
                    this.getNavController().navigate(R.id.regShowErrorConnectionFragment);
                    return;
                }
                this.getNavController().navigate(R.id.show6AvailabilityFragment);
                return;
            }
            // Leaves loading mode but keeps the progress bar visible while it navigates away. The
            // args bundle carries the incorrect-auth message resource for every incorrect-auth
            // destination below.
            case SUCCESS: {
                ScreenView screenView = this.getScreenView();
                if ((screenView != null)) {
                    screenView.setLoadingMode(LoadingMode.Normal);
                }

                ProgressBar progress = (ProgressBar)this.findViewCached(R.id.home_registration_login_username_progress);
                Intrinsics.checkNotNullExpressionValue(progress, "home_registration_login_username_progress");
                progress.setVisibility(0);
                Bundle args = new Bundle();
                args.putInt("Arg_ShowStringMessage", R.string.dialog_auth_incorrect_message);
                ResultPayload payload = result.getData();
                if ((payload instanceof IncorrectAuthPayload)) {
                    this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showIncorrectAuthFragment, args);
                    return;
                }

                // With no error messages the user goes on to the login-secret step. With errors, a
                // failed attempt is recorded and the result nulled, then the flags are tested in a
                // fixed order where the first match wins. For example, a response that is both
                // temporary-password and suspended goes to the temporary-password screen. Locked
                // cases are handed to the FlowNavigator, and anything unmatched falls back to
                // incorrect-auth.
                if ((payload instanceof BasicAuthenticationGetResponse)) {
                    BasicAuthenticationGetResponse authResponse = (BasicAuthenticationGetResponse)result.getData();
                    if (authResponse.hasErrorMessages()) {
                        this.getAuthViewModel().setFailedAttempts(1);
                        MutableLiveData<LiveDataResult<ResultPayload>> resultLiveData = this.getAuthViewModel().getSignUpResult();
                        if (resultLiveData != null) {
                            resultLiveData.setValue(null);
                        }
                    }

                    if (!authResponse.hasErrorMessages()) {
                        NavDirections navDirections = RegistrationNavigator.toRegistrationLoginSecret();
                        Intrinsics.checkNotNullExpressionValue(navDirections, "RegistrationLoginUsernam…tionLoginSecretFragment()");
                        this.getNavController().navigate(navDirections);
                        return;
                    }

                    if (authResponse.isTemporaryPassword()) {
                        this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showTemporaryPasswordFragment);
                        return;
                    }

                    if (authResponse.isUserSuspended()) {
                        this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_show22CantContinueFragmentFromUsername);
                        return;
                    }

                    if (authResponse.isUserNotExist()) {
                        this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showIncorrectAuthFragment, args);
                        return;
                    }

                    if (authResponse.isInvalidResponse()) {
                        this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showIncorrectAuthFragment, args);
                        return;
                    }

                    if (authResponse.isUserLocked()) {
                        FlowNavigator flowNavigator = this.getFlowNavigator();
                        if (flowNavigator != null) {
                            flowNavigator.onShowLocked();
                        }
                        return;
                    }

                    if (authResponse.isAuthFailedUserLocked()) {
                        FlowNavigator flowNavigator = this.getFlowNavigator();
                        if (flowNavigator != null) {
                            flowNavigator.onShowLocked();
                        }
                        return;
                    }

                    this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showIncorrectAuthFragment, args);
                    return;
                }

                // Follows the same order as the basic-auth branch, with customer-no-match checked
                // first. That case resets the attempts to 0 after they were just set to 1, and
                // empties the stored username and password before it navigates.
                if ((payload instanceof RegisteredDetailsResponse)) {
                    RegisteredDetailsResponse authResponse = (RegisteredDetailsResponse)((ResultPayload)result.getData());
                    if (authResponse.hasErrorMessages()) {
                        this.getAuthViewModel().setFailedAttempts(1);
                        MutableLiveData<LiveDataResult<ResultPayload>> resultLiveData = this.getAuthViewModel().getSignUpResult();
                        if (resultLiveData != null) {
                            resultLiveData.setValue(null);
                        }
                    }

                    if (!authResponse.hasErrorMessages()) {
                        NavDirections navDirections = RegistrationNavigator.toRegistrationLoginSecret();
                        Intrinsics.checkNotNullExpressionValue(navDirections, "RegistrationLoginUsernam…tionLoginSecretFragment()");
                        this.getNavController().navigate(navDirections);
                        return;
                    }

                    if (authResponse.isCustomerNoMatch()) {
                        this.getAuthViewModel().setFailedAttempts(0);
                        this.getAuthViewModel().setUsername("");
                        this.getAuthViewModel().setPassword("");
                        this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showCustomerNoMatchFragment);
                        return;
                    }

                    if (authResponse.isTemporaryPassword()) {
                        this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showTemporaryPasswordFragment);
                        return;
                    }

                    if (authResponse.isUserSuspended()) {
                        this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_show22CantContinueFragmentFromUsername);
                        return;
                    }

                    if (authResponse.isUserNotExist()) {
                        this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showIncorrectAuthFragment, args);
                        return;
                    }

                    if (authResponse.isInvalidResponse()) {
                        this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showIncorrectAuthFragment, args);
                        return;
                    }

                    if (authResponse.isUserLocked()) {
                        FlowNavigator flowNavigator = this.getFlowNavigator();
                        if (flowNavigator != null) {
                            flowNavigator.onShowLocked();
                        }
                        return;
                    }

                    if (authResponse.isAuthFailedUserLocked()) {
                        FlowNavigator flowNavigator = this.getFlowNavigator();
                        if (flowNavigator != null) {
                            flowNavigator.onShowLocked();
                        }
                        return;
                    }

                    this.getNavController().navigate(R.id.action_registrationLoginUsernameFragment_to_showIncorrectAuthFragment, args);
                    return;
                }
                // Any other payload type reaches here without navigating, leaving the progress bar
                // visible and the form hidden.
                break;
            }
            // Other status values are ignored.
            default:
                break;
        }
    }

    /**
     * Memoises findViewById by id. Returns null when the fragment has no view yet or any more, and
     * that null is not cached. A null lookup result is stored, but get then returns null, so a
     * missing id is looked up again on each call. Callers that wrap the result in
     * checkNotNullExpressionValue throw on null.
     */
    @Override
    public View findViewCached(int id) {
        if ((this.viewCache == null)) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if ((view == null)) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Empties the map but keeps it allocated; a cache that was never created stays null.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Clearing after the view is destroyed stops the next view from getting views from the old
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Static bridge so the anonymous listeners can reach the fragment's AuthViewModel.
     */
    public static final AuthViewModel getViewModel(RegistrationLoginUsernameFragment $this) {
        return $this.getAuthViewModel();
    }

    /**
     * Static bridge from the result observer to the private handleLoginResult.
     */
    public static final void observeGetBasic(RegistrationLoginUsernameFragment $this, LiveDataResult<? extends ResultPayload> it) {
        $this.handleLoginResult(it);
    }

    /**
     * Static bridge used by the link listeners to get the NavController.
     */
    public static final NavController navControllerOf(RegistrationLoginUsernameFragment $this) {
        return $this.getNavController();
    }
}
