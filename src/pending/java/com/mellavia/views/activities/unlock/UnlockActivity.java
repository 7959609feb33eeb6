package com.mellavia.views.activities.unlock;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.mellavia.views.activities.setup.SetupActivity;

import java.util.HashMap;

import app.registration.ResourceIds;
import app.registration.Finishable;
import app.registration.ToolbarView;
import app.registration.ActivityNavigator;
import app.registration.KeyboardHelper;

public final class UnlockActivity extends BaseUnlockActivity implements Finishable {
   private boolean exitOnBack;
   private HashMap viewCache;

   @Override
   public void setToolbarHidden(boolean toolbarHidden) {
      ToolbarView toolbar = (ToolbarView)this.findCachedView(R.id.activity_banking_unlock_toolbar);
      Intrinsics.checkNotNullExpressionValue(toolbar, "activity_banking_unlock_toolbar");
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
         this.onBackPressed();
         return true;
      }
   }

   @Override
   public void onBackPressed() {
      if (this.consumeBackPress()) {
         return;
      }
      if (this.exitOnBack) {
         this.getViewModel().cancelPendingOperations();
         this.getViewModel().clearState();
         this.finish();
         return;
      }
      super.onBackPressed();
   }

   @Override
   public void navigateToSetup() {
      ActivityNavigator.start$default(this, SetupActivity.class, false, 2, (Object)null);
   }

   @Override
   public void setExitOnBack(boolean exitOnBack) {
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
