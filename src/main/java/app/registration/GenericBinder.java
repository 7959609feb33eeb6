/*
 * Binder that also implements IInterface, but asBinder and onTransact both throw
 * NoSuchMethodError, so any subclass that reaches them fails at call time.
 */
package app.registration;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class GenericBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) {
        throw new NoSuchMethodError();
    }
}
