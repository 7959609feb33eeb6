package app.registration;

import java.util.concurrent.Executor;

/** Creates a wrapper around a given executor. */
public interface ExecutorFactory {
  Executor create(Executor wrapped);
}
