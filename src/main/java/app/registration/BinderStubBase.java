/*
 * Server-side Binder base that registers itself under a descriptor and sends each incoming call
 * through an interface check before handing it to dispatch, which subclasses override.
 */
package app.registration;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStubBase extends Binder implements IInterface {
    public BinderStubBase(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean interfaceChecked = false;
        // Codes above 16777215 go to Binder's own onTransact; lower codes must carry this stub's
        // descriptor, or enforceInterface throws.
        if (transactionCode > 16777215) {
            interfaceChecked = super.onTransact(transactionCode, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (interfaceChecked) {
            return true;
        }
        return dispatch(transactionCode, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Returning false reports the code to the caller as unhandled.
     */
    protected boolean dispatch(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
