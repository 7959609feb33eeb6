package app.registration;

/**
 * A single operation, finish, for things that can be ended.
 */
public interface Finishable {
    void finish();
}
