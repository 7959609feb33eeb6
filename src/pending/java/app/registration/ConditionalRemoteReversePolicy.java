/*
 * Version policy that reads the remote version with false when a local version exists and with
 * true otherwise, then favors the remote side on ties.
 */
package app.registration;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;

import android.content.Context;

final class ConditionalRemoteReversePolicy implements VersionPolicy {
    ConditionalRemoteReversePolicy() {
    }

    @Override
    public final VersionPolicy.Result resolve(Context context, String key, VersionPolicy.Reader reader) {
        VersionPolicy.Result result = new VersionPolicy.Result();
        result.localVersion = reader.getLocalVersion(context, key);
        if (result.localVersion != 0) {
            result.remoteVersion = reader.getRemoteVersion(context, key, false);
        } else {
            result.remoteVersion = reader.getRemoteVersion(context, key, true);
        }
        // Neither present gives 0; local 4 with remote 4 gives 1; local 6 with remote 4 gives -1.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.direction = 0;
        } else if (result.remoteVersion >= result.localVersion) {
            result.direction = 1;
        } else {
            result.direction = -1;
        }
        return result;
    }
}
