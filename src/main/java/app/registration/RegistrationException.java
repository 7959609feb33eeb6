package app.registration;

/** Base class for unchecked exceptions carrying a message or a cause. */
public abstract class RegistrationException extends RuntimeException {

  public RegistrationException(String message) {
    super(message);
  }

  public RegistrationException(Throwable cause) {
    super(cause);
  }
}
