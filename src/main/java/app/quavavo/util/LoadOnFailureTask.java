/*
 * Posted by FirstPacketListener.onError, only when the host's web view and main handler are set,
 * to load host.url on that handler.
 */
package app.quavavo.util;

public class LoadOnFailureTask implements Runnable {

    public final FirstPacketListener listener;

    public LoadOnFailureTask(FirstPacketListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.host.mWebView.loadUrl(listener.host.url);
    }
}
