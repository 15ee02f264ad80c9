/*
 * Completion hook for a cache upload started by AutoUploadCheck. When the pass finishes, it clears
 * the paused flag on that check's ReportClient, so the next check can start another pass.
 */
package analytics.core.uploader;

import app.cache.callback.DoneCallback;
import app.log.Logger2;

public final class AutoUploadCallback implements DoneCallback {

    /**
     * 自动上报
     */
    public final AutoUploadCheck check;

    /**
     * 构造器
     *
     * @param autoUploadCheck 自动上报
     */
    public AutoUploadCallback(final AutoUploadCheck autoUploadCheck) {
        super();
        check = autoUploadCheck;
    }

    @Override
    public final void onDone() {
        Logger2.log("完成自动上报");
        ReportClient.setPaused(check.manager, false);
    }
}
