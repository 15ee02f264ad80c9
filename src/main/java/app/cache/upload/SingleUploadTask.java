package app.cache.upload;

import app.cache.callback.ResultCallback;

/**
 * Sends one report packet through the reporter, meant to run on the reporter's executor; the
 * outcome goes to the callback.
 */
public final class SingleUploadTask implements Runnable {
    public final CacheReporter reporter;
    public final byte[] data;
    public final ResultCallback callback;

    public SingleUploadTask(CacheReporter reporter, byte[] data, ResultCallback callback) {
        this.reporter = reporter;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        reporter.report(data, callback);
    }
}
