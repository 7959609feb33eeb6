/*
 * Shows the logged-out screen, whose login button records an analytics event and then opens the
 * login flow. onCreate must run first, because it creates the LoggedOutViewModel that
 * getViewModel, onStart and requestReviewIfNeeded read, and each of those throws an
 * uninitialized-property exception while the field is still null. Each start reports the screen
 * twice, once to the shared Analytics singleton and once through the view model. Each resume turns
 * analytics on and may show a review prompt. Views are found through a lazily built cache keyed by
 * view id.
 */
package com.mellavia.views.activities.loggedout;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.BaseActivity;

import java.util.HashMap;

import app.registration.ActivityNavigator;
import app.registration.Analytics;
import app.registration.BaseViewModel;
import app.registration.LoggedOutViewModel;
import app.registration.ReviewPromptKt;
import app.registration.ToggleType;
import androidx.lifecycle.ViewModelStoreOwner;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class LoggedOutActivity extends BaseActivity {

    /**
     * Maps view ids to views already found; stays null until the first findViewCached call creates
     * it.
     */
    private HashMap viewCache;
    /**
     * Assigned in onCreate; the lifecycle methods below read it directly and throw if it is still
     * null.
     */
    public LoggedOutViewModel viewModel;

    /**
     * Throws instead of returning null, so a caller reaching this before onCreate fails at once
     * rather than later.
     */
    public final LoggedOutViewModel getViewModel() {
        LoggedOutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }

        return model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this activity, so an activity recreated after a configuration
        // change gets back the same view model instance.
        this.viewModel = new ViewModelProvider((ViewModelStoreOwner) this).get(LoggedOutViewModel.class);
        this.setFinishOnBackground(true);
        this.setContentView(R.layout.activity_loggedout);
        ((Button) this.findViewCached(R.id.loginButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The event is sent before navigating: logged-out screen name, Button category,
                // and the label "login".
                Analytics.INSTANCE.trackEvent(LoggedOutActivity.this.getString(R.string.screen_name_logged_out), ToggleType.Button, "login");
                ActivityNavigator.navigateToLogin((Activity) LoggedOutActivity.this);
            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics analytics = Analytics.INSTANCE;
        FragmentActivity activity = (FragmentActivity) this;
        String screenName = this.getString(R.string.screen_name_logged_out);
        // The screen is reported with the activity itself, and separately below through the view
        // model's own tracking.
        analytics.trackScreen(activity, screenName);
        LoggedOutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }

        model.trackScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on each resume, the review check below is repeated every time the
        // screen returns to the foreground.
        this.setAnalyticsEnabled(true);
        this.requestReviewIfNeeded();
    }

    /**
     * Asks the view model whether a review prompt is due and, if so, shows it with a completion
     * callback that marks the review as shown and reports it; nothing happens when
     * shouldShowReview is false.
     */
    private final void requestReviewIfNeeded() {
        LoggedOutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }

        if (model.shouldShowReview()) {
            ReviewPromptKt.showReviewPrompt(this, (OnCompleteListener) (new OnCompleteListener<Void>() {
                @Override
                public final void onComplete(Task<Void> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A task completion listener is called whether the prompt task succeeded or
                    // failed, so the review is flagged as shown either way.
                    LoggedOutActivity.this.getViewModel().setReviewShown(true);
                    // Passing null with flag 1 lets trackReviewPrompt fall back to its default for
                    // the first argument.
                    BaseViewModel.trackReviewPrompt$default((BaseViewModel) LoggedOutActivity.this.getViewModel(), null, 1, null);
                    Analytics analytics = Analytics.INSTANCE;
                    String screenName = LoggedOutActivity.this.getString(R.string.screen_name_logged_out);
                    ToggleType category = ToggleType.Alert;
                    String label = LoggedOutActivity.this.getString(R.string.analytics_label_review);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.analytics_label_review)");
                    // The Alert event uses the logged-out screen name and the review label string.
                    analytics.trackEvent(screenName, category, label);
                }
            }));
        }

    }

    /**
     * Calls findViewById once per id and reuses the result afterwards. A null lookup is stored,
     * but get then returns null again, so that id is looked up again on the next call.
     */
    public View findViewCached(int id) {

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
