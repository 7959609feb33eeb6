/*
 * Drives the secret-answer step of sign-up login. It shows the phrase, first question and image
 * held in the sign-up result, takes the user's answer, and routes on the verify result. onCreate
 * subscribes to the verify result and asks the view model to show sign-up login. onStart sets
 * input filters, re-attaches the sign-up observer and adds the timer, answer and Done
 * subscriptions to the shared disposables. A Done click sends the answer to verify, and
 * observePostBasic then switches the screen to loading, routes on success or routes on error;
 * views are looked up through a cache that onDestroyView empties.
 */
package app.registration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RegistrationLoginSecretFragment extends ViewModelFragment {

    /**
     * Maps a layout id, boxed as Integer, to the View found for it. It is created lazily by
     * findViewById and emptied in onDestroyView, so views from a destroyed hierarchy are not
     * handed out.
     */
    private HashMap viewCache;

    /**
     * Held in a field so onStart can pass the same instance to removeObserver and then observe; a
     * method reference written out each time would be a new object, and removing it would not
     * match the earlier registration.
     */
    private final Observer<LiveDataResult<ResultPayload>> getBasicObserver = this::observeGetBasic;

    // Static accessors for code outside this class.
    public static final NavController navControllerOf(RegistrationLoginSecretFragment fragment) {
        return fragment.getNavController();
    }

    public static final AuthViewModel authViewModelOf(RegistrationLoginSecretFragment fragment) {
        return fragment.getAuthViewModel();
    }

    /**
     * Forwards to the private verify-result handler so code outside the class can deliver a result
     * to it; deliverGetBasic does the same for the sign-up handler.
     */
    public static final void deliverPostBasic(RegistrationLoginSecretFragment fragment,
            LiveDataResult result) {
        fragment.observePostBasic(result);
    }

    public static final void deliverGetBasic(RegistrationLoginSecretFragment fragment,
            LiveDataResult result) {
        fragment.observeGetBasic(result);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Observed with the fragment itself as owner, so verify results keep arriving across view
        // recreation while the fragment is started. A null LiveData means there is no verify
        // subscription at all.
        MutableLiveData<LiveDataResult<ResultPayload>> data = getAuthViewModel().getVerifyResult();
        if (data != null) {
            data.observe(this, this::observePostBasic);
        }
        getAuthViewModel().showSignUpLogin();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.reg_auth_login_secret_fragment, container, false);
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            // The toolbar is shown before the inflated view is returned; with no screen view this
            // step is skipped.
            screenView.setToolbarVisible(true);
        }
        return viewInflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) findViewById(R.id.home_registration_login_secret_textview_link))
                .setOnClickListener(new RegistrationLoginSecretFragment$ForgottenDetailsClickListener(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        EditText editText = (EditText) findViewById(R.id.home_registration_login_secret_edittext_answer);
        if (editText != null) {
            // Allows only what the ASCII filter lets through and caps the length at the
            // validation_secret_max resource, so longer input or pastes are cut by the framework
            // length filter.
            editText.setFilters(new InputFilter[]{new AsciiOnlyFilter(), new InputFilter.LengthFilter(getResources().getInteger(R.integer.validation_secret_max))});
        }
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_login));
        // Waits 500 ms and then runs the keyboard consumer on the main thread; the Disposable is
        // kept with the other subscriptions in the shared disposables.
        Disposable timerSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegistrationLoginSecretFragment$KeyboardConsumer(this));
        getDisposables().add(timerSubscription);
        MutableLiveData<LiveDataResult<ResultPayload>> data = getAuthViewModel().getSignUpResult();
        if (data != null) {
            // Removing before observing keeps a single registration of this observer across
            // repeated onStart calls. Observing again also re-delivers the latest sign-up result,
            // so the phrase, question and image are redrawn.
            data.removeObserver(getBasicObserver);
            data.observe(this, getBasicObserver);
        }
        Disposable answerSubscription = ViewObservables.Companion.textChanges((EditText) findViewById(R.id.home_registration_login_secret_edittext_answer))
                .subscribe(new RegistrationLoginSecretFragment$AnswerConsumer(this));
        getDisposables().add(answerSubscription);
        ViewObservables.Companion viewObservables = ViewObservables.Companion;
        Button button = (Button) findViewById(R.id.home_registration_login_secret_button_done);
        // The answer is read from the field when Done is clicked, not taken from the text-change
        // stream.
        Disposable doneSubscription = viewObservables.clicks(button).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                EditText answerText = (EditText) RegistrationLoginSecretFragment.this.findViewById(R.id.home_registration_login_secret_edittext_answer);
                String answer = answerText.getText().toString();
                // The view model decides whether the answer counts as entered; if not, the click
                // is ignored, the keyboard stays open and no request is sent.
                if (!authViewModelOf(RegistrationLoginSecretFragment.this).isAnswerEntered(answer)) {
                    return;
                }
                FragmentActivity activity = RegistrationLoginSecretFragment.this.getActivity();
                if (activity != null) {
                    KeyboardHelper.hideKeyboard(activity);
                }
                // The outcome comes back through the verify result observed in onCreate and is
                // handled by observePostBasic.
                authViewModelOf(RegistrationLoginSecretFragment.this).verify(answer);
            }
        });
        getDisposables().add(doneSubscription);
        ((EditText) findViewById(R.id.home_registration_login_secret_edittext_answer)).setText("");
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // Clears the field again on every resume, so an answer typed before the fragment was
        // paused is not kept.
        super.onResume();
        ((EditText) findViewById(R.id.home_registration_login_secret_edittext_answer)).setText("");
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the fragment stops, and skips this when the fragment is not
        // attached to an activity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            KeyboardHelper.hideKeyboard(activity);
        }
    }

    private final void observeGetBasic(LiveDataResult<? extends ResultPayload> result) {
        // A null result or a null status is ignored, so setting the LiveData to null does nothing
        // here.
        ResultStatus resultStatusValue = result != null ? result.getStatus() : null;
        if (resultStatusValue == null) {
            return;
        }
        switch (resultStatusValue) {
            case SUCCESS:
                // Both response types carry a phrase, a question array and an image and are drawn
                // the same way; any other payload is ignored. Only the first question is shown,
                // and a null or empty array leaves the question text unchanged.
                if (result.getData() instanceof BasicAuthenticationGetResponse) {
                    BasicAuthenticationGetResponse response = (BasicAuthenticationGetResponse) result.getData();
                    TextView textView = (TextView) findViewById(R.id.home_registration_login_secret_textview_imagename);
                    textView.setText(response.getPhrase());
                    if (response.getQuestions() != null && response.getQuestions().length != 0) {
                        TextView textView2 = (TextView) findViewById(R.id.home_registration_login_secret_textview_question);
                        textView2.setText(response.getQuestions()[0]);
                    }
                    // If decoding gives null, the previous image stays. invalidate makes the
                    // ImageView redraw with the new bitmap.
                    Bitmap profileImageByte = ImageDecoder.INSTANCE.decode(response.getImage());
                    if (profileImageByte != null) {
                        ((ImageView) findViewById(R.id.home_registration_login_secret_imageview)).setImageBitmap(profileImageByte);
                        ((ImageView) findViewById(R.id.home_registration_login_secret_imageview)).invalidate();
                    }
                    return;
                }
                if (!(result.getData() instanceof RegisteredDetailsResponse)) {
                    return;
                }
                RegisteredDetailsResponse response2 = (RegisteredDetailsResponse) result.getData();
                TextView textView3 = (TextView) findViewById(R.id.home_registration_login_secret_textview_imagename);
                textView3.setText(response2.getPhrase());
                if (response2.getQuestions() != null && response2.getQuestions().length != 0) {
                    TextView textView4 = (TextView) findViewById(R.id.home_registration_login_secret_textview_question);
                    textView4.setText(response2.getQuestions()[0]);
                }
                Bitmap profileImageByte2 = ImageDecoder.INSTANCE.decode(response2.getImage());
                if (profileImageByte2 != null) {
                    ((ImageView) findViewById(R.id.home_registration_login_secret_imageview)).setImageBitmap(profileImageByte2);
                    ((ImageView) findViewById(R.id.home_registration_login_secret_imageview)).invalidate();
                }
                return;
            // LOADING and ERROR from the sign-up lookup change nothing on this screen.
            default:
                return;
        }
    }

    private final void observePostBasic(LiveDataResult<? extends ResultPayload> result) {
        ResultStatus resultStatusValue = null;
        if (result != null) {
            resultStatusValue = result.getStatus();
        }
        if (resultStatusValue == null) {
            return;
        }
        switch (resultStatusValue) {
            case LOADING:
                // Clears the subscriptions added in onStart, so Done clicks and text changes are
                // not acted on while the request is pending. They are added again at the next
                // onStart.
                getDisposables().clear();
                ScreenView screenView2 = getScreenView();
                if (screenView2 != null) {
                    screenView2.setLoadingMode(LoadingMode.NetworkingOperation);
                }
                Button button = (Button) findViewById(R.id.home_registration_login_secret_button_done);
                button.setEnabled(false);
                ScrollView scrollView = (ScrollView) findViewById(R.id.home_registration_login_secret_scroll);
                // 8 is View.GONE and 0 is View.VISIBLE: the form is hidden and the spinner is
                // shown, and Done is disabled as well.
                scrollView.setVisibility(8);
                ProgressBar progress2 = (ProgressBar) findViewById(R.id.home_registration_login_secret_progress);
                progress2.setVisibility(0);
                break;
            case SUCCESS:
                ScreenView screenView3 = getScreenView();
                if (screenView3 != null) {
                    screenView3.setLoadingMode(LoadingMode.Normal);
                }
                ProgressBar progress3 = (ProgressBar) findViewById(R.id.home_registration_login_secret_progress);
                progress3.setVisibility(0);
                Bundle bundle = new Bundle();
                // Message id read by the incorrect-answer destination; the same bundle is passed
                // on every route that goes there.
                bundle.putInt("Arg_ShowStringMessage", R.string.dialog_question_incorrect_message);
                // Checks run in a fixed order: deceased, then no errors (success), no challenge,
                // invalid response, unknown user, locked (either flag), and finally any other
                // error falls back to the incorrect-answer screen. For example, a response flagged
                // both no-challenge and locked goes to the no-challenge screen, because that check
                // comes first.
                if (result.getData() instanceof RegisteredAuthenticationResponse) {
                    RegisteredAuthenticationResponse response = (RegisteredAuthenticationResponse) result.getData();
                    if (Boolean.TRUE.equals(response.getCustomerDeceased())) {
                        getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_show22CantContinueFragment);
                        return;
                    }
                    if (!response.hasErrorMessages()) {
                        FlowNavigator flowNavigator3 = getFlowNavigator();
                        if (flowNavigator3 != null) {
                            flowNavigator3.onDecisionComplete();
                        }
                        return;
                    }
                    if (response.isUserNoChallenge()) {
                        // Pops the back stack down to the username fragment but keeps it
                        // (inclusive is false), so going back from the no-challenge screen lands
                        // there rather than on this screen.
                        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.registrationLoginUsernameFragment, false).build();
                        getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_showNoChallengeFragment, null, navOptions);
                        return;
                    }
                    if (response.isInvalidResponse()) {
                        getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_showIncorrectAuthFragment2, bundle);
                        return;
                    }
                    if (response.isUserNotExist()) {
                        getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_showIncorrectAuthFragment2, bundle);
                        return;
                    }
                    // Both locked flags lead to the same flow-navigator call. With no navigator,
                    // nothing happens and the screen stays as it is.
                    if (response.isAuthFailedUserLocked()) {
                        FlowNavigator flowNavigator = getFlowNavigator();
                        if (flowNavigator != null) {
                            flowNavigator.onShowLocked();
                        }
                        return;
                    }
                    if (response.isUserLocked()) {
                        FlowNavigator flowNavigator2 = getFlowNavigator();
                        if (flowNavigator2 != null) {
                            flowNavigator2.onShowLocked();
                        }
                        return;
                    }
                    getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_showIncorrectAuthFragment2, bundle);
                    return;
                }
                if (result.getData() instanceof AuthenticationResponse) {
                    AuthenticationResponse response2 = (AuthenticationResponse) result.getData();
                    // The analytics id is stored and passed to the headless SDK before any
                    // routing, so this happens even when the answer was wrong. A null id is passed
                    // as an empty string.
                    getAuthViewModel().setAnalyticsId(response2.getAnalyticsID());
                    OTPublishersHeadlessSDK headlessSDK = getAuthViewModel().getSdk();
                    String strValueContract = response2.getAnalyticsID();
                    headlessSDK.overrideDataSubjectIdentifier(strValueContract == null ? "" : strValueContract);
                    Logger.debug("OneTrust: analyticsid " + response2.getAnalyticsID());
                    if (Boolean.TRUE.equals(response2.getCustomerDeceased())) {
                        getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_show22CantContinueFragment);
                        return;
                    }
                    if (!response2.hasErrorMessages()) {
                        AuthViewModel authViewModel = getAuthViewModel();
                        String authToken = response2.getAccessToken();
                        // requireNonNull throws if an error-free response has no access token, so
                        // onDecisionComplete is never reached without a stored token.
                        Objects.requireNonNull(authToken);
                        authViewModel.setAuthToken(authToken);
                        FlowNavigator flowNavigator4 = getFlowNavigator();
                        if (flowNavigator4 != null) {
                            flowNavigator4.onDecisionComplete();
                        }
                        return;
                    }
                    if (response2.isUserNoChallenge()) {
                        NavOptions navOptions2 = new NavOptions.Builder().setPopUpTo(R.id.registrationLoginUsernameFragment, false).build();
                        getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_showNoChallengeFragment, null, navOptions2);
                        return;
                    }
                    if (response2.isInvalidResponse()) {
                        getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_showIncorrectAuthFragment2, bundle);
                        return;
                    }
                    if (response2.isUserNotExist()) {
                        getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_showIncorrectAuthFragment2, bundle);
                        return;
                    }
                    if (response2.isAuthFailedUserLocked()) {
                        FlowNavigator flowNavigator6 = getFlowNavigator();
                        if (flowNavigator6 != null) {
                            flowNavigator6.onShowLocked();
                        }
                        return;
                    }
                    if (response2.isUserLocked()) {
                        FlowNavigator flowNavigator7 = getFlowNavigator();
                        if (flowNavigator7 != null) {
                            flowNavigator7.onShowLocked();
                        }
                        return;
                    }
                    getNavController().navigate(R.id.action_registrationLoginSecretFragment_to_showIncorrectAuthFragment2, bundle);
                    return;
                }
                break;
            case ERROR:
                ScreenView screenView = getScreenView();
                if (screenView != null) {
                    screenView.setLoadingMode(LoadingMode.Normal);
                }
                ProgressBar progress = (ProgressBar) findViewById(R.id.home_registration_login_secret_progress);
                progress.setVisibility(8);
                // Setting the verify result to null stops the stale error from being delivered
                // again when the observer becomes active, because this method ignores null.
                MutableLiveData<LiveDataResult<ResultPayload>> data = getAuthViewModel().getVerifyResult();
                if (data != null) {
                    data.setValue(null);
                }
                // Connection failures go to the connection-error screen; every other error goes to
                // the availability screen.
                if (result.getData() instanceof ConnectionErrorResult) {
                    getNavController().navigate(R.id.regShowErrorConnectionFragment);
                    return;
                }
                getNavController().navigate(R.id.show6AvailabilityFragment);
                return;
            default:
                break;
        }
    }

    // Looks views up in the fragment's view once and caches them until the view is destroyed.
    public View findViewById(int i) {
        // The map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            // With no fragment view (before onCreateView or after onDestroyView), null is returned
            // and nothing is cached. A miss inside an existing view stores null, which is looked
            // up again on the next call.
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied here so a recreated view never receives cached views from the previous
        // hierarchy.
        clearFindViewByIdCache();
    }
}
