/*
 * Void-typed service callback that adds nothing beyond ServiceCallback's own behaviour.
 */
package app.registration;

final class ResultCallback extends ServiceCallback<Void> {
    ResultCallback(SessionManager sessionManager, ResultListener listener) {
        super(sessionManager, listener);
    }
}
