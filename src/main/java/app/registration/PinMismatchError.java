package app.registration;

/** A confirmed PIN that differs from the chosen one. */
public final class PinMismatchError implements ResultPayload {
}
