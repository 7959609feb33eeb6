package app.registration;

import android.content.Context;
import android.preference.PreferenceManager;

import com.mellavia.MellaviaApplication;

/**
 * How this build runs (reached reflectively): a release build applies the network security config, keeps its
 * windows secure and goes straight to service discovery; with the developer option set (the
 * {@code developer_options} setting or preference) the start screens offer the UAT chooser instead.
 */
public final class BuildSettings {
    public static final BuildSettings read = new BuildSettings();

    /** The content version this build requires: a newer one reloads the CMS content once. */
    private static final int CONTENT_VERSION = 1;

    private BuildSettings() {
    }

    private static boolean developer() {
        Context context = MellaviaApplication.getMellaviaAppContext();
        boolean configured = AppConfig.accessor.appConfig().isDeveloperOptions();
        return context != null && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("developer_options", configured);
    }

    /** A release build. */
    public boolean ComponentActivity$3() {
        return !developer();
    }

    /** A developer build: the start screens offer the environment choice. */
    public boolean write() {
        return developer();
    }

    /** The start screens show their progress. */
    public boolean read() {
        return true;
    }

    public int ImmLeaksCleaner() {
        return CONTENT_VERSION;
    }
}
