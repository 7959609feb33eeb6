package app.registration;

public final class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
        bnb.read((Object) message, "message");
    }
}
