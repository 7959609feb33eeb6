package app.registration;

/** A PIN that the PIN rules refuse. */
public final class PinRejected implements ResultPayload {
}
