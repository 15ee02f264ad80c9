package common.task.callback

/**
 * Work run by ActionExecutor.action: onASync runs on a worker thread, its result is handed to
 * onAccept on the main thread; an exception thrown by onASync goes to onError instead.
 */
interface AsyncCallback<T> {
    /**
     * Lets Java implementations throw checked exceptions.
     */
    @Throws(Exception::class)
    fun onASync(): T

    fun onAccept(result: T)

    /**
     * The default only logs; override it to react to a failure.
     */
    fun onError(e: Exception) {
        e.printStackTrace()
    }
}
