/*
 * Shared executors: a public immediate one and a package-private background one.
 */
package app.registration;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor IMMEDIATE = new ImmediateExecutor();

    static final Executor BACKGROUND = new BackgroundExecutor();
}
