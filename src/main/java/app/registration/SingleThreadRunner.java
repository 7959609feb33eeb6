/*
 * Runs Kotlin Function0 tasks one at a time on a single background thread.
 */
package app.registration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleThreadRunner {
    /**
     * One executor is shared by all callers, so tasks run in the order they were submitted.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final void run(Function0<Unit> f) {
        executor.execute((Runnable) (new MethodInvokingRunnable(f)));
    }
}
