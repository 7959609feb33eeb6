/*
 * Looks up the app instance id for one AppInfoParcel, returning null when analytics storage
 * consent is refused or when no app record is found for it.
 */
package app.registration;

import java.util.concurrent.Callable;

final class AppInstanceIdTask implements Callable {
  private final OTSDKListFragment registrar;
  private final AppInfoParcel appInfo;

  AppInstanceIdTask(OTSDKListFragment registrar, AppInfoParcel appInfo) {
    this.registrar = registrar;
    this.appInfo = appInfo;
  }

  @Override
  public final Object call() {
    // The consent check runs only when isSupported() is true and the storageConsentFlag config is
    // enabled; otherwise the lookup goes straight to the app record.
    if (VisitorID$AuthenticationState.isSupported()
        && registrar.config().isEnabled(getOTUXParams.storageConsentFlag)) {
      // Both the stored consent for appId and the parsed consentSettings string must grant
      // analytics storage; a refusal from either one returns null.
      if (!registrar.consentFor(appInfo.appId).isAnalyticsStorageGranted()
          || !getSyncProfileAuth.parse(appInfo.consentSettings).isAnalyticsStorageGranted()) {
        registrar.logger().info()
            .log("Analytics storage consent denied. Returning null app instance id");
        return null;
      }
    }
    OTThemeConstants$ThemeConstants appRecord = registrar.appRecordFor(appInfo);
    if (appRecord == null) {
      registrar.logger().error()
          .log("App info was null when attempting to get app instance id");
      return null;
    }
    return appRecord.appInstanceId();
  }
}
