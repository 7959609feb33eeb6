/*
 * Declares a binder interface whose single call returns a FetchResult.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface FetchResultCallback extends IInterface {
    FetchResult fetchResult() throws RemoteException;
}
