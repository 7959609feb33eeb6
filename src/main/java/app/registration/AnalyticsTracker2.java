/*
 * Contract for an analytics backend: started once, then fed screen states and actions, then
 * flushed.
 */
package app.registration;

import java.util.Map;

public interface AnalyticsTracker2 {
    void start();

    void trackState(String screenName, Map<String, String> eventContextData);

    void trackAction(ToggleType actionType, Map<String, String> eventContextData);

    void flush();
}
