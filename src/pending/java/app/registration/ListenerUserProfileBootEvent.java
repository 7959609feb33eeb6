/*
 * Holds one key-value write with an attached payload and a flag. When the task runs, it sends them
 * to the service owned by the enclosing reset object, with the payload wrapped for the remote call
 * and the task's timestamp.
 */
package app.registration;

import android.os.RemoteException;

final class ListenerUserProfileBootEvent extends ListenerIdentityGenericIdentityRequestReset.ServiceTask {
    private final ListenerIdentityGenericIdentityRequestReset reset;
    private final String name;
    private final String value;
    private final Object payload;
    private final boolean flag;

    ListenerUserProfileBootEvent(ListenerIdentityGenericIdentityRequestReset reset,
                                  String name, String value,
                                  Object payload, boolean flag) {
        // ServiceTask is an inner class, so its constructor must be bound to this outer instance.
        reset.super();
        this.reset = reset;
        this.name = name;
        this.value = value;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    final void execute() throws RemoteException {
        reset.service.putValue(name, value, RemoteObjectWrapper.wrap(payload), flag, timestamp);
    }
}
