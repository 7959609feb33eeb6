/*
 * Response callback that passes the status code, error and body to the fragment's handleResult,
 * tagged with the name given at construction. The URL and headers are dropped.
 */
package app.registration;

import java.util.List;
import java.util.Map;

final class NetworkResponseForwarder implements ResponseCallback {
    private final OTSDKListFragment context;
    private final String name;

    NetworkResponseForwarder(OTSDKListFragment context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public final void onResponse(String urlString, int statusCode, Throwable error, byte[] responseBody, Map<String, List<String>> map) {
        this.context.handleResult(statusCode, error, responseBody, this.name);
    }
}
