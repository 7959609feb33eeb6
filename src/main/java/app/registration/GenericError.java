package app.registration;

/** The payload of a refused entry that the screen answers with its general message (a PIN too short or empty). */
public final class GenericError implements ResultPayload {
}
