/*
 * Shows the Play in-app review dialog in two asynchronous steps: it first requests review info
 * from a ReviewManager, then, when that request succeeds, launches the review flow over the given
 * activity. The optional listener is attached only to the launch task, so it is never called when
 * the first request fails, and that failure is only logged.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewPromptKt {

/**
 * Requests and launches the in-app review flow.
 *
 * @param onComplete A callback to provide info about whether a flow completed successfully.
 */
public static final void showReviewPrompt(final Activity $this$displayInAppReviewPrompt, final OnCompleteListener<Void> onComplete) {
   Intrinsics.checkNotNullParameter($this$displayInAppReviewPrompt, "$this$displayInAppReviewPrompt");
   // The manager is built from the application context, but the activity itself is still needed
   // later to launch the flow.
   final ReviewManager manager = ReviewManagerFactory.create($this$displayInAppReviewPrompt.getApplicationContext());
   Intrinsics.checkNotNullExpressionValue(manager, "ReviewManagerFactory.create(applicationContext)");
   Task<ReviewInfo> request = manager.requestReviewFlow();
   Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
   request.addOnCompleteListener((OnCompleteListener)(new OnCompleteListener<ReviewInfo>() {
      @Override
      public final void onComplete(Task<ReviewInfo> task) {
         Intrinsics.checkNotNullParameter(task, "task");
         if (task.isSuccessful()) {
            Task<Void> flow = manager.launchReviewFlow($this$displayInAppReviewPrompt, (ReviewInfo)task.getResult());
            Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(this, task.result)");
            // A null listener is allowed, and the flow is still launched.
            if (onComplete != null) {
               flow.addOnCompleteListener(onComplete);
            }
         } else {
            Logger.logError((java.lang.Throwable)task.getException(), "Exception requesting review manager flow");
         }

      }
   }));
}
}
