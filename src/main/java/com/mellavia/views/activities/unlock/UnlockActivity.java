/*
 * Final unlock screen built on the base passcode activity: the toolbar hides while loading, the
 * toolbar up button acts like back, and back either cancels and clears the pin flow or defers to
 * the default. When finishing after a successful unlock and handshake, it launches the session
 * setup screen first.
 */
package com.mellavia.views.activities.unlock;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.mellavia.views.activities.setup.SetupActivity;

import java.util.HashMap;

import android.content.Intent;
import androidx.appcompat.widget.Toolbar;
import com.mellavia.views.activities.initialise.SessionInitialiseActivity;
import app.registration.Finishable;
import app.registration.ResultStatus;
import app.registration.ActivityNavigator;
import app.registration.KeyboardHelper;

public final class UnlockActivity extends BaseUnlockActivity implements Finishable {
   private boolean exitOnBack;
   /**
    * Separate from the base class's private cache; this class's findCachedView override uses only
    * this map.
    */
   private HashMap viewCache;

   @Override
   public void setLoading(boolean toolbarHidden) {
      Toolbar toolbar = (Toolbar)this.findCachedView(R.id.activity_banking_unlock_toolbar);
      Intrinsics.checkNotNullExpressionValue(toolbar, "activity_banking_unlock_toolbar");
      // 8 is GONE and 0 is VISIBLE, so a hidden toolbar also frees its layout space.
      byte visibility = toolbarHidden ? (byte) 8 : (byte) 0;
      toolbar.setVisibility(visibility);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onStop() {
      super.onStop();
      KeyboardHelper.hideKeyboard(this);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (item.getItemId() != android.R.id.home) {
         return super.onOptionsItemSelected(item);
      } else {
         // The up arrow goes through onBackPressed so it follows the same exitOnBack rules.
         this.onBackPressed();
         return true;
      }
   }

   @Override
   public void onBackPressed() {
      // When the base class reports the press as handled, nothing else runs.
      if (this.isBackHandled()) {
         return;
      }
      if (this.exitOnBack) {
         // With exitOnBack set, the pin is cancelled and the state cleared before finishing,
         // instead of taking the default back path.
         this.getViewModel().cancelPin();
         this.getViewModel().clearState();
         this.finish();
         return;
      }
      super.onBackPressed();
   }

   public void navigateToSetup() {
      ActivityNavigator.start$default(this, SetupActivity.class, false, 2, (Object)null);
   }

   /** Once the customer has unlocked the app and the handshake passed, the session starts. */
   @Override
   public void finish() {
      // isFinishing prevents a second launch on repeated finish calls. The null check keeps
      // getViewModel from throwing if finish runs before onCreate. The handshake must be over,
      // with a non-null result whose status is SUCCESS.
      if (!this.isFinishing() && this.viewModel != null && this.getViewModel().isAppUnlocked()
            && !this.getViewModel().getHandshakeInProgress() && this.getViewModel().getHandshakeResult().getValue() != null
            && this.getViewModel().getHandshakeResult().getValue().getStatus() == ResultStatus.SUCCESS) {
         this.startActivity(new Intent(this, SessionInitialiseActivity.class));
      }
      super.finish();
   }


   @Override
   public void setSwipeEnabled(boolean exitOnBack) {


      // The swipe flag is reused as the back-exit switch that onBackPressed reads.
      this.exitOnBack = exitOnBack;
   }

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

}
