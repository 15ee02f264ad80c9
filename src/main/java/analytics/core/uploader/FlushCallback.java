/*
 * Last link of the flush chain. Once EncryptTask's file report is done, it asks ReportClient for a
 * batch upload and passes along the task's callback, which may be null.
 */
package analytics.core.uploader;

import app.cache.callback.DoneCallback;

public final class FlushCallback implements DoneCallback {

    public final EncryptTask task;

    public FlushCallback(final EncryptTask encryptTask) {
        super();
        task = encryptTask;
    }

    @Override
    public final void onDone() {
        // 上报数据
        ReportClient.requestBatchUpload(task.manager,task.callback);
    }
}
