/*
 * Worker thread that drains a MessageQueue and hands each item to the queue's consumer. If the
 * queue stays empty for waitTimeout ms, the thread clears consumerThread and ends, and the next
 * enqueue starts a new thread.
 */
package analytics.core.uploader;

import app.log.Logger2;

public final class ConsumerThread extends Thread {

    public final MessageQueue queue;

    public ConsumerThread(final MessageQueue myQueue) {
        super();
        queue = myQueue;
    }

    @Override
    public final void run() {
        Logger2.log("创建消费队列线程");
        // The flag is cleared here, so only the first thread started for a queue sleeps 3 s; later
        // threads begin at once.
        if (queue.delayPending) {
            queue.delayPending = false;
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Object object;
        while (true) {
            synchronized (queue.pending) {
                if (queue.pending.isEmpty()) {
                    try {
                        // The wait ends on a notify from enqueue or after the timeout, 17000 ms by
                        // default. If the queue is still empty, the thread clears the reference
                        // while holding the lock and exits, so enqueue sees null and starts a new
                        // thread.
                        queue.pending.wait(queue.waitTimeout);
                        if (queue.pending.isEmpty()) {
                            queue.consumerThread = null;
                            break;
                        }
                    } catch (InterruptedException ie) {
                        queue.consumerThread = null;
                        return;
                    }
                }
                object = queue.pending.poll();
            }
            // The consumer runs outside the lock, so enqueue is not blocked while an item is being
            // handled.
            final MessageQueue.Consumer consumer = queue.consumer;
            if (consumer != null) {
                consumer.accept(object);
            }
        }
    }
}
