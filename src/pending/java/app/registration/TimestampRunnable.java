/*
 * Hands one timestamp to the session engagement tracker, which records it when the runnable runs.
 */
package app.registration;

final class TimestampRunnable implements Runnable {
   private final SessionEngagementTracker tracker;
   private final long timestamp;


   TimestampRunnable(SessionEngagementTracker tracker, long timestamp) {
      this.tracker = tracker;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      this.tracker.recordTimestamp(this.timestamp);
   }
}
