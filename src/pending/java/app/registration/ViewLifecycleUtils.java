package app.registration;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;

public class ViewLifecycleUtils {
    public static void setViewLifecycleOwner(View view, LifecycleOwner viewLifecycleOwner) {
        view.setTag(ResourceTags.Keys.viewLifecycleOwner, viewLifecycleOwner);
    }
}
