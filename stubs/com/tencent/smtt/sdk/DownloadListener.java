/*
 * Stand-in for the Tencent X5 WebView SDK (TBS, com.tencent.smtt), handing on to android.webkit:
 * a download listener; it is an android.webkit.DownloadListener.
 */
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
