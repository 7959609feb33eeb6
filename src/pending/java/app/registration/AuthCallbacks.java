/*
 * Binder-style callback interface that reports results from sign-in related operations: auth
 * results, connection outcomes with activity data, revocation, sign-in with an account, sign-out,
 * and string lists.
 */
package app.registration;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface AuthCallbacks extends IInterface {
    void onAuthResult(AuthResultParcel result);

    void onConnection(ConnectionOutcome result, ActivityResultData data);

    void onRevoke(Status status);

    void onSignIn(Status status, GoogleSignInAccount account);

    void onSignOut(Status status);

    void onStringList(StringListResult stringListResult);
}
