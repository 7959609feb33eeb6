/*
 * Decodes incoming binder transactions for sign-in callbacks and sends each transaction code to
 * one handler method, reading the arguments from data in the order that handler takes them.
 */
package app.registration;

import android.os.Parcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStubBase implements SignInCallbacks {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 3, 4, 6, 7, 8 and 9 are handled, and any other code returns false without writing
        // to reply. For code 7 the Status is read before the GoogleSignInAccount, so the sender
        // has to write them in that order.
        if (code != 3) {
            if (code == 4) {
                onStatusReceived(ParcelFieldReader.readParcelable(data, Status.CREATOR));
            } else if (code == 6) {
                onStatusReported(ParcelFieldReader.readParcelable(data, Status.CREATOR));
            } else if (code == 7) {
                onSignInAccount(ParcelFieldReader.readParcelable(data, Status.CREATOR), ParcelFieldReader.readParcelable(data, GoogleSignInAccount.CREATOR));
            } else if (code == 8) {
                onAuthResult(ParcelFieldReader.readParcelable(data, AuthResultParcel.CREATOR));
            } else if (code != 9) {
                return false;
            } else {
                onStringListResult(ParcelFieldReader.readParcelable(data, StringListResult.CREATOR));
            }
        } else {
            onAccountInfo(ParcelFieldReader.readParcelable(data, AccountInfoParcel.CREATOR), ParcelFieldReader.readParcelable(data, AuthCredentialParcel.CREATOR));
        }
        // Only handled codes get here, and each one gets a no-exception marker in reply after its
        // handler returns.
        reply.writeNoException();
        return true;
    }
}
