package app.registration;

/**
 * A single operation, retry, for actions that can be run again.
 */
public interface Retryable {
    void retry();
}
