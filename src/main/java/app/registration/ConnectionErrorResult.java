package app.registration;

/** The payload of a failed operation when the device has no network connection. */
public final class ConnectionErrorResult implements ResultPayload {
}
