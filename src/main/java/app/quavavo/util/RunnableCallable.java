/*
 * Wraps the Runnable in a TimeoutRunner's task field as a Callable. The Callable runs it, skipping
 * a null task, and returns "success" either way.
 */
package app.quavavo.util;

import java.util.concurrent.Callable;

public class RunnableCallable implements Callable {
    public final TimeoutRunner task;

    public RunnableCallable(TimeoutRunner timeoutRunner) {
        this.task = timeoutRunner;
    }

    @Override
    public Object call() {
        return runTask();
    }

    public String runTask() {
        Runnable runnable = this.task.task;
        if (runnable != null) {
            runnable.run();
        }
        return "success";
    }
}
