package app.cache.callback;

/**
 * Outcome of sending one report packet; on failure the packet is handed back so it can be stored
 * and sent again later.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure(byte[] data);
}
