/*
 * Task run through a GenericIdentityRequestHolder. When executed, it calls the holder's service
 * read with the activity's identity, a key, a name and the task's requestCode.
 */
package app.registration;

import android.app.Activity;
import android.os.RemoteException;

final class DeferredReadTask extends GenericIdentityRequestHolder.Task {
    private final Activity activity;
    private final GenericIdentityRequestHolder holder;
    private final java.lang.String key;
    private final java.lang.String name;

    DeferredReadTask(GenericIdentityRequestHolder genericIdentityRequestHolder, Activity activity,
            java.lang.String key, java.lang.String name) {
        // The qualified super call is required because Task is an inner class that needs an
        // enclosing holder instance.
        genericIdentityRequestHolder.super();
        this.holder = genericIdentityRequestHolder;
        this.activity = activity;
        this.key = key;
        this.name = name;
    }

    @Override
    final void execute() throws RemoteException {
        // The identity is looked up from the activity when the task runs, not when it is
        // constructed.
        this.holder.service.read(ActivityHelper.getIdentity(this.activity), this.key, this.name, this.requestCode);
    }
}
