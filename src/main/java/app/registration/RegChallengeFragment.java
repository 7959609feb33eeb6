/*
 * Runs the screen where a five-digit registration code is entered. onViewCreated subscribes to the
 * view model's send-code result. Each result goes through handleResult, which stores the
 * challenge, fills in the delivery text and updates whether the resend link is shown. onStart adds
 * a repeating timer, a one-shot timer and the code field's text changes to the shared disposables.
 * A complete code is stored in the view model before navigating onward. Views are looked up
 * through a per-fragment cache that onDestroyView empties.
 */
package app.registration;

import kotlin.text.StringsKt;
import androidx.core.text.HtmlCompat;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import io.reactivex.Observable;
import kotlin.Unit;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class RegChallengeFragment extends ViewModelFragment {
    /**
     * Maps view ids to found views. It is created lazily by findCachedViewById and emptied when
     * the view hierarchy is destroyed.
     */
    private HashMap viewCache;

    /**
     * Holds the last challenge received in handleResult. It stays null until one arrives, which
     * keeps the resend link hidden.
     */
    private SecondFactorChallenge secondFactorChallenge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mask 7: every argument takes its default value
        getAuthViewModel().enterCodeForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object)inflater, "inflater");
        // The view is inflated without attaching it to the container, as onCreateView requires;
        // the host attaches the returned view.
        View view = inflater.inflate(R.layout.reg_challenge_urc_fragment, container, false);
        ScreenView screenView = this.getScreenView();
        // The screen view may be absent, so the exit-dialog flag is only set when one exists.
        if (screenView != null) {
            boolean visible = true;
            screenView.setShowExitDialog(visible);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView textView = (TextView)findCachedViewById(R.id.txt_resend_code);
        // The resend link's click handler is installed again on each view creation.
        textView.setOnClickListener((View.OnClickListener)new RegChallengeFragment$ResendClickListener(this));
        // setDefaultFocusHighlightEnabled exists only from API 26, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean highlightEnabled = false;
            LinearLayout linearLayout = (LinearLayout)findCachedViewById(R.id.topLevel);
            Intrinsics.checkNotNullExpressionValue((Object)linearLayout, "topLevel");
            linearLayout.setDefaultFocusHighlightEnabled(highlightEnabled);
        }
        ((LinearLayout)findCachedViewById(R.id.topLevel)).requestFocus();
        MutableLiveData<LiveDataResult<ResultPayload>> mutableLiveData = getAuthViewModel().getSendCodeResult();
        // Observing through the view lifecycle owner stops updates when the view is destroyed. A
        // null LiveData means no results are observed.
        if (mutableLiveData != null) {
            LiveData liveData = mutableLiveData;
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            ObserveSecondFactor observeSecondFactor = new ObserveSecondFactor((RegChallengeFragment)this);
            // The function reference is wrapped as an Observer so each emitted result reaches
            // handleResult.
            Observer observer = (Observer)new ValueObserver((Function1)observeSecondFactor);
            liveData.observe(lifecycleOwner, observer);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(this.getActivity(), getString(R.string.screen_name_enter_registration_code));
        // Ticks every 500 ms on the main thread until disposed. It joins the fragment's composite
        // so all subscriptions can be disposed together.
        Disposable disposable = Observable.interval(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new RegChallengeFragment$IntervalConsumer((RegChallengeFragment)this));
        CompositeDisposable compositeDisposable = this.getDisposables();
        compositeDisposable.add(disposable);
        // Fires once after 5000 ms on the main thread.
        disposable = Observable.timer(5000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new KeyboardShowConsumer((RegChallengeFragment)this));
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }

        ViewObservables.Companion viewObservables = ViewObservables.Companion;
        PasscodeInputView passcodeInputView = (PasscodeInputView)this.findCachedViewById(R.id.home_registration_pin_choose_pinentry_urc);
        Intrinsics.checkNotNullExpressionValue((Object)passcodeInputView, "home_registration_pin_choose_pinentry_urc");
        // Emits the passcode field's text on each change.
        Observable observable = viewObservables.textChanges(passcodeInputView);
        Consumer consumer = (Consumer)(new Consumer() {
            public final void onPinEntered(String pin) {
                // clearErrors runs on every change, before the length check.
                viewModelOf(RegChallengeFragment.this).clearErrors();
                // only a complete five-digit code is submitted
                if (pin.length() == 5) {
                    AuthViewModel viewModel = viewModelOf(RegChallengeFragment.this);
                    Intrinsics.checkNotNullExpressionValue(pin, "pin");
                    // Example: "1234" only clears errors. Typing a fifth digit to make "12345"
                    // stores it as the registration id and then navigates, so the id is set before
                    // navigation happens.
                    viewModel.setRegistrationId(pin);
                    RegChallengeFragment.navController(RegChallengeFragment.this).navigate(R.id.action_showCodeUrcFragment_to_callSecondFactorPostFragment);
                }
            }

            @Override
            public void accept(Object value) {
                onPinEntered((String) value);
            }
        });
        // This is subscribed in onStart, so each start adds a fresh subscription to the composite.
        disposable = observable.subscribe(consumer);
        compositeDisposable.add(disposable);
    }

    private final void updateErrorVisibility() {
        View view;
        // The resend link is shown only when a challenge exists and reports itself expired, using
        // its default argument. With no challenge or an unexpired one, it is hidden.
        if (this.secondFactorChallenge == null || !SecondFactorChallenge.isExpired$default(this.secondFactorChallenge, null, 1, null)) {
            view = (View)((TextView)this.findCachedViewById(R.id.txt_resend_code));
            if (view != null) {
                // INVISIBLE keeps the link's layout space, so the surrounding views do not shift
                // when it toggles.
                int hidden = 4;
                view.setVisibility(hidden);
            }

        } else {
            view = (View)((TextView)this.findCachedViewById(R.id.txt_resend_code));
            if (view != null) {
                int visible = 0;
                view.setVisibility(visible);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PasscodeInputView)this.findCachedViewById(R.id.home_registration_pin_choose_pinentry_urc)).focusInput();
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentActivity activity = this.getActivity();
        // getActivity is null once the fragment is detached, so hiding the keyboard is skipped
        // then.
        if (activity != null) {
            KeyboardHelper.hideKeyboard((Activity)activity);
        }
    }

    private final void handleResult(final LiveDataResult result) {
        // A null result gives a null status and skips straight to the visibility update.
        ResultStatus status = result != null ? result.getStatus() : null;
        if (status != null) {

            // The status ordinal is translated through the switch map. Only the status mapped to
            // case 1 is handled; all others fall to default.
            switch (ResultStatusSwitchMap.$SwitchMap$app$ResultStatus[status.ordinal()]) {
                case 1:
                    if (result.getData() instanceof SecondFactorChallenge) {

                        this.secondFactorChallenge = (SecondFactorChallenge)result.getData();
                        // The body text is only rewritten for challenges where isUrc is true;
                        // otherwise it keeps its current text.
                        if (((SecondFactorChallenge)result.getData()).isUrc()) {
                            String destination = ((SecondFactorChallenge)result.getData()).getDestination();
                            // A null or whitespace-only destination clears the body text. The
                            // break leaves the switch, but updateErrorVisibility still runs.
                            if (destination == null || StringsKt.isBlank((CharSequence)destination)) {
                                TextView emptyText = (TextView)this.findCachedViewById(R.id.txt_body_two);
                                Intrinsics.checkNotNullExpressionValue((Object)emptyText, "txt_body_two");
                                String empty = "";
                                emptyText.setText((CharSequence)empty);
                                break;
                            }

                            TextView bodyText = (TextView)this.findCachedViewById(R.id.txt_body_two);
                            Intrinsics.checkNotNullExpressionValue((Object)bodyText, "txt_body_two");
                            StringBuilder builder = new StringBuilder();
                            builder.append("We sent this to you ");
                            builder.append(((SecondFactorChallenge)result.getData()).getDeliveryMethod()).append(" on <b>");
                            builder.append(destination).append(".</b>");
                            // Example: delivery method "by text" and destination "x" produce "We
                            // sent this to you by text on <b>x.</b>", shown with the destination
                            // and period in bold.
                            String message = builder.toString();
                            bodyText.setText((CharSequence)HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                    }
                    break;

                default:
                    break;
            }
        }
        // This runs for every result, including null ones, so the resend link follows the latest
        // stored challenge.
        this.updateErrorVisibility();
    }

    public View findCachedViewById(int id) {
        View view;
        if (this.viewCache == null ) {
            this.viewCache = new HashMap();
        }
        // Ids are boxed to Integer keys.
        View cached = (View)this.viewCache.get(id);
        // A null entry triggers a fresh lookup. This covers both an id never looked up and one
        // stored as null because findViewById found nothing.
        if (cached == null) {
            View root = this.getView();
            // Without a view hierarchy, nothing is cached and null is returned.
            if (root == null) {

                view = null;

                return view;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }

    public void clearFindViewByIdCache() {
        if (this.viewCache != null ) {

            HashMap cache = this.viewCache;
            cache.clear();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing stops the next view hierarchy from being served views of the destroyed one.
        this.clearFindViewByIdCache();
    }

    /**
     * These static accessors let the anonymous consumer and the nested reference class reach the
     * fragment's members.
     */
    public static final AuthViewModel viewModelOf(RegChallengeFragment fragment) {

        return fragment.getAuthViewModel();
    }

    public static final NavController navController(RegChallengeFragment fragment) {
        return fragment.getNavController();
    }

    public static final void handleSecondFactorGet(RegChallengeFragment fragment, LiveDataResult result) {
        fragment.handleResult(result);
    }

    public static final void refreshErrorVisibility(RegChallengeFragment fragment) {
        fragment.updateErrorVisibility();
    }

    /**
     * A Kotlin function reference of arity 1 whose receiver is the fragment. invoke forwards each
     * result to handleResult.
     */
    static final class ObserveSecondFactor extends FunctionReference implements Function1 {
        public final void observeSecondFactorGet(LiveDataResult<? extends ResultPayload> result) {
            RegChallengeFragment.handleSecondFactorGet((RegChallengeFragment) this.receiver, result);
        }

        ObserveSecondFactor(RegChallengeFragment fragment) {
            super(1, fragment, RegChallengeFragment.class, "observeSecondFactorGet",
                    "observeSecondFactorGet(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.observeSecondFactorGet((LiveDataResult)p1);
            // Returns Unit to meet Function1's Kotlin contract.
            return Unit.INSTANCE;
        }
    }
}
