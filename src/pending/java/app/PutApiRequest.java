/*
 * Builds an ApiRequest whose HTTP method is fixed to PUT and passes the other arguments through
 * unchanged.
 */
package app;

public class PutApiRequest extends ApiRequest {
    public PutApiRequest(String url, String body, RequestParams params, String contentType) {
        super(url, body, params, HttpMethod.PUT, contentType);
    }

}
