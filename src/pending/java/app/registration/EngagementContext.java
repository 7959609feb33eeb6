/*
 * Minimal view of runtime services that DelayedTask subclasses are built from;
 * SessionContextDelegate implements it by forwarding to an AppRuntime.
 */
package app.registration;

import android.content.Context;

interface EngagementContext {
    Context getContext();

    MainThreadChecker getMainThreadChecker();

    WorkerScheduler getScheduler();

    Clock getClock();

    Logger getLogger();
}
