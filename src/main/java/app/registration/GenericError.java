package app.registration;

/** An input that is empty or too short. */
public final class GenericError implements ResultPayload {
}
