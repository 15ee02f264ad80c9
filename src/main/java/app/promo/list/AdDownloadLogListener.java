/*
 * Download listener for the ad SDK that only logs the name of each stage it is told about: active,
 * failed, finished, paused, idle and installed. Byte counts, file names and app names are dropped,
 * and no state changes.
 */
package app.promo.list;

import app.log.Logger2;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class AdDownloadLogListener implements TTAppDownloadListener {
    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        Logger2.e("onDownloadActive");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        Logger2.e("onDownloadFailed");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Logger2.e("onDownloadFinished");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        Logger2.e("onDownloadPaused");
    }

    @Override
    public void onIdle() {
        Logger2.e("onIdle");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Logger2.e("onInstalled");
    }
}
