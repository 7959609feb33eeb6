/*
 * Adds no members of its own. All behaviour comes from ErrorAwareResponse and ResultPayload.
 */
package app.registration;

public final class EmptyResultResponse extends ErrorAwareResponse implements ResultPayload {
}
