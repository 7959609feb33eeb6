package app.registration;

/** The bank's answer to a secure message sent: no errors once it is taken, otherwise the reasons it was refused. */
public final class SettingsHolderC extends ErrorAwareResponse implements ResultPayload {
}
