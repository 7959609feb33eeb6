/*
 * Thin Handler subclass whose three constructors forward to Handler, optionally binding a Looper
 * and a Callback.
 */
package app.registration;

import android.os.Handler;
import android.os.Looper;

public class ResponseHandler extends Handler {
    public ResponseHandler() {
    }

    public ResponseHandler(Looper looper) {
        super(looper);
    }

    public ResponseHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
