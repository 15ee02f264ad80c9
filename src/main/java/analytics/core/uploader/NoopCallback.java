/*
 * DoneCallback whose onDone does nothing. It can be passed where a DoneCallback is required but no
 * follow-up step is wanted.
 */
package analytics.core.uploader;

import app.cache.callback.DoneCallback;

public final class NoopCallback implements DoneCallback {

    /**
     * 上报管理
     */
    public final ReportClient manager;

    /**
     * 构造器
     *
     * @param client 上报管理
     */
    public NoopCallback(final ReportClient client) {
        super();
        manager = client;
    }

    @Override
    public final void onDone() {
    }
}
