/*
 * Base for What's New screens: it caches view lookups, fades on back and turns swipe gestures on a
 * root view into four overridable hooks that do nothing by default. showSection maps a section to
 * its analytics screen name and records the screen view.
 */
package com.mellavia.views.activities.whatsnew;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.BaseActivity;

import java.util.HashMap;

import app.registration.WhatsNewSection;
import app.registration.SwipeTouchListener;
import kotlin.NoWhenBranchMatchedException;
import app.registration.Analytics;

public abstract class WhatsNewBaseActivity extends BaseActivity {
    private HashMap viewCache;

    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the fade pair to the transition that super.onBackPressed has just started.
        this.overridePendingTransition(R.animator.fade_in, R.animator.fade_out);
    }

    public void onRegisterScreenSwipeListener(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // The anonymous listener runs SwipeTouchListener's own handler, then the activity hook of
        // the same name, so subclasses override onSwipeUp and the other hooks rather than
        // subclassing the listener.
        view.setOnTouchListener((View.OnTouchListener)(new SwipeTouchListener((Context)this) {
            @Override
            public void onSwipeUp() {
                super.onSwipeUp();
                WhatsNewBaseActivity.this.onSwipeUp();
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                WhatsNewBaseActivity.this.onSwipeRight();
            }

            @Override
            public void onSwipeDown() {
                super.onSwipeDown();
                WhatsNewBaseActivity.this.onSwipeDown();
            }

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
                WhatsNewBaseActivity.this.onSwipeLeft();
            }
        }));
    }

    /**
     * Empty by default; subclasses override the directions they handle.
     */
    public void onSwipeRight() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public final void showSection(WhatsNewSection type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only WHATS_NEW_ACCOUNT_OPENING is handled; any other section throws
        // NoWhenBranchMatchedException, so a new section needs a case here with its screen tagging
        // string.
        switch (type) {
            case WHATS_NEW_ACCOUNT_OPENING:
                String screenName = getString(R.string.whats_new_account_opening_screen_tagging);
                Analytics.INSTANCE.trackScreen((FragmentActivity) this, screenName);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
