package app.registration;

/** The payload of a registration code that the bank will post to the customer by letter. */
public final class LetterRequestedResult implements ResultPayload {
}
