/*
 * Hosts the passcode unlock screen: onCreate inflates the layout, fades its panels in through
 * applyTransitions, obtains the activity-scoped PasscodeViewModel2 and sets the toolbar up as an
 * up-enabled action bar. Callers drive the screen through ModeView: setMode shows or hides a
 * touch-blocking overlay around network work, while the loading, swipe and toolbar calls fall back
 * to the interface defaults. View lookups go through findCachedView, which keeps findViewById
 * results in a map created on first use. The view model exists only after onCreate, and
 * getViewModel throws before then.
 */
package com.mellavia.views.activities.unlock;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.BaseActivity;

import java.util.HashMap;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProviders;
import app.registration.KeyboardHelper;
import app.registration.PasscodeViewModel2;
import app.registration.ModeView;
import app.registration.LoadingMode;
import app.registration.ReflectionLoader;

public class BaseUnlockActivity extends BaseActivity implements ModeView {
    /**
     * Created on first use in findCachedView; maps view ids to the views found in this activity.
     */
    private HashMap viewCache;
    /**
     * Assigned in onCreate from the activity-scoped ViewModelProviders store; read it through
     * getViewModel.
     */
    protected PasscodeViewModel2 viewModel;

    @Override
    public void setLoading(boolean toolbarHidden) {
        ModeView.DefaultImpls.setLoading(this, toolbarHidden);
    }

    @Override
    public void setSwipeEnabled(boolean exitOnBack) {
        ModeView.DefaultImpls.setSwipeEnabled(this, exitOnBack);
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        ModeView.DefaultImpls.setToolbarVisible(this, visible);
    }

    @Override
    public void setKeyboardVisible(boolean visible) {
        // Only hiding is acted on; a true argument does nothing here.
        if (!visible) {
            KeyboardHelper.hideKeyboard(this);
        }
    }

    protected final PasscodeViewModel2 getViewModel() {
        PasscodeViewModel2 vm = this.viewModel;
        // Throws Kotlin's UninitializedPropertyAccessException instead of returning null when
        // onCreate has not yet assigned the field.
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        return vm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setFinishOnBackground(true);
        // The layout must be set before applyTransitions and setupViews, because both look up
        // views in it.
        this.setContentView(R.layout.activity_banking_unlock);
        this.applyTransitions(true);
        this.viewModel = ViewModelProviders.of((FragmentActivity) this)
                .get(PasscodeViewModel2.class);
        this.setupViews();
    }

    @Override
    public void setFinishOnBackground(boolean enabled) {
        super.setFinishOnBackground(enabled);
    }

    /**
     * When entering, the panel alpha is obtained reflectively; otherwise it is 1.0, fully opaque.
     * The alpha is applied only when the has_borders resource is true, and any Throwable, checked
     * or not, leaves unchanged through sneakyThrow.
     */
    public void applyTransitions(boolean enter) {
        try {
            float alpha;
            if (enter) {
                // The alpha value is read from a reflectively loaded holder
                Object holder = ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 54385),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 151, TextUtils.getOffsetAfter("", 0) + 62))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    char key = (char) (TextUtils.getOffsetAfter("", 0) + 54385);
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151;
                    double zeroDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    alpha = (Float) ((Class) ReflectionLoader.loadClass(key, offset,
                            (zeroDegrees > 0.0 ? 1 : zeroDegrees == 0.0 ? 0 : -1) + 62))
                            .getMethod("setContentView", null).invoke(holder, null);
                } catch (Throwable e) {
                    // Reflective invocation wraps the invoked method's exception, so the
                    // underlying cause is rethrown when present; otherwise the caught throwable
                    // itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                alpha = 1.0F;
            }
            if (this.getResources().getBoolean(R.bool.has_borders)) {
                // Two sets are cloned from the current layout in turn: the first fades the
                // fragment container, the second the toolbar, both no-internet banners and the
                // networking block. Each applyTo commits its set before the next clone reads the
                // layout.
                ConstraintSet contentTransition = new ConstraintSet();
                contentTransition.clone((ConstraintLayout) this.findCachedView(R.id.activity_banking_unlock_layout));
                contentTransition.setAlpha(R.id.activity_banking_unlock_fragment_container, alpha);
                contentTransition.applyTo((ConstraintLayout) this.findCachedView(R.id.activity_banking_unlock_layout));
                ConstraintSet toolbarTransition = new ConstraintSet();
                toolbarTransition.clone((ConstraintLayout) this.findCachedView(R.id.activity_banking_unlock_layout));
                toolbarTransition.setAlpha(R.id.activity_banking_unlock_toolbar, alpha);
                toolbarTransition.setAlpha(R.id.activity_banking_unlock_textview_nointernet_top, alpha);
                toolbarTransition.setAlpha(R.id.activity_banking_unlock_textview_nointernet_bottom, alpha);
                toolbarTransition.setAlpha(R.id.unlock_networking_block, alpha);
                toolbarTransition.applyTo((ConstraintLayout) this.findCachedView(R.id.activity_banking_unlock_layout));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setMode(LoadingMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // NetworkingOperation locks the screen. MessageCompose changes nothing, so an earlier lock
        // stays in place. Every other mode undoes the lock: setActive(false), the overlay set to
        // GONE (8) and window flag 16 cleared.
        switch (mode) {
            case NetworkingOperation:
                {
                    this.setActive(true);
                    // Block touches while the network operation runs
                    this.getWindow().setFlags(16, 16);
                    // The overlay is made VISIBLE (0) after the window stops taking touches.
                    View block = this.findCachedView(R.id.unlock_networking_block);
                    Intrinsics.checkNotNullExpressionValue(block, "unlock_networking_block");
                    block.setVisibility(0);
                    break;
                }
            case MessageCompose:
                break;
            default:
                {
                    this.setActive(false);
                    View block = this.findCachedView(R.id.unlock_networking_block);
                    Intrinsics.checkNotNullExpressionValue(block, "unlock_networking_block");
                    block.setVisibility(8);
                    this.getWindow().clearFlags(16);
                    break;
                }
        }
    }

    @Override
    public void setBackEnabled(boolean enabled) {
        // Both home flags follow the same argument; each step is skipped when no support action
        // bar is attached.
        ActionBar layout = this.getSupportActionBar();
        if (layout != null) {
            layout.setHomeButtonEnabled(enabled);
        }

        ActionBar layout1 = this.getSupportActionBar();
        if (layout1 != null) {
            layout1.setDisplayShowHomeEnabled(enabled);
        }
    }

    private final void setupViews() {
        // setSupportActionBar must run first, or getSupportActionBar below returns null and every
        // later step is skipped.
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.activity_banking_unlock_toolbar));
        // The title is cleared here and also hidden by setDisplayShowTitleEnabled(false) below.
        this.setTitle((CharSequence) null);
        this.setBackEnabled(true);
        ActionBar layout = this.getSupportActionBar();
        if (layout != null) {
            layout.setHomeAsUpIndicator(R.drawable.vector_toolbar_back);
        }

        layout = this.getSupportActionBar();
        if (layout != null) {
            layout.setDisplayHomeAsUpEnabled(true);
        }

        layout = this.getSupportActionBar();
        if (layout != null) {
            layout.setDisplayShowTitleEnabled(false);
        }

    }

    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        // A null result is stored too, but get then returns null, so the lookup simply repeats
        // next time; found views come from the map without another tree search.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * The cast to the type variable T is unchecked, which lets any Throwable, checked ones
     * included, leave a method that declares none. The RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
