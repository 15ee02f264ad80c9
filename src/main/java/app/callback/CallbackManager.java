/*
 * Process-wide registry that keeps callbacks in insertion order and calls each one's onEvent when
 * notified. The holder class creates the shared instance on first use. Add, clear and notify all
 * synchronize on that instance.
 */
package app.callback;

import java.util.ArrayList;
import java.util.List;

public class CallbackManager {
    public List<Callback> callbacks = new ArrayList<>();

    public CallbackManager() {
    }

    /**
     * The base argument is ignored; this constructor behaves exactly like the no-argument one.
     */
    public CallbackManager(ManagerBase base) {
        this();
    }

    public static CallbackManager getInstance() {
        return Holder.getInstance();
    }

    public synchronized void addCallback(Callback callback) {
        // Null callbacks and duplicates by equals are skipped, so each callback is called at most
        // once per notify.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void clear() {
        callbacks.clear();
    }

    public synchronized void notifyCallbacks() {
        // The loop runs while holding the lock. A callback must not call addCallback or clear from
        // onEvent, because changing the list during iteration makes the ArrayList iterator throw.
        for (Callback callback : callbacks) {
            if (callback != null) {
                callback.onEvent();
            }
        }
    }

    public interface Callback {
        void onEvent();
    }

    private static final class Holder {
        public static final CallbackManager INSTANCE = new CallbackManager(null);

        public static CallbackManager getInstance() {
            return INSTANCE;
        }
    }
}
