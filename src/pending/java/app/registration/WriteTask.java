/*
 * Task run through a GenericIdentityRequestHolder. When executed, it calls the holder's service
 * write with a key and the task's requestCode.
 */
package app.registration;

import android.os.RemoteException;

final class WriteTask extends GenericIdentityRequestHolder.Task {
    private final GenericIdentityRequestHolder holder;
    private final java.lang.String key;

    WriteTask(GenericIdentityRequestHolder genericIdentityRequestHolder, java.lang.String key) {
        // The qualified super call supplies the enclosing holder that the inner Task class
        // requires.
        genericIdentityRequestHolder.super();
        this.holder = genericIdentityRequestHolder;
        this.key = key;
    }

    @Override
    final void execute() throws RemoteException {
        // Any RemoteException thrown by the service propagates to the code that runs execute.
        this.holder.service.write(this.key, this.requestCode);
    }
}
