/*
 * Result callback for sending one encrypted record. On success it only logs. On failure it stores
 * the data and the returned bytes under the "encrypt" label through DataSender. EncryptTask later
 * reads files with that same label.
 */
package analytics.core.uploader;

import app.cache.callback.ResultCallback;
import analytics.core.util.DataSender;
import app.log.Logger2;

public final class EncryptCallback implements ResultCallback {

    /**
     * 上报管理器
     */
    public final ReportClient manager;

    /**
     * 数据
     */
    public final String data;

    /**
     * 构造器
     *
     * @param client 上报管理器
     * @param event  数据
     */
    public EncryptCallback(final ReportClient client, final String event) {
        super();
        manager = client;
        data = event;
    }

    @Override
    public final void onSuccess() {
        Logger2.log("上报加密数据成功：" + data);
    }

    @Override
    public final void onFailure(final byte[] report) {
        // 存本地
        DataSender.send(ReportClient.getContext(manager), "encrypt", data, report);

        Logger2.log("上报加密数据失败：" + data);
    }
}
