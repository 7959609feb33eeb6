/*
 * On success, turns the returned bundles into strings through SessionManager.parseResults with its
 * session manager and sets that list as the listener's result.
 */
package app.registration;

import android.os.Bundle;
import java.util.List;

final class ListCallback extends ServiceCallback<List<String>> {
    final SessionManager sessionManager;

    ListCallback(SessionManager sessionManager, ResultListener listener) {
        super(sessionManager, listener);
        this.sessionManager = sessionManager;
    }

    @Override
    public final void onSuccess(List<Bundle> data) {
        super.onSuccess(data);

        List<String> results = SessionManager.parseResults(this.sessionManager, data);
        listener.setResult(results);
    }
}
