/*
 * Contract for types that can render themselves as a JSONObject for a given RequestRecord, with a
 * boolean named pretty passed through to the implementation.
 */
package app.registration;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson(RequestRecord requestRecord, boolean pretty);
}
