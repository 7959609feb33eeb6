package app.registration;

import android.content.Context;

/**
 * A kind of one-time passcode that makes its own passcodes: {@link AdobeError} loads an implementation by its class
 * name for a {@link TotpGenerator} whose kind is named; an unnamed kind uses the time-based passcode.
 */
public interface AnalyticsConstants {
    Generator getGenerator();

    void setContext(Context context);

    void setCallback(AdobeTargetDetailedCallback callback);

    boolean isCacheable();

    /** Makes the passcode of a token. */
    interface Generator {
        String generate(TotpGenerator token);
    }
}
