/*
 * Response callback that forwards all five arguments unchanged to the fragment's handleResponse.
 * Unlike NetworkResponseForwarder, it keeps the URL and the headers.
 */
package app.registration;

import java.util.List;
import java.util.Map;

final class ResponseCallbackAdapter implements ResponseCallback {
    private final OTSDKListFragment context;

    ResponseCallbackAdapter(OTSDKListFragment context) {
        this.context = context;
    }

    @Override
    public final void onResponse(String urlString, int statusCode, Throwable error, byte[] responseBody, Map<String, List<String>> map) {
        this.context.handleResponse(urlString, statusCode, error, responseBody, map);
    }
}
