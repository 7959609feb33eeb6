/*
 * Error-aware response payload type that declares no fields or methods of its own.
 */
package app.registration;

public final class SavingsSummary extends ErrorAwareResponse implements ResultPayload {
}
