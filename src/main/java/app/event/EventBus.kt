package app.event

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * In-app event bus. Listeners are kept per key together with their owner; send(value, keys)
 * calls every listener of each key with (key, value) on the main thread. Listeners of an owner
 * that is a LifecycleOwner are removed when it is destroyed; others stay until removeListener(owner).
 */
object EventBus {

    private class Entry(val owner: Any, val key: String, val listener: (String, Intent) -> Any?)

    private val entries = ArrayList<Entry>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun addListener(owner: Any, listener: (String, Intent) -> Any?, vararg keys: String) {
        synchronized(entries) {
            // There is one entry per key. Adding the same listener twice for a key makes it run
            // twice per send.
            for (key in keys) entries.add(Entry(owner, key, listener))
        }
        if (owner is LifecycleOwner) {
            val register = Runnable {
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) removeListener(owner)
                })
            }
            // Lifecycle observers must be added on the main thread, so registration is posted when
            // this is called from another thread.
            if (Looper.myLooper() == Looper.getMainLooper()) register.run() else mainHandler.post(register)
        }
    }

    /** Listener that only wants the value. */
    fun addListener(owner: Any, listener: (Any?) -> Any?, vararg keys: String) =
        addListener(owner, { _: String, value: Intent -> listener(value) }, *keys)

    fun removeListener(owner: Any) {
        synchronized(entries) { entries.removeAll { it.owner == owner } }
    }

    fun send(vararg keys: String) = send(Intent(), *keys)

    fun send(value: Intent, vararg keys: String) {
        val deliver = Runnable {
            for (key in keys) {
                // Targets are copied under the lock and called outside it. This lets a listener
                // add or remove listeners while it runs.
                val targets = synchronized(entries) { entries.filter { it.key == key } }
                for (entry in targets) entry.listener(key, value)
            }
        }
        // On the main thread, delivery finishes before send returns. From any other thread it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) deliver.run() else mainHandler.post(deliver)
    }
}
