/*
 * Hosts the registration setup flow: fragments in setup_fragment_container report events through
 * the ScreenView and FlowNavigator callbacks, and this activity turns each one into a
 * navigation-graph action, a view-model update or a hand-off to SessionInitialiseActivity. The
 * same callbacks let callers change the activity's chrome: toolbar, logo, a touch-blocking
 * networking overlay, and what back does through the finishOnBack and showExitDialog flags. The
 * view model comes from the base class and is reset each time the activity is created. Views are
 * looked up once and kept in a per-instance map.
 */
package com.mellavia.views.activities.setup;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.initialise.SessionInitialiseActivity;

import java.util.HashMap;

import android.widget.ImageView;
import androidx.biometric.BiometricManager;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import app.registration.DialogHelper;
import app.registration.FlowNavigator;
import app.registration.LoadingMode;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import app.registration.StyledDialog;
import app.registration.ScreenView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;

public final class SetupActivity extends BaseSetupActivity implements ScreenView, FlowNavigator {

    /**
     * Maps a view id to its View for _$_findCachedViewById; the map is created on the first
     * lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * When true, back finishes the activity outright; it is checked before showExitDialog, so it
     * wins if both flags are set.
     */
    private boolean finishOnBack;
    /**
     * When true and finishOnBack is false, back shows a leave-setup confirmation instead of the
     * default back behaviour.
     */
    private boolean showExitDialog;

    /**
     * Submits the PIN, then branches on biometric availability: canAuthenticate() returning 0
     * (BIOMETRIC_SUCCESS) leads to the screen offering biometrics, and any other result goes
     * straight to the bio-done screen. Both actions start from the PIN-confirm destination, and
     * the navigation graph resolves them from the current destination.
     */
    @Override
    public void onPinEntered(String str) {
        Intrinsics.checkNotNullParameter(str, "pin");
        getViewModel().submitPin(str);
        // Each navigation method here repeats this lookup of the controller owning the fragment in
        // setup_fragment_container.
        NavController lastNavController = NavHostFragment.findNavController(
                getSupportFragmentManager().findFragmentById(R.id.setup_fragment_container));
        Intrinsics.checkNotNullExpressionValue(lastNavController, "findNavController(activi\u2026setup_fragment_container)");
        BiometricManager canAuthenticate = BiometricManager.from((Context) this);
        Intrinsics.checkNotNullExpressionValue(canAuthenticate, "BiometricManager.from(this)");
        if (canAuthenticate.canAuthenticate() == 0) {
            lastNavController.navigate((int) R.id.action_registrationPinConfirmFragment_to_registrationBioChooseFragment);
        } else {
            lastNavController.navigate((int) R.id.action_registrationPinConfirmFragment_to_registrationBioDoneFragment);
        }
    }

    /**
     * In the sign-up flow, a skipped biometric step returns to the post-auth decision screen;
     * otherwise the flow moves on to the handshake screen.
     */
    @Override
    public void onBiometricSkipped() {
        NavController registrationPinFragment = NavHostFragment.findNavController(
                getSupportFragmentManager().findFragmentById(R.id.setup_fragment_container));
        Intrinsics.checkNotNullExpressionValue(registrationPinFragment, "findNavController(activi\u2026setup_fragment_container)");
        if (getViewModel().isSignUpFlow()) {
            // The flag is cleared before popping, so a later skip in this activity takes the
            // handshake branch.
            getViewModel().setSignUpFlow(false);
            // With inclusive false, decisionAfterAuthFragment itself stays on the stack and
            // becomes the visible destination.
            registrationPinFragment.popBackStack((int) R.id.decisionAfterAuthFragment, false);
            return;
        }
        NavHostFragment.findNavController(getSupportFragmentManager().findFragmentById(R.id.setup_fragment_container)).navigate((int) R.id.action_registrationBioDoneFragment_to_registrationHandshakeFragment);
    }

