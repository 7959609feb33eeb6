/*
 * When run, stores a profile cache entry under the key in the engine runtime's cache; the entry is
 * built from source, data and timestamp.
 */
package app.registration;

final class UploadRunnable implements Runnable {
   private final ServiceContext serviceContext;
   private final String data;
   private final String key;
   private final String source;
   private final long timestamp;


   UploadRunnable(ServiceContext serviceContext, String data, String key, String source, long timestamp) {
      this.serviceContext = serviceContext;
      this.data = data;
      this.key = key;
      this.source = source;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      // Null data stores a null entry under the key instead of building one.
      if(this.data == null) {
         this.serviceContext.engine.getRuntime().getProfileCache().put(this.key, null);
      } else {
         ProfileCacheEntry entry = new ProfileCacheEntry(this.source, this.data, this.timestamp);
         this.serviceContext.engine.getRuntime().getProfileCache().put(this.key, entry);
      }
   }
}
