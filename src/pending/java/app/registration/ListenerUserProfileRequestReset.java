/*
 * Reports an activity to the service when run, wrapping it for the remote call and passing
 * elapsedTime with it.
 */
package app.registration;

import android.app.Activity;
import android.os.RemoteException;

final class ListenerUserProfileRequestReset extends ListenerIdentityGenericIdentityRequestReset.ServiceTask {
    private final ListenerIdentityGenericIdentityRequestReset.LifecycleCallbacks wrapper;
    private final Activity activity;

    ListenerUserProfileRequestReset(ListenerIdentityGenericIdentityRequestReset.LifecycleCallbacks wrapper,
                                     Activity activity) {
        // The task's outer instance is the callbacks' enclosing object, which is also the object
        // whose service execute calls.
        wrapper.this$0.super();
        this.wrapper = wrapper;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        wrapper.this$0.service.notifyActivity(RemoteObjectWrapper.wrap(activity), elapsedTime);
    }
}
