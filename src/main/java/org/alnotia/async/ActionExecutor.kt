package org.alnotia.async

import android.os.Handler
import android.os.Looper
import common.task.callback.AsyncCallback
import lib.core.async.listener.Consumer
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Runs work on the main thread, later, in the background, or as a periodic timer. Results and
 * ticks are always delivered on the main thread; every scheduled job returns a Future that
 * cancels it.
 */
object ActionExecutor {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * loop's onASync runs on these two threads too, so slow loop work can hold up delays and
     * timers.
     */
    private val scheduler: ScheduledExecutorService by lazy { Executors.newScheduledThreadPool(2) }
    private val workers by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun runOnUiThread(action: () -> Any?) {
        // On the main thread the action runs right away, synchronously; otherwise it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post { action() }
    }

    /** Runs [action] on the main thread after [delayMillis]. */
    @JvmStatic
    fun delay(action: () -> Any?, delayMillis: Long): Future<*> =
        scheduler.schedule({ runOnUiThread(action) }, delayMillis, TimeUnit.MILLISECONDS)

    @JvmStatic
    fun delay(action: () -> Any?, delayMillis: Int): Future<*> = delay(action, delayMillis.toLong())

    /** onASync on a worker thread, then onAccept (or onError) on the main thread. */
    @JvmStatic
    fun <T> action(callback: AsyncCallback<T>): Future<*> = workers.submit {
        try {
            val result = callback.onASync()
            runOnUiThread { callback.onAccept(result) }
        } catch (e: Exception) {
            runOnUiThread { callback.onError(e) }
        }
    }

    /**
     * The same timer for a plain callback, given the count in periods (seconds for a 1000 ms
     * period): elapsed, or left when [countDown], on every tick and at the end.
     */
    @JvmStatic
    @JvmOverloads
    fun time(action: (Int) -> Unit, period: Long, total: Long, countDown: Boolean = false): Future<*> =
        time(object : Consumer<Long> {
            // Integer division: with period 1000 and total 2500 the end reports 2.
            override fun onNext(value: Long) = action((value / period).toInt())

            override fun onAccept(value: Long) = action((value / period).toInt())
        }, period, total, countDown)

    /**
     * A timer of [total] ms ticking every [period] ms. Each tick calls onNext with the elapsed
     * ms (1 * period, 2 * period, ...) or, when [countDown], with the ms left; after the last
     * tick onAccept gets the total (or 0 when counting down).
     */
    @JvmStatic
    @JvmOverloads
    fun time(consumer: Consumer<in Long>, period: Long, total: Long, countDown: Boolean = false): Future<*> {
        val elapsed = AtomicLong(0)
        val finished = AtomicBoolean(false)
        // Set from the schedule call; each tick reads it to stop the timer itself.
        lateinit var future: Future<*>
        future = scheduler.scheduleAtFixedRate({
            val now = elapsed.addAndGet(period)
            // Example: total 3000, period 1000 gives onNext 1000, 2000, 3000 (last), then onAccept
            // 3000; counting down, 2000, 1000, 0, then 0. Total 2500 ends at 2000, then onAccept
            // 2500.
            val last = now + period > total
            if (last) {
                // Set before cancel so the last tick's posted callback still runs even though the
                // future is now cancelled.
                finished.set(true)
                // false: the running tick is not interrupted.
                future.cancel(false)
            }
            if (now <= total) runOnUiThread {
                // a cancel by the caller (not the timer's own stop) silences pending ticks
                if (!future.isCancelled || finished.get()) {
                    consumer.onNext(if (countDown) total - now else now)
                    if (last) consumer.onAccept(if (countDown) 0L else total)
                }
            } else runOnUiThread {
                // a total shorter than one period: no tick, only the end
                consumer.onAccept(if (countDown) 0L else total)
            }
        }, period, period, TimeUnit.MILLISECONDS)
        return future
    }

    /** Runs [callback] every [period] ms (onASync in the background, onAccept on the main thread) until cancelled. */
    @JvmStatic
    fun <T> loop(period: Long, callback: AsyncCallback<T>): Future<*> =
        scheduler.scheduleAtFixedRate({
            // Exceptions are caught and reported, so one failure does not end the fixed-rate
            // schedule.
            try {
                val result = callback.onASync()
                runOnUiThread { callback.onAccept(result) }
            } catch (e: Exception) {
                runOnUiThread { callback.onError(e) }
            }
        }, period, period, TimeUnit.MILLISECONDS)
}
