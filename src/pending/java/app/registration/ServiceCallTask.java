/*
 * Deferred query that checks the engine is initialized and then returns whatever its store yields
 * for the app's id with the given name and value, typed only as Object.
 */
package app.registration;

import java.util.concurrent.Callable;

final class ServiceCallTask implements Callable {
   private final ServiceContext serviceContext;
   private final AppInfoParcel appInfo;
   private final String name;
   private final String value;


   ServiceCallTask(ServiceContext serviceContext, AppInfoParcel appInfo, String name, String value) {
      this.serviceContext = serviceContext;
      this.appInfo = appInfo;
      this.name = name;
      this.value = value;
   }

   @Override
   public final Object call() {
      this.serviceContext.engine.checkInitialized();
      return this.serviceContext.engine.getStore().query(this.appInfo.appId, this.name, this.value);
   }
}
