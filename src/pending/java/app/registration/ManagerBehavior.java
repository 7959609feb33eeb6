/*
 * Listener that turns a delivered AudienceManager into a ManagerResult and passes it to the stored
 * callback.
 */
package app.registration;

final class ManagerBehavior extends ManagerListener {

    final ManagerRequest.Callback callback;

    ManagerBehavior(ManagerRequest request, ManagerRequest.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onManager(AudienceManager manager) {
        // Wraps the manager in a fresh ManagerResult each time it is called and hands it straight
        // to the callback.
        callback.onResult(new ManagerResult(manager));
    }
}
