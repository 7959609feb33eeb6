/*
 * Callback for the launch-review-flow reply: when the review service still holds a connection, it
 * passes the stored task source to that connection's finishTask, and it logs the event in every
 * case.
 */
package app.registration;

import android.os.Bundle;

class LaunchReviewCallback<T> extends ReviewServiceCallback {

    final ReviewService listenerHolder;
    final ReviewLogger logger;
    final TaskResultSource<T> taskCompletionSource;

    LaunchReviewCallback(ReviewService ellipsize, ReviewLogger logger, TaskResultSource taskCompletionSource) {
        this.listenerHolder = ellipsize;
        this.logger = logger;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void onGetLaunchReviewFlowInfo(Bundle bundle) {
        ServiceConnector<ReviewServiceApi> listener = listenerHolder.connection;
        // A null connection skips finishing the task but the log line still runs.
        if (listener != null) {
            listener.finishTask(taskCompletionSource);
        }

        logger.log("onGetLaunchReviewFlowInfo");
    }
}
