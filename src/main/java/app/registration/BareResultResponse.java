/*
 * Adds no members of its own. All behaviour comes from ErrorAwareResponse and ResultPayload.
 */
package app.registration;

public final class BareResultResponse extends ErrorAwareResponse implements ResultPayload {
}
