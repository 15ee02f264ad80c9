/*
 * Thread started by ExecutorUtils.runWithTimeout that wraps a RunnableCallable built on this
 * runner in a FutureTask, hands it to the shared executor and waits up to timeoutMillis. Success
 * and timeout are logged with the task name, and the cause of an ExecutionException is passed to
 * ExecutorUtils.handleError.
 */
package app.quavavo.util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.log.LogFacade;

public final class TimeoutRunner extends Thread {

    public final ExecutorUtils.NamedTask task;

    public final long timeoutMillis;

    public TimeoutRunner(ExecutorUtils.NamedTask task, long timeoutMillis) {
        this.task = task;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        FutureTask<?> futureTask = new FutureTask<>(new RunnableCallable(this));
        ExecutorUtils.getTaskExecutor().execute(futureTask);
        try {
            // On timeout the future is not cancelled, so the task may still finish on the
            // executor; only the wait ends.
            futureTask.get(timeoutMillis, TimeUnit.MILLISECONDS);
            LogFacade.debug("gamesdk_ThreadPool", task.getTaskName() + " run success");
        } catch (InterruptedException ignored) {

        } catch (ExecutionException e) {
            ExecutorUtils.handleError(e.getCause());
        } catch (TimeoutException e) {
            LogFacade.error("gamesdk_ThreadPool", task.getTaskName() + " timeout");
        }
    }
}
