package app.registration;

/** The payload of a confirmation that does not repeat the new PIN. */
public final class MismatchPinError implements ResultPayload {
}
