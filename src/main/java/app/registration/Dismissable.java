package app.registration;

/**
 * A single operation, dismiss, for things that can be closed.
 */
public interface Dismissable {
    void dismiss();
}
