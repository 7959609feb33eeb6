/*
 * Deferred task that checks the engine is initialized and then asks it to schedule work for the
 * given app.
 */
package app.registration;

final class ScheduleRunnable implements Runnable {
   private final ServiceContext serviceContext;
   private final AppInfoParcel appInfo;


   ScheduleRunnable(ServiceContext serviceContext, AppInfoParcel appInfo) {
      this.serviceContext = serviceContext;
      this.appInfo = appInfo;
   }

   @Override
   public final void run() {
      this.serviceContext.engine.checkInitialized();
      this.serviceContext.engine.schedule(this.appInfo);
   }
}
