package app.registration;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
        bnb.read((Object) message, "message");
    }
}
