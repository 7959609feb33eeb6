/*
 * Click listener that runs a supplied no-argument function on every click; OnboardingActivity uses
 * it to finish the tour from its Done/Skip button.
 */
package com.mellavia.views.activities.onboarding;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class OnboardingFinishClickListener implements View.OnClickListener {
   final Function0 finishAction;

   @Override
   public final void onClick(View it) {
      this.finishAction.invoke();
   }

   OnboardingFinishClickListener(Function0 finishAction) {
      this.finishAction = finishAction;
   }
}
