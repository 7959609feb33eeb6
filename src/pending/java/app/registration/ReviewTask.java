/*
 * Remote call that asks the service behind reviewContext to start the review flow for this
 * package, passing a ReviewCallback that reports to listener.
 */
package app.registration;

import android.os.RemoteException;

final class ReviewTask extends RemoteCall {
    final ReviewContext reviewContext;
    final ResultListener listener;

    ReviewTask(ReviewContext reviewContext, ResultListener callback, ResultListener listener) {
        super(callback);
        this.reviewContext = reviewContext;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        try {
            this.reviewContext.serviceConnection.getService()
                .startFlow(
                    ReviewContext.getPackageName(reviewContext),
                    ReviewHelper.key("review"),
                    new ReviewCallback(
                        reviewContext,
                        listener,
                        ReviewContext.getPackageName(reviewContext)));
        } catch (RemoteException e) {
            ReviewContext.logger()
                .error(e, "error requesting in-app review for %s", ReviewContext.getPackageName(this.reviewContext));
            // A RemoteException is logged and passed to listener as a RuntimeException wrapping
            // it; the callback given to RemoteCall is not touched here.
            listener.fail(new RuntimeException(e));
        }
    }
}
