/*
 * Binder interface with one remote call, signIn, which takes a request object and a callbacks
 * object.
 */
package app.registration;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInService extends IInterface {
    void signIn(com.google.android.gms.signin.internal.zah request, com.google.android.gms.signin.internal.zad callbacks) throws RemoteException;
}
