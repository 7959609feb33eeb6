package app.registration;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInService extends IInterface {
    void signIn(RuleEngineRequest request, SignInCallbacks callbacks) throws RemoteException;
}
