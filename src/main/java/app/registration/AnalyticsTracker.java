/*
 * Contract for an analytics sink that keeps per-session user state and records screen views and
 * user actions.
 */
package app.registration;

public interface AnalyticsTracker {

    public abstract void reset();

    public abstract void trackScreenView(ScreenEvent contentViewEvent);

    public abstract void setLoggedIn(boolean loggedIn);

    public abstract void trackAction(Action2 actionEvent);

    public abstract void flush();

    public abstract void setUserId(String userId);

    public abstract void setTrackingEnabled(boolean enabled);

    public abstract void start();
}
