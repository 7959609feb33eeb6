/*
 * Stores a lifecycle owner on a view as the tag keyed by view_tree_lifecycle_owner.
 */
package app.registration;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;

public class ViewLifecycleUtils {
    public static void setViewLifecycleOwner(View view, LifecycleOwner viewLifecycleOwner) {
        view.setTag(com.mellavia.securepasscode.R.id.view_tree_lifecycle_owner, viewLifecycleOwner);
    }
}
