/*
 * Casts each queued object to EventRecord and passes it to ReportClient.handleRecord. Null items
 * are skipped. An object of any other type would throw ClassCastException on the consumer thread.
 */
package analytics.core.uploader;

import app.tracking.model.EventRecord;

public final class DataConsumer implements MessageQueue.Consumer {

    /**
     * 上报管理器
     */
    public final ReportClient manager;

    /**
     * 构造器
     *
     * @param client 上报管理器
     */
    public DataConsumer(final ReportClient client) {
        super();
        manager = client;
    }

    @Override
    public final void accept(final Object event) {
        final EventRecord data = (EventRecord) event;
        if (data != null) {
            ReportClient.handleRecord(manager, data);
        }
    }
}
