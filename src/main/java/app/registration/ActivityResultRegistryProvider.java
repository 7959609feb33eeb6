/*
 * Exposes an ActivityResultRegistry through one getter for whichever object implements it.
 */
package app.registration;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryProvider {
    ActivityResultRegistry getActivityResultRegistry();
}
