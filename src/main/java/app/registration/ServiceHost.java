/*
 * Callbacks a hosting service supplies so shared service logic can finish wakeful intents and
 * jobs.
 */
package app.registration;

import android.app.job.JobParameters;
import android.content.Intent;

public interface ServiceHost {
   void completeWakefulIntent(Intent intent);

   boolean isLastStartId(int startId);

   void jobFinished(JobParameters parameters, boolean needsReschedule);
}
