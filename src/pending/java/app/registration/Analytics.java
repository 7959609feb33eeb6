package app.registration;

/**
 * Produces a string for a {@link ConstraintTrackingWorker}.
 */
public interface Analytics {

    /**
     * @param worker the worker to read from.
     * @return the resulting string
     */
    String read(ConstraintTrackingWorker worker);
}
