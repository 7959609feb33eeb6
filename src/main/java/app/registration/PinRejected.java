package app.registration;

/** The payload of a chosen PIN that the rules refuse (too repetitive: a digit three times in a row). */
public final class PinRejected implements ResultPayload {
}
