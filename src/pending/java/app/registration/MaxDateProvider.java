/*
 * Builds a review client by converting the given context to its application context, wrapping it
 * in a ReviewService, and passing that service to ReviewClientImpl.
 */
package app.registration;

import android.content.Context;

public class MaxDateProvider {
  /** Provides a new {@link ReviewClient} instance. */
  public static ReviewClient create(Context context) {
    Context appContext = ContextHelper.toApplicationContext(context);
    ReviewService coroutinesInAppUpdateManager = new ReviewService(appContext);
    return new ReviewClientImpl(coroutinesInAppUpdateManager);
  }
}
