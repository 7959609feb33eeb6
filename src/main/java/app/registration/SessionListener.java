package app.registration;

/**
 * Listener told to move to the next page or the previous one.
 */
public interface SessionListener {
    void showNextPage();

    void showPreviousPage();
}
