/*
 * Common base type for mortgage responses, joining ErrorAwareResponse and ResultPayload.
 */
package app.registration;

public abstract class MortgageProduct extends ErrorAwareResponse implements ResultPayload {
}
