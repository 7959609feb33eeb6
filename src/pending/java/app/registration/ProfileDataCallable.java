/*
 * Serializes the profile sync parameters for one key on whatever thread runs it, after checking
 * that the engine is initialized, and returns the serializer's bytes.
 */
package app.registration;

import java.util.concurrent.Callable;

final class ProfileDataCallable implements Callable<byte[]> {
   private final ServiceContext serviceContext;
   private final ProfileSyncParams params;
   private final String key;


   ProfileDataCallable(ServiceContext serviceContext, ProfileSyncParams params, String key) {
      this.serviceContext = serviceContext;
      this.params = params;
      this.key = key;
   }

   @Override
   public final byte[] call() {
      this.serviceContext.engine.checkInitialized();
      return this.serviceContext.engine.getSerializer().serialize(this.params, this.key);
   }
}
