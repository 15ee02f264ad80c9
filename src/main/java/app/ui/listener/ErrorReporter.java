/*
 * Static helpers that turn WebView failures into WebViewReport error reports, each tagged with a
 * category code: 3 for resource errors, 5 for HTTP errors and 4 for SSL errors. Every error path
 * goes through reportError, which drops the report when no network is available, while the custom
 * and web event helpers call WebViewReport.doReport directly with types 2 and 1. Exceptions while
 * reading the request or error are swallowed, so a report is simply lost.
 */
package app.ui.listener;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.quavavo.util.NetworkUtil;
import app.quavavo.util.SdkGlobals;
import app.report.event.WebViewReport;

/**
 * 错误上报工具类
 */
public class ErrorReporter {
    /**
     * The url parameter receives the game id from the helpers below, and errorUrl receives the
     * failing address.
     */
    public static void reportError(int code, String url, String errorUrl, String errorDesc, String statusCode,
                                   boolean x5) {
        if (!NetworkUtil.isNetworkAvailable(SdkGlobals.getAppContext())) {
            return;
        }
        WebViewReport.doReportError(code, url, errorUrl, errorDesc, statusCode, x5);
    }

    public static void reportCustomEvent(String action, String strValue2, boolean x5) {
        WebViewReport.doReport(2, action, strValue2, x5);
    }

    public static void reportResourceError(WebResourceRequest request, WebResourceError error,
                                           String gameId, boolean x5) {
        try {
            String errorCode = "";
            String description = "";
            // Below API 23 the code and description stay empty strings; below API 21 nothing is
            // reported, as the request URL is not read there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorCode = String.valueOf(error.getErrorCode());
                description = error.getDescription().toString();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                reportError(3, gameId, request.getUrl().toString(), description,
                        errorCode, x5);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public static void reportHttpError(WebResourceRequest request, WebResourceResponse errorResponse,
                                       String gameId, boolean x5) {
        try {
            String url = "";
            // On API 21 and above the URL and status code are read; below it a report with an
            // empty URL and no code is still sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            }
            String code = "";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                code = String.valueOf(errorResponse.getStatusCode());
            }
            reportError(5, gameId, url, "", code, x5);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void reportSslError(WebView view, SslError error, String gameId, boolean x5) {
        try {
            // The primary SSL error code is sent in the status code slot, with the WebView's
            // current URL as the error URL.
            String primaryError = String.valueOf(error.getPrimaryError());
            reportError(4, gameId, view.getUrl(), "", primaryError, x5);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void reportWebEvent(String gameId, String url, boolean x5) {
        WebViewReport.doReport(1, gameId, url, x5);
    }
}
