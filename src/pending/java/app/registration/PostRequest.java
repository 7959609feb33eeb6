/*
 * Request that passes its id, url, parser and error to BaseRequest with HttpMethod.POST fixed.
 */
package app.registration;

public class PostRequest extends BaseRequest {
            public PostRequest(String id,  String url, ResponseParser parser,  String error) {
                super(id, url, parser, HttpMethod.POST, error);
            }
    }
