/*
 * Registers an event handler with the remote service only once. When run, it scans the shared
 * listener list for a pair whose first element equals the handler, and logs and stops on a match.
 * Otherwise it stores a new handler-proxy pair and registers that proxy with the service.
 */
package app.registration;

import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

final class ListenerUserProfileRequestProfile extends ListenerIdentityGenericIdentityRequestReset.ServiceTask {
    private final ListenerIdentityGenericIdentityRequestReset reset;
    private final EventHandler handler;

    ListenerUserProfileRequestProfile(ListenerIdentityGenericIdentityRequestReset reset,
                                      EventHandler handler) {
        reset.super();
        this.reset = reset;
        this.handler = handler;
    }

    @Override
    final void execute() throws RemoteException {
        // Skip handlers that already have a registered proxy
        for (int i = 0; i < reset.listeners.size(); i++) {
            // Matching uses equals, so a distinct but equal handler also counts as already
            // registered.
            if (handler.equals(((Pair) reset.listeners.get(i)).first)) {
                Log.w(reset.tag, "OnEventListener already registered.");
                return;
            }
        }
        ListenerIdentityGenericIdentityRequestReset.ListenerProxy proxy =
                new ListenerIdentityGenericIdentityRequestReset.ListenerProxy(handler);
        reset.listeners.add(new Pair(handler, proxy));
        reset.service.registerListener(proxy);
    }
}
