/*
 * Base for the startup screens: it inflates the startup layout, gets the activity-scoped
 * PasscodeViewModel in onCreate and exposes it to subclasses. It also implements the ModeView
 * hooks that fade the fragment container, block touches during networking and hide the keyboard.
 * Most ModeView setters forward to the interface defaults; setMode, setBlur and setKeyboardVisible
 * have their own logic. View lookups go through _$_findCachedViewById, which a subclass may
 * override with its own cache.
 */
package com.mellavia.views.activities.startup;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.BaseActivity;

import java.util.HashMap;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.registration.ReflectionLoader;
import app.registration.KeyboardHelper;
import app.registration.LoadingMode;
import app.registration.ModeView;
import app.registration.PasscodeViewModel;
import androidx.lifecycle.ViewModelProviders;

public class BaseStartupActivity extends BaseActivity implements ModeView {

    private HashMap _$_findViewCache;
    /**
     * Set in onCreate; reading it through getViewModel or onDestroy while it is still null throws
     * UninitializedPropertyAccessException.
     */
    public PasscodeViewModel vm;

    @Override
    public void setLoading(boolean z) {
        ModeView.DefaultImpls.setLoading(this, z);
    }

    @Override
    public void setToolbarVisible(boolean z) {
        ModeView.DefaultImpls.setToolbarVisible(this, z);
    }

    @Override
    public void setSwipeEnabled(boolean z) {
        ModeView.DefaultImpls.setSwipeEnabled(this, z);
    }

    @Override
    public void setBackEnabled(boolean z) {
        ModeView.DefaultImpls.setBackEnabled(this, z);
    }

    @Override
    public void setKeyboardVisible(boolean z) {
        // Only false acts; true is a no-op, so the keyboard is never shown from here.
        if (!z) {
            KeyboardHelper.hideKeyboard(this);
        }
    }

    /**
     * Usable only after onCreate has assigned vm; before that it throws instead of returning null.
     */
    public final PasscodeViewModel getViewModel() {
        PasscodeViewModel passcodeViewModel = this.vm;
        if (passcodeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        return passcodeViewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_banking_startup);

        // Activity-scoped provider: the same instance survives configuration changes and is shared
        // with fragments that ask for the activity scope.
        this.vm = ViewModelProviders.of((FragmentActivity) this)
                .get(PasscodeViewModel.class);
    }

    @Override
    public void setFinishOnBackground(boolean z) {
        super.setFinishOnBackground(z);
    }

    /**
     * With false the container alpha is 1.0, fully opaque; with true the alpha comes from the
     * reflective call. The alpha is applied only when the has_borders resource is true, but the
     * reflective call runs either way.
     */
    public void setBlur(boolean z) {
        try {
            float f;
            if (z) {
                // The value is read reflectively; failures are rethrown unchecked
                char c = (char) (54385 - Gravity.getAbsoluteGravity(0, 0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object instance = ((Class) ReflectionLoader.loadClass(c,
                        152 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        View.combineMeasuredStates(0, 0) + 62)).getField("RemoteActionCompatParcelizer").get(null);
                try {
                    f = (Float) ((Class) ReflectionLoader.loadClass(
                            (char) (54385 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            (ViewConfiguration.getTapTimeout() >> 16) + 151,
                            (KeyEvent.getMaxKeyCode() >> 16) + 62))
                            .getMethod("setContentView", null).invoke(instance, null);
                } catch (Throwable th) {
                    // Unwraps the reflective call's wrapper exception so that the underlying error
                    // is what propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                f = 1.0f;
            }

            if (getResources().getBoolean(R.bool.has_borders)) {
                // Cloning the current root layout means applyTo changes only the container's alpha
                // and keeps every other constraint as laid out.
                ConstraintSet blurHelper = new ConstraintSet();
                blurHelper.clone((ConstraintLayout) _$_findCachedViewById(R.id.root));
                blurHelper.setAlpha(R.id.activity_startup_fragment_container, f);
                blurHelper.applyTo((ConstraintLayout) _$_findCachedViewById(R.id.root));
            }
        } catch (Throwable throwable) {
            // Rethrows checked throwables as they are, without wrapping them or declaring them.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Same three-way switch as in the setup screen, but using startup_networking_block:
     * NetworkingOperation blocks touch (flag 16, FLAG_NOT_TOUCHABLE) and shows the overlay,
     * MessageCompose does nothing, and every other mode restores touch and hides the overlay.
     */
    @Override
    public void setMode(LoadingMode loadingMode) {
        Intrinsics.checkNotNullParameter(loadingMode, "mode");
        switch (loadingMode) {
            case MessageCompose:
                return;
            case NetworkingOperation:
                setActive(true);
                getWindow().setFlags(16, 16);
                View _$_findCachedViewById2 = _$_findCachedViewById(R.id.startup_networking_block);
                Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById2, "startup_networking_block");
                _$_findCachedViewById2.setVisibility(0);
                return;
            default:
                setActive(false);
                View _$_findCachedViewById = _$_findCachedViewById(R.id.startup_networking_block);
                Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "startup_networking_block");
                _$_findCachedViewById.setVisibility(8);
                getWindow().clearFlags(16);
                return;
        }
    }

    @Override
    public void onBackPressed() {
        if (isBackHandled()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Marks the view model destroyed before the framework teardown in super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        PasscodeViewModel passcodeViewModel = this.vm;
        if (passcodeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        passcodeViewModel.setDestroyed(true);
        super.onDestroy();
    }

    /**
     * Memoises findViewById per id; null results are stored but looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The cast to the type parameter is unchecked after erasure, so any Throwable escapes; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
