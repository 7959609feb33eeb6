/*
 * Void-typed service callback that adds nothing beyond ServiceCallback's own behaviour.
 */
package app.registration;

final class VoidCallback extends ServiceCallback<Void> {
    VoidCallback(SessionManager sessionManager, ResultListener listener) {
        super(sessionManager, listener);
    }
}
