package app.registration;

/** The payload of a sign-in that the backend refused: the username or the password is wrong. */
public final class IncorrectAuthPayload implements ResultPayload {
}
