package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewPromptKt {

/**
 * Requests and launches the in-app review flow.
 *
 * @param onComplete A callback to provide info about whether a flow completed successfully.
 */
public static final void showReviewPrompt(final Activity $this$displayInAppReviewPrompt, final TaskCompleteListener<Void> onComplete) {
   Intrinsics.checkNotNullParameter($this$displayInAppReviewPrompt, "$this$displayInAppReviewPrompt");
   final ReviewClient manager = ReviewClientFactory.create($this$displayInAppReviewPrompt.getApplicationContext());
   Intrinsics.checkNotNullExpressionValue(manager, "ReviewManagerFactory.create(applicationContext)");
   PendingTask<ReviewInfo> request = manager.requestReviewFlow();
   Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
   request.addOnCompleteListener((TaskCompleteListener)(new TaskCompleteListener<ReviewInfo>() {
      @Override
      public final void onComplete(PendingTask<ReviewInfo> task) {
         Intrinsics.checkNotNullParameter(task, "task");
         if (task.isSuccessful()) {
            PendingTask<Void> flow = manager.launchReviewFlow($this$displayInAppReviewPrompt, (ReviewInfo)task.getResult());
            Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(this, task.result)");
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