    /**
     * Stores an empty auth value, then chooses the next step. Sign-up flow, or no saved session,
     * both follow the same auth action. Only an existing session outside sign-up leaves setup for
     * session initialisation.
     */
    @Override
    public void onAuthCompleted(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "nc");
        getViewModel().saveAuth("");
        if (getViewModel().isSignUpFlow()) {
            navController.navigate((int) R.id.action_showPrivacyFragment_to_navigation_auth);
        } else if (getViewModel().getSavedSession() == null) {
            navController.navigate((int) R.id.action_showPrivacyFragment_to_navigation_auth);
        } else {
            startActivity(new Intent((Context) this, SessionInitialiseActivity.class));
            // Zero animations make the switch instant, and finish() removes setup from the task so
            // back does not return to it.
            overridePendingTransition(0, 0);
            finish();
        }
    }

    /**
     * Uses a global action, so it works from whichever setup destination is current.
     */
    @Override
    public void onDecisionComplete() {
        NavHostFragment.findNavController(getSupportFragmentManager()
                .findFragmentById(R.id.setup_fragment_container))
                .navigate((int) R.id.action_global_decisionAfterAuthFragment);
    }

    /**
     * Marks setup complete before launching; the argument is passed on as the "FirstLogin" extra
     * and the switch uses a fade transition.
     */
    @Override
    public void onSetupFinished(boolean focus) {
        getViewModel().completeSetup();
        Intent intent = new Intent((Context) this, SessionInitialiseActivity.class);
        intent.putExtra("FirstLogin", focus);
        startActivity(intent);
        overridePendingTransition(R.animator.fade_in, R.animator.fade_out);
        finish();
    }

    @Override
    public void onShowLocked() {
        // Pops the back stack up to and including decisionInitialFragment, so back from the locked
        // screen does not land on that decision screen.
        NavOptions callback = new NavOptions.Builder()
                .setPopUpTo(R.id.decisionInitialFragment, true)
                .build();

        NavHostFragment.findNavController(getSupportFragmentManager()
                .findFragmentById(R.id.setup_fragment_container))
                .navigate(R.id.regShowLockedFragment, null, callback);

    }


    /**
     * Order matters: super.onCreate first, then the toolbar is installed, then the view model is
     * reset for a fresh run of the flow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        getViewModel().reset();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any item id other than this one goes to the superclass; this one takes the same path as
        // the back key.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Checks run in this order: a handler from the base class, then finishOnBack, then
        // showExitDialog, and only then the default back behaviour.
        if (isBackHandled()) {
            return;
        }
        if (finishOnBack) {
            finish();
            return;
        }
        if (showExitDialog) {
            // One listener finishes the activity; the other is the shared DismissListener, which
            // only closes the dialog and keeps the user in setup.
            StyledDialog.StyledDialogBuilder confirm = DialogHelper.Companion.showLeaveSetupDialog((Activity) this,
                    (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            SetupActivity.this.finish();
                        }
                    }, (DialogInterface.OnClickListener) DismissListener.INSTANCE);
            // The dialog is stored through showDialog and read back through getDialog; if the
            // builder is null, null is stored and nothing is shown.
            showDialog(confirm != null ? confirm.create() : null);
            AlertDialog dialog = getDialog();
            if (dialog != null) {
                dialog.show();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each step fetches the action bar again and null-checks it: it sets a custom back icon,
     * enables up navigation and hides the title.
     */
    private final void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.activity_banking_setup_toolbar));
        ActionBar toolbarController = getSupportActionBar();
        if (toolbarController != null) {
            toolbarController.setHomeAsUpIndicator(R.drawable.vector_toolbar_back);
        }
        ActionBar toolbarController2 = getSupportActionBar();
        if (toolbarController2 != null) {
            toolbarController2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar toolbarController3 = getSupportActionBar();
        if (toolbarController3 != null) {
            toolbarController3.setDisplayShowTitleEnabled(false);
        }
    }


    /**
     * Enables the home button and tints the navigation icon purple. Intrinsics.checkNotNull throws
     * a NullPointerException if the toolbar or its icon is missing.
     */
    @Override
    public void onToolbarReady() {
        ActionBar toolbarController = getSupportActionBar();
        if (toolbarController != null) {
            toolbarController.setHomeButtonEnabled(true);
        }
        ActionBar toolbarController2 = getSupportActionBar();
        if (toolbarController2 != null) {
            toolbarController2.setDisplayShowHomeEnabled(true);
        }
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.activity_banking_setup_toolbar);
        Drawable drawable = toolbar != null ? toolbar.getNavigationIcon() : null;
        Intrinsics.checkNotNull(drawable);
        drawable.setColorFilter(ContextCompat.getColor((Context) this, R.color.mellaviaPurple), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Reverses only the two home flags; the up indicator and the icon tint set elsewhere are left
     * as they are.
     */
    @Override
    public void onToolbarHidden() {
        ActionBar toolbarController = getSupportActionBar();
        if (toolbarController != null) {
            toolbarController.setHomeButtonEnabled(false);
        }
        ActionBar toolbarController2 = getSupportActionBar();
        if (toolbarController2 != null) {
            toolbarController2.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public void setLogoVisible(boolean z) {
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.activity_banking_setup_toolbar_logo);
        Intrinsics.checkNotNullExpressionValue(imageView, "activity_banking_setup_toolbar_logo");
        // 4 is View.INVISIBLE, so a hidden logo still takes up its layout space.
        imageView.setVisibility(z ? 0 : 4);
    }

    @Override
    public void setShowExitDialog(boolean z) {
        this.showExitDialog = z;
    }

    @Override
    public void setFinishOnBackPressed(boolean z) {
        this.finishOnBack = z;
    }

    /**
     * Forwards the flag unchanged to the base class.
     */
    @Override
    public void setFinishOnBackground(boolean z) {
        super.setFinishOnBackground(z);
    }

    /**
     * Example: NetworkingOperation marks the activity active, blocks touches and shows the
     * overlay. A later call with any other mode except MessageCompose undoes all three.
     * MessageCompose changes nothing.
     */
    @Override
    public void setLoadingMode(LoadingMode loadingMode) {
        Intrinsics.checkNotNullParameter(loadingMode, "mode");
        switch (loadingMode) {
            case MessageCompose:
                return;
            case NetworkingOperation:
                setActive(true);
                // Flag 16 is FLAG_NOT_TOUCHABLE, so the window ignores touches while the overlay
                // is up; the default branch clears it again.
                getWindow().setFlags(16, 16);
                View _$_findCachedViewById = _$_findCachedViewById(R.id.setup_networking_block);
                Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "setup_networking_block");
                _$_findCachedViewById.setVisibility(0);
                return;
            default:
                setActive(false);
                View _$_findCachedViewById2 = _$_findCachedViewById(R.id.setup_networking_block);
                Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById2, "setup_networking_block");
                _$_findCachedViewById2.setVisibility(8);
                getWindow().clearFlags(16);
                return;
        }
    }

    /**
     * Visibility becomes GONE (8) when the argument is true and VISIBLE (0) when it is false.
     */
    @Override
    public void setToolbarVisible(boolean z) {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.activity_banking_setup_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "activity_banking_setup_toolbar");
        toolbar.setVisibility(z ? 8 : 0);
    }

    /**
     * A null result from findViewById is also stored, but get then returns null, so that id is
     * looked up again on the next call.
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
}
