package app.promo.list;

import app.log.Logger;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Logs each download state by name only; sizes, file names and app names are ignored, and nothing
 * else reacts.
 */
public final class AdDownloadLogListener implements TTAppDownloadListener {
    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        Logger.e("onDownloadActive");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        Logger.e("onDownloadFailed");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Logger.e("onDownloadFinished");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        Logger.e("onDownloadPaused");
    }

    @Override
    public void onIdle() {
        Logger.e("onIdle");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Logger.e("onInstalled");
    }
}
