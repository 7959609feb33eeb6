/*
 * Thin Handler subclass whose three constructors pass straight to Handler, optionally binding a
 * Looper and a Callback.
 */
package app.registration;

import android.os.Handler;
import android.os.Looper;

public class EventQueueWorker extends Handler {
    public EventQueueWorker() {
    }

    public EventQueueWorker(Looper looper) {
        super(looper);
    }

    public EventQueueWorker(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
