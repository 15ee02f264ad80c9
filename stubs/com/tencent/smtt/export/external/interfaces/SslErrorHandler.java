/*
 * Stand-in for the Tencent X5 WebView SDK (TBS, com.tencent.smtt), handing on to android.webkit:
 * the answer to an SSL error (wraps android.webkit.SslErrorHandler).
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
