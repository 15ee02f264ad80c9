/*
 * FIFO queue that starts a ConsumerThread on the first enqueue and again after each idle exit. The
 * pending queue and consumerThread are only read and written while holding the pending lock, which
 * both enqueue and the thread use.
 */
package analytics.core.uploader;

import java.util.LinkedList;
import java.util.Queue;

public final class MessageQueue<E> {

    /** 消费者 */
    public final Consumer<E> consumer;

    /** 等待超时时间 */
    public int waitTimeout = 17000;

    /** 是否延迟队列 */
    public boolean delayPending = true;

    /** 消费者线程 */
    public Thread consumerThread = null;

    /**
     * 准备队列
     */
    public final Queue<E> pending = new LinkedList<>();


    public interface Consumer<E> {
        /**
         * 接受事件
         * @param event 事件对象
         */
        void accept(final E event);
    }

    static final class ListenerHolder<E> {
                /** 事件消费者 */
        public Consumer<E> consumer = null;

        public ListenerHolder() {}
    }

    /**
     * 队列 构造器
     *
     * @param listener 事件消费者
     */
    public MessageQueue(final ListenerHolder<E> listener) {
        // The consumer is read from the holder once, so later changes to the holder do not affect
        // this queue.
        consumer = listener.consumer;
    }

    /**
     * 添加事件进入上报队列
     * @param event 事件对象
     */
    public final void enqueue(final E event) {
        // Null events are dropped, so the consumer thread never polls a null from a queue that is
        // not empty.
        if (event == null) {
            return;
        }
        synchronized (pending) {
            pending.offer(event);
            // The thread is started inside the same lock that the thread holds when it clears
            // consumerThread. An event offered just as the thread exits therefore still gets a new
            // thread.
            if (consumerThread == null) {
                consumerThread = new ConsumerThread(this);
                consumerThread.start();
            }
            // The notify wakes a thread that is waiting on an empty queue; it has no effect while
            // the thread is busy.
            pending.notify();
        }
    }
}
