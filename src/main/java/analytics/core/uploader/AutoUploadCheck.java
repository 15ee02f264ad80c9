/*
 * Starts one cache upload pass on a ReportClient unless a pass is already marked as running. It
 * relies on AutoUploadCallback to clear the paused flag when reportCache reports that it is done.
 */
package analytics.core.uploader;

import app.log.Logger2;

public final class AutoUploadCheck implements Runnable {

    /**
     * 上报管理器
     */
    public final ReportClient manager;

    /**
     * 构造器
     *
     * @param client 上报管理器
     */
    public AutoUploadCheck(final ReportClient client) {
        super();
        manager = client;
    }

    @Override
    public final void run() {
        if (!ReportClient.isPaused(manager)) {
            final long begin = System.currentTimeMillis();
            Logger2.log("自动线程缓存上报检查:" + begin);

            // 缓存上报
            ReportClient.setPaused(manager, true);
            manager.reportCache(new AutoUploadCallback(this));

            final long usedTime = (System.currentTimeMillis() - begin);
            Logger2.log("自动线程缓存上报检查所用时间:" + usedTime);
        }
    }
}
