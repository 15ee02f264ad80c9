/*
 * Result callback for one plain upload, labelled by its table name. On success it logs and
 * forwards to the optional callback. On failure it logs, forwards, and then stores the returned
 * bytes under the "urgent" label through DataSender.
 */
package analytics.core.uploader;

import app.cache.callback.ResultCallback;
import analytics.core.util.DataSender;
import app.log.Logger2;

public final class UploadResultCallbackImpl implements ResultCallback {

    public final ReportClient manager;

    /** 数据 */
    public final String tableName;

    /** 结果回调,可为空 */
    public final ResultCallback callback;

    /**
     * @param client
     *         上报管理器
     * @param data
     *         数据
     */
    public UploadResultCallbackImpl(final ReportClient client , final String data ) {
        super();
        manager = client;
        tableName = data;
        callback = null;
    }

    @Override
    public final void onSuccess() {
        Logger2.log("上报数据成功：" + tableName);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final void onFailure(final byte[] data) {
        Logger2.log("上报失败：" + tableName);
        if (callback != null) {
            callback.onFailure(data);
        }

        // 存本地
        DataSender.send(ReportClient.getContext(manager), "urgent", tableName,data);
    }
}
