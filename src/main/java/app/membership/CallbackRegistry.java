/*
 * Keeps two process-wide listener lists, each guarded by its own lock object, so additions to one
 * list from several threads happen one at a time.
 */
package app.membership;

import java.util.LinkedList;
import java.util.List;

public class CallbackRegistry {
    public static final List<Listener> listeners = new LinkedList<>();
    public static final List<OtherListener> otherListeners = new LinkedList<>();
    public static final Object listenersLock = new Object();
    public static final Object otherListenersLock = new Object();

    public static void addListener(Listener a) {
        synchronized (listenersLock) {
            listeners.add(a);
        }
    }

    public static void addOtherListener(OtherListener a) {
        synchronized (otherListenersLock) {
            otherListeners.add(a);
        }
    }

    /**
     * Both interfaces declare no methods; MembershipJsListener implements OtherListener.
     */
    public interface Listener {
    }

    public interface OtherListener {
    }

}
