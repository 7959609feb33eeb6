/*
 * Remote call that starts a session on the service with the package name, session args built from
 * apiVersion and SessionManager.getVersion(), and routes the replies through a CallbackWrapper for
 * listener.
 */
package app.registration;

import android.os.RemoteException;

final class StartSessionTask extends RemoteCall {
    final SessionManager sessionManager;
    final int apiVersion;
    final ResultListener listener;

    StartSessionTask(SessionManager sessionManager, ResultListener callback, int apiVersion, ResultListener listener) {
        super(callback);
        this.sessionManager = sessionManager;
        this.apiVersion = apiVersion;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        try {
            SessionManager.service(sessionManager).getService()
                .startSession(
                    SessionManager.getPackageName(sessionManager),
                    SessionManager.sessionArgs(apiVersion),
                    SessionManager.getVersion(),
                    new CallbackWrapper(sessionManager, listener));
        } catch (RemoteException e) {
            // On a RemoteException the error is logged and listener fails with a RuntimeException
            // wrapping it.
            SessionManager.logger().error(e, "notifySessionFailed");
            listener.fail(new RuntimeException(e));
        }
    }
}
