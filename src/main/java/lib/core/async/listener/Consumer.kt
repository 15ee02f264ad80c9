package lib.core.async.listener

/** Receives the ticks of ActionExecutor.time: onNext on every tick, onAccept once at the end. */
interface Consumer<T> {
    /**
     * Called on the main thread for every tick.
     */
    fun onNext(value: T)

    fun onAccept(value: T)
}
