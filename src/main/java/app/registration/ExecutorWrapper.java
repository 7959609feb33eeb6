package app.registration;

import java.util.concurrent.Executor;

/** Wraps an {@link java.util.concurrent.Executor} through a factory. */
public final class ExecutorWrapper {

  private static final ExecutorFactory DIRECT = wrapped -> wrapped;

  private static ExecutorFactory factory = DIRECT;

  /**
   * Returns the executor as wrapped by the current factory; by default this is the executor
   * itself.
   */
  public static Executor wrap(Executor wrapped) {
    return factory.create(wrapped);
  }
}
