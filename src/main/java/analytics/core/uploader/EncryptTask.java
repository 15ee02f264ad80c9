/*
 * One step in a flush chain. When the previous step finishes, it reports the files stored under
 * the "encrypt" label, and FlushCallback then moves on to ReportClient.requestBatchUpload. The
 * result callback, which may be null, is passed along the chain unchanged.
 */
package analytics.core.uploader;

import app.cache.callback.DoneCallback;
import app.cache.upload.CacheReporter;
import analytics.core.util.DataSender;

public final class EncryptTask implements DoneCallback {

    /**
     * 上报管理器
     */
    public final ReportClient manager;

    /**
     * 缓存上报器
     */
    public final CacheReporter encryptor;

    /**
     * 结果回调,可为空
     */
    public final DoneCallback callback;

    /**
     * @param client    上报客户端
     * @param cache     缓存上报器
     * @param result    结果回调,可空
     */
    public EncryptTask(final ReportClient client, final CacheReporter cache, final DoneCallback result) {
        super();
        manager = client;
        encryptor = cache;
        callback = result;
    }

    @Override
    public final void onDone() {
        // 上报加密文件数据
        encryptor.reportFiles(DataSender.getFiles(ReportClient.getContext(manager),"encrypt"), new FlushCallback(this));
    }
}
