/*
 * Contract for recording progress data for a UUID and returning a ResultFuture of Void.
 */
package app.registration;

import android.content.Context;
import java.util.UUID;

public interface ProgressUpdater {
    ResultFuture<Void> updateProgress(Context context, UUID uuid, ProgressData datavar);
}
