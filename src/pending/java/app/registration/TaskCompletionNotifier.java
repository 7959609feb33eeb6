package app.registration;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Passes a completed {@link Task} on to an {@link OnCompleteListener}, running it on the given
 * executor.
 *
 * @param <TResult> Indicates the type of value to deliver.
 */
final class TaskCompletionNotifier<TResult> implements TaskListener<TResult> {

  final Object lock = new Object();
  private final Executor executor;
  @Nullable OnCompleteListener<? super TResult> listener;

  public TaskCompletionNotifier(
      Executor executor,
      OnCompleteListener<? super TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task<TResult> task) {
    if (task.isComplete()) {
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }
      executor.execute(new CompleteRunnable(this, task));
    }
  }
}
