package app.cache.callback;

/**
 * Called once when a cache/report step has finished, whatever its outcome.
 */
public interface DoneCallback {
    void onDone();
}
