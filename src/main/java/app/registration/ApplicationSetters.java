/*
 * Puts the given binding state into the application's repositorySession field.
 */
package app.registration;

import com.mellavia.MellaviaApplication;

public final class ApplicationSetters {
    public static void setBindingState(MellaviaApplication application, BindingState bindingState) {
        application.repositorySession = bindingState;
    }
}
