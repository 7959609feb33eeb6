/*
 * Service callback that, after the base chunk handling, reads the "chunk_file_descriptor"
 * parcelable from the args bundle and hands it to the listener as its result.
 */
package app.registration;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

final class ChunkCallback extends ServiceCallback<ParcelFileDescriptor> {
    ChunkCallback(SessionManager sessionManager, ResultListener listener) {
        super(sessionManager, listener);
    }

    @Override
    public final void onChunk(Bundle args, Bundle data) {
        super.onChunk(args, data);
        ParcelFileDescriptor fileDescriptor = args.getParcelable("chunk_file_descriptor");
        listener.setResult(fileDescriptor);
    }
}
