/*
 * Receives download and install progress events from the ad SDK and logs only the name of each
 * event through Logger2. Byte counts, file names and app names are ignored.
 */
package app.signin.redpacket;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.log.Logger2;

/**
 * The class holds no fields, so its callbacks neither keep nor share state between events.
 */
public final class AppDownloadCallback implements TTAppDownloadListener {

    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        Logger2.e("onDownloadActive");

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        Logger2.e("onDownloadPaused");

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
    public void onInstalled(String fileName, String appName) {
        Logger2.e("onInstalled");

    }

    @Override
    public void onIdle() {
        Logger2.e("onIdle");

    }

}
