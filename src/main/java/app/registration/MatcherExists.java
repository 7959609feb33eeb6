/*
 * Binder that registers itself as its own local interface under the descriptor given to the
 * constructor and routes incoming calls. Codes above 16777215 go first to Binder's own handling.
 * Lower codes must carry the matching interface token. Any call still unhandled after that reaches
 * dispatchTransaction.
 */
package app.registration;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class MatcherExists extends Binder implements IInterface {
    public MatcherExists(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // System transaction codes go to Binder; user codes only have their interface token checked here.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    /**
     * Subclasses override this to handle calls; the base answers false for every call.
     */
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }
}
