/*
 * Deferred task that checks the engine is initialized and then has it execute the command for the
 * given app info.
 */
package app.registration;

final class ServiceCommandRunnable implements Runnable {
   private final ServiceContext serviceContext;
   private final AppInfoParcel appInfo;


   ServiceCommandRunnable(ServiceContext serviceContext, AppInfoParcel appInfo) {
      this.serviceContext = serviceContext;
      this.appInfo = appInfo;
   }

   @Override
   public final void run() {
      this.serviceContext.engine.checkInitialized();
      this.serviceContext.engine.executeCommand(this.appInfo);
   }
}
