/*
 * Syncs a profile for an app when run: the parameters are first resolved against the app info
 * through the service context, then passed with that app info to the engine.
 */
package app.registration;

final class ProfileSyncRunnable implements Runnable {
   private final ServiceContext serviceContext;
   private final ProfileSyncParams params;
   private final AppInfoParcel appInfo;


   ProfileSyncRunnable(ServiceContext serviceContext, ProfileSyncParams params, AppInfoParcel appInfo) {
      this.serviceContext = serviceContext;
      this.params = params;
      this.appInfo = appInfo;
   }

   @Override
   public final void run() {
      ProfileSyncParams resolved = this.serviceContext.resolveParams(this.params, this.appInfo);
      this.serviceContext.engine.checkInitialized();
      this.serviceContext.engine.syncProfile(resolved, this.appInfo);
   }
}
