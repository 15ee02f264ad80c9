/*
 * Supplies scheduled executors and a timed way to run named tasks. getExecutor and createExecutor
 * build a new ErrorReportingExecutor on every call, while getSharedExecutor, getTaskExecutor and
 * scheduleDelayed all use the single instance held by ExecutorHolder. runWithTimeout starts a
 * fresh TimeoutRunner thread for each task, and task errors reach handleError, which forwards them
 * to reportError.
 */
package app.quavavo.util;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorUtils {

    public static ScheduledThreadPoolExecutor getExecutor() {
        return createExecutor();
    }

    public static ScheduledThreadPoolExecutor createExecutor() {
        ScheduledThreadPoolExecutor executor = new ErrorReportingExecutor(3);
        // Core threads stay alive while idle instead of timing out.
        executor.allowCoreThreadTimeOut(false);
        return executor;
    }


    public interface NamedTask extends Runnable {

        String getTaskName();

    }

    public static void runWithDefaultTimeout(NamedTask task) {
        runWithTimeout(task, 30000L);
    }

    public static void runWithTimeout(NamedTask task, long timeoutMillis) {
        TimeoutRunner timeoutRunner = new TimeoutRunner(task, timeoutMillis);
        timeoutRunner.start();
    }

    public static void scheduleDelayed(Runnable runnable, long delay) {
        getSharedExecutor().schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    public static ScheduledThreadPoolExecutor getSharedExecutor() {
        return ExecutorHolder.getExecutor();
    }

    public static void handleError(Throwable throwable) {
        reportError(throwable);
    }

    // 目前不上报异常
    public static void reportError(Throwable throwable) {
    }

    public static ScheduledThreadPoolExecutor getTaskExecutor() {
        return getSharedExecutor();
    }

    private static class ExecutorHolder {
        /**
         * Built on the first access to the holder class, which the JVM initializes once, so the
         * shared executor is created lazily and only once.
         */
        public static final ScheduledThreadPoolExecutor executor = ExecutorUtils.getExecutor();

        public static ScheduledThreadPoolExecutor getExecutor() {
            return executor;
        }
    }
}
