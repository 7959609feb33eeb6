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
import app.registration.AppScreens;
import app.registration.BaseViewModel;
import app.registration.LoggedOutViewModel;
import app.registration.ResourceIds;
import app.registration.ReviewCallback;
import app.registration.ReviewPromptKt;
import app.registration.ReviewResult;
import app.registration.ViewModelStoreOwner;

public final class LoggedOutActivity extends BaseActivity {

    private HashMap viewCache;
    public LoggedOutViewModel viewModel;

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
        this.viewModel = new ViewModelProvider((ViewModelStoreOwner) this).get(LoggedOutViewModel.class);
        this.setFinishOnBackground(true);
        this.setContentView(R.layout.activity_loggedout);
        ((Button) this.findViewCached(R.id.loginButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Analytics.Companion.trackClick(AppScreens.Companion.instance.getLoggedOut().getScreenName(), Analytics.Category.Button, "login");
                ActivityNavigator.navigateToLogin((Activity) LoggedOutActivity.this);
            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.Companion analytics = Analytics.Companion;
        FragmentActivity activity = (FragmentActivity) this;
        String screenName = AppScreens.Companion.instance.getLoggedOut().getScreenName();
        analytics.trackScreen(activity, screenName);
        LoggedOutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }

        model.load();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setAnalyticsEnabled(true);
        this.requestReviewIfNeeded();
    }

    private final void requestReviewIfNeeded() {
        LoggedOutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }

        if (model.shouldShowReview()) {
            ReviewPromptKt.requestReview(this, (ReviewCallback) (new ReviewCallback<Void>() {
                @Override
                public final void onComplete(ReviewResult<Void> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    LoggedOutActivity.this.getViewModel().setReviewShown(true);
                    BaseViewModel.trackReviewPrompt$default((BaseViewModel) LoggedOutActivity.this.getViewModel(), null, 1, null);
                    Analytics.Companion analytics = Analytics.Companion;
                    String screenName = AppScreens.Companion.instance.getLoggedOut().getScreenName();
                    Analytics.Category category = Analytics.Category.Alert;
                    String label = LoggedOutActivity.this.getString(R.string.analytics_label_review);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.analytics_label_review)");
                    analytics.trackAction(screenName, category, label);
                }
            }));
        }

    }

    @Override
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
