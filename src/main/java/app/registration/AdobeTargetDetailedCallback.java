/*
 * Declares an empty callback type; AdobeError passes its stored callback to each
 * AnalyticsConstants instance it creates.
 */
package app.registration;

public interface AdobeTargetDetailedCallback {

}
