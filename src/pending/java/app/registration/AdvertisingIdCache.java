/*
 * Supplies the advertising id and limit-ad-tracking flag, holding one lookup until an expiry taken
 * from per-app configuration. getAdvertisingId applies an optional consent gate and then reads
 * through that cache, while getHashedId digests the cached id into fixed-width hex. Both must run
 * on the worker thread, and the cached fields are not keyed by appId.
 */
package app.registration;

import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class AdvertisingIdCache extends AdvertisingIdBase {
   private long cacheExpiry;
   private String advertisingId;
   private boolean limitAdTracking;

   AdvertisingIdCache(MeasurementEngine engine) {
      super(engine);
   }

   final Pair<String, Boolean> getAdvertisingId(String appId, ConsentState consentState) {
      boolean consentCheckEnabled = false;
      if (FeatureFlags.isEnabled()) {
         consentCheckEnabled = this.getConfig().isFlagEnabled(ConfigFlags.CONSENT_CHECK);
      }

      // Consent is consulted only when both the global feature switch and the config flag are on;
      // otherwise the id is fetched.
      if (!consentCheckEnabled || consentState.isAdIdAllowed()) {
         return this.fetchAdvertisingId(appId);
      } else {
         return new Pair("", false);
      }
   }

   @Deprecated
   private final Pair<String, Boolean> fetchAdvertisingId(String appId) {
      this.checkOnWorkerThread();
      long now = this.getClock().now();
      if (this.advertisingId == null || now >= this.cacheExpiry) {
         // Expiry moves forward before the lookup, so a failed lookup is not retried until it
         // passes; now 1000 with duration 500 gives expiry 1500.
         this.cacheExpiry = now + this.getConfig().getCacheDuration(appId);
         AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);

         try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.getContext());
            if (info != null) {
               this.advertisingId = info.getId();
               this.limitAdTracking = info.isLimitAdTrackingEnabled();
            }

            // A null id becomes an empty string, so after a refresh getHashedId never hashes null.
            if (this.advertisingId == null) {
               this.advertisingId = "";
            }
         } catch (Exception e) {
            this.getLogger().debug().logValue("Unable to get advertising id", e);
            this.advertisingId = "";
         }

         AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
         return new Pair(this.advertisingId, this.limitAdTracking);
      } else {
         return new Pair(this.advertisingId, this.limitAdTracking);
      }
   }

   @Deprecated
   final String getHashedId(String appId) {
      this.checkOnWorkerThread();
      String id = (String)this.fetchAdvertisingId(appId).first;
      MessageDigest digest = ConsentReceiverHelper.getMessageDigest();
      // %032X renders the digest as an unsigned number in uppercase hex, zero-padded to at least
      // 32 digits; a missing digest gives null.
      return digest == null?null:String.format(Locale.US, "%032X", new Object[]{new BigInteger(1, digest.digest(id.getBytes()))});
   }

   @Override
   protected final boolean needsInitialization() {
      return false;
   }
}
