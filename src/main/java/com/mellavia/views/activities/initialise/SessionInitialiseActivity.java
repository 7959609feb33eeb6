/*
 * Shows the session initialisation screen and, once execute is called, hands off to the accounts
 * screen. onCreate makes the activity finish when the app goes to the background, inflates the
 * layout, sets the container to full width through updateBorders, and stores the FirstLogin intent
 * flag in a PasscodeSettingsViewModel. execute marks the view model initialised, forwards the same
 * flag to AccountsActivity with a fade transition, and finishes this screen. The ModeView methods
 * delegate to the interface's default implementations, except setKeyboardVisible, which does
 * nothing.
 */
package com.mellavia.views.activities.initialise;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.BaseActivity;
import com.mellavia.views.activities.home.AccountsActivity;

import java.util.HashMap;

import app.registration.Action;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import app.registration.LoadingMode;
import app.registration.ModeView;
import app.registration.PasscodeSettingsViewModel;
import app.registration.ReflectionLoader;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SessionInitialiseActivity extends BaseActivity implements Action, ModeView {

  /**
   * Assigned in onCreate; execute reads it, so execute depends on onCreate having run first.
   */
  protected PasscodeSettingsViewModel vm;

  /**
   * Starts as true and nothing in this class changes it, so back finishes the activity instead of
   * using the default handling.
   */
  private boolean exitOnBack = true;

  @Override
  public void setMode(LoadingMode mode) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    ModeView.DefaultImpls.setMode(this, mode);
  }

  @Override
  public void setLoading(boolean show) {
    ModeView.DefaultImpls.setLoading(this, show);
  }

  @Override
  public void setToolbarVisible(boolean show) {
    ModeView.DefaultImpls.setToolbarVisible(this, show);
  }

  @Override
  public void setSwipeEnabled(boolean show) {
    ModeView.DefaultImpls.setSwipeEnabled(this, show);
  }

  @Override
  public void setBackEnabled(boolean show) {
    ModeView.DefaultImpls.setBackEnabled(this, show);
  }
  
  @Override
  public void setKeyboardVisible(boolean visible) {
  }

  @Override
  public void onBackPressed() {
    if(this.exitOnBack) {
      this.finish();
    } else {
      super.onBackPressed();
    }

  }
  
  @Override
  public void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setFinishOnBackground(true);
    this.setContentView(R.layout.activity_banking_session_initialise);
    this.updateBorders(false);
    ViewModelProvider provider =  new ViewModelProvider((ViewModelStoreOwner) this);
    this.vm = provider.get(PasscodeSettingsViewModel.class);
    // A missing FirstLogin extra counts as false.
    vm.setFirstLogin(this.getIntent().getBooleanExtra( "FirstLogin", false));
  }
  
  @Override
  public void execute() {
    vm.setInitialised(true);
    Intent intent = new Intent((Context) this, AccountsActivity.class);
    intent.putExtra("FirstLogin", vm.isFirstLogin());
    this.startActivity(intent);
    // Called right after startActivity so the fade replaces the default transition for this
    // switch.
    this.overridePendingTransition(R.animator.fade_in, R.animator.fade_out);
    this.finish();
  }
  
  public void updateBorders(boolean animate) {
    try {
      // When animate is false, the container gets the full width, a fraction of 1.0 of its parent.
      float percent;
      if(animate) {
        // The value is read from a reflectively loaded class.
        char c = (char) (54384 - TextUtils.indexOf("", '0'));
        float minVolume = AudioTrack.getMinVolume();
        Object instance = ((Class) ReflectionLoader.loadClass(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151,
                TextUtils.lastIndexOf("", '0', 0, 0) + 63)).getField("RemoteActionCompatParcelizer").get(null);
        try {
          percent = (Float) ((Class) ReflectionLoader.loadClass((char) (54384 - ExpandableListView.getPackedPositionChild(0L)),
                  151 - (ViewConfiguration.getEdgeSlop() >> 16),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62)).getMethod("setContentView", null)
                  .invoke(instance, null);
        } catch (Throwable e) {
          // Unwraps the InvocationTargetException from reflection so that the underlying failure
          // propagates.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } else {
        percent = 1.0F;
      }

      // Only layouts flagged has_borders get their container width changed; otherwise the layout
      // stays as it was inflated.
      if(this.getResources().getBoolean(R.bool.has_borders)) {
        ConstraintSet update = new ConstraintSet();
        // The ConstraintSet copies the current constraints of rootLayout, changes only the
        // container's percent width, then writes them back onto the same layout.
        update.clone((ConstraintLayout) this.findCachedView(R.id.rootLayout));
        update.constrainPercentWidth(R.id.activity_banking_session_container, percent);
        update.applyTo((ConstraintLayout) this.findCachedView(R.id.rootLayout));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private HashMap viewCache;

  @Override
  public View findCachedView(int viewId) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(viewId);
    if(view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return view;
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping it, for the catch block in
   * updateBorders.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
