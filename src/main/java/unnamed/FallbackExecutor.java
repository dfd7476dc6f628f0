/*
 * Runs tasks on the wrapped executor, and when it refuses a task with RejectedExecutionException,
 * passes that exception to the error handler instead of throwing it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
  public final Executor delegate;
  public final ErrorHandler errorHandler;

  public FallbackExecutor(Executor delegate, ErrorHandler errorHandler) {
    this.delegate = delegate;
    this.errorHandler = errorHandler;
  }

  @Override
  public void execute(Runnable runnable) {
    try {
      delegate.execute(runnable);
    } catch (RejectedExecutionException e) {
      // The rejected runnable is not run or queued anywhere else.
      errorHandler.handle(e);
    }
  }
}
