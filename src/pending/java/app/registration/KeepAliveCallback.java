/*
 * On acknowledgement, clears the session manager's keepingAlive flag, warning if it was already
 * false, and releases the session manager when the args carry keep_alive set to true.
 */
package app.registration;

import android.os.Bundle;

final class KeepAliveCallback
       extends ServiceCallback<Void> {
    final SessionManager sessionManager;

    KeepAliveCallback(SessionManager sessionManager, ResultListener listener) {
        super(sessionManager, listener);
        this.sessionManager = sessionManager;
    }

    @Override
    public final void onAck(Bundle args, Bundle data) {
        super.onAck(args, data);
        if (!SessionManager.keepingAlive(sessionManager).compareAndSet(true, false)) {
            SessionManager.logger().warn("Expected keepingAlive to be true, but was false.");
        }
        if (args.getBoolean("keep_alive")) {
            sessionManager.release();
        }
    }
}
