/*
 * A scheduled thread pool whose afterExecute opens each finished Future task and passes the
 * exception it ended with to ExecutorUtils.handleError.
 */
package app.quavavo.util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ErrorReportingExecutor extends ScheduledThreadPoolExecutor {
    @Override
    public void afterExecute(Runnable runnable, Throwable throwable) {
        // Submitted tasks arrive here wrapped as Futures with throwable null, because the Future
        // keeps the failure. get() on a completed task returns at once or rethrows that failure as
        // ExecutionException.
        if (throwable == null && (runnable instanceof Future)) {
            try {
                ((Future) runnable).get();
            } catch (ExecutionException e) {
                ExecutorUtils.handleError(e.getCause());
            } catch (Exception e) {
                ExecutorUtils.handleError(e.getCause());
            }
        }
    }

    public ErrorReportingExecutor(int i) {
        super(i);
    }
}
