/*
 * Handles the result of the first-package download for a FirstPackage host. On completion it
 * clears host.firstDir, unzips the file there, sets host.mAvailable from the outcome and deletes
 * the zip only after a successful unzip; on error it marks the host unavailable. In both cases,
 * when the host has a web view and a main handler, a task that loads host.url is posted to that
 * handler.
 */
package app.quavavo.util;

import android.os.Handler;

import java.io.File;

import app.download.DownloadManager;
import app.log.LogFacade;

/**
 * @Desc 首包下载监听: 下载完成后解压, 结束后通知页面加载
 */
public class FirstPacketListener implements DownloadManager.DownloadListener {
    public final long startTimeMillis;
    public final FirstPackage host;

    public FirstPacketListener(FirstPackage host, long startTimeMillis) {
        this.host = host;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onComplete(File file) {
        FileUtil.deleteDirectory(host.firstDir);
        try {
            ZipUtils.unzip(file.getAbsolutePath(), host.firstDir);
            host.mAvailable = true;
            FileUtil.deleteFile(file);
            LogFacade.debug("gamesdk_first_packet", "download and unzip onSuccess: time=" + (System.currentTimeMillis() - startTimeMillis));
        } catch (Exception e) {
            host.mAvailable = false;
            LogFacade.error("gamesdk_first_packet", e.getMessage());
        } finally {
            // This sits in finally so that the page still loads when unzipping fails.
            if (host.mWebView != null && host.mainHandler != null) {
                host.mainHandler.post(new LoadOnSuccessTask(this));
            }
        }
    }

    @Override
    public void onError(Exception e) {
        LogFacade.error("gamesdk_first_packet", "onDownloadFailed: " + host.firstZipUrl + " not found");
        host.mAvailable = false;
        if (host.mWebView != null && host.mainHandler != null) {
            host.mainHandler.post(new LoadOnFailureTask(this));
        }
    }
}
