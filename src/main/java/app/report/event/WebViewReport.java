package app.report.event;

/**
 * Web view events of the game pages: type 1 a page event, 2 a custom event, 3-5 resource, SSL and
 * HTTP errors; x5 tells whether the X5 web view was in use.
 */
public class WebViewReport extends BaseEvent {
    public WebViewReport() {
        super("gamemoneysdk_webview");
    }

    public static void doReport(int type, String name, String value, boolean x5) {
        WebViewReport event = new WebViewReport();
        event.set("type", type);
        event.set("name", name);
        event.set("value", value);
        // x5 is set by both methods, so every line tells which web view produced it.
        event.set("x5", x5);
        event.report();
    }

    public static void doReportError(int code, String url, String errorUrl, String errorDesc, String statusCode,
                                     boolean x5) {
        WebViewReport event = new WebViewReport();
        // The error code shares the type field with doReport, so error codes must stay apart from
        // types 1 and 2.
        event.set("type", code);
        event.set("url", url);
        event.set("error_url", errorUrl);
        event.set("error_desc", errorDesc);
        event.set("status_code", statusCode);
        event.set("x5", x5);
        event.report();
    }
}
