/*
 * Version policy that reads only the remote version, passing false, and never consults the local
 * one.
 */
package app.registration;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;

import android.content.Context;

final class RemoteOnlyPolicy implements VersionPolicy {
    RemoteOnlyPolicy() {
    }

    @Override
    public final VersionPolicy.Result resolve(Context context, String key, VersionPolicy.Reader reader) {
        VersionPolicy.Result result = new VersionPolicy.Result();
        result.remoteVersion = reader.getRemoteVersion(context, key, false);
        // Remote 0 gives 0, and any other value, such as 3, gives 1; localVersion is left unset.
        if (result.remoteVersion == 0) {
            result.direction = 0;
        } else {
            result.direction = 1;
        }
        return result;
    }
}
