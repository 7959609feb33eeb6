/*
 * Handles a failed module-completion notification by unregistering its listener, logging the error
 * code and asking SessionManager.retry to try again with one fewer retry.
 */
package app.registration;

import android.os.Bundle;

final class RetryCallback extends ServiceCallback<Void> {
    final SessionManager sessionManager;
    final int moduleId;
    final String name;
    final int retriesLeft;

    RetryCallback(SessionManager sessionManager, ResultListener listener, int moduleId, String name, int retries) {
        super(sessionManager, listener);
        this.sessionManager = sessionManager;
        this.moduleId = moduleId;
        this.name = name;
        this.retriesLeft = retries;
    }

    @Override
    public final void onError(Bundle data) {
        SessionManager.service(this.sessionManager).unregister(listener);

        int errorCode = data.getInt("error_code");
        SessionManager.logger().info(
            "onError(%d), retrying notifyModuleCompleted...",
            errorCode);

        // Example: created with 2, errors lead to retries with 1 and then 0; an error with 0 left
        // issues no further retry.
        if (this.retriesLeft > 0) {
            SessionManager.retry(this.sessionManager, this.moduleId, name, this.retriesLeft - 1);
        }
    }
}
