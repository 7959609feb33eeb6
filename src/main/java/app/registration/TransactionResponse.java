/*
 * Response type that adds no members of its own: it takes all its behaviour from
 * ErrorAwareResponse and is also a ResultPayload.
 */
package app.registration;

public final class TransactionResponse extends ErrorAwareResponse implements ResultPayload {
}
