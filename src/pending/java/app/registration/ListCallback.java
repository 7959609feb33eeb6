package app.registration;

import android.os.Bundle;
import java.util.List;

final class ListCallback extends ServiceCallback<List<String>> {
    final SessionManager sessionManager;

    ListCallback(SessionManager sessionManager, ResultListener listener) {
        this.sessionManager = sessionManager;
        super(sessionManager, listener);
    }

    @Override
    public final void onSuccess(List<Bundle> data) {
        super.onSuccess(data);

        List<String> results = SessionManager.parseResults(this.sessionManager, data);
        listener.setResult(results);
    }
}
