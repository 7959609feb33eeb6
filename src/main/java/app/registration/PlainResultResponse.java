/*
 * Result response adding no members; it only joins ErrorAwareResponse with the ResultPayload
 * interface.
 */
package app.registration;

public final class PlainResultResponse extends ErrorAwareResponse implements ResultPayload {
}
