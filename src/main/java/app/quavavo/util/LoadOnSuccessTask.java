/*
 * Posted by FirstPacketListener.onComplete once the unzip attempt ends, whether or not it
 * succeeded, to load host.url into the host's web view.
 */
package app.quavavo.util;

public class LoadOnSuccessTask implements Runnable {

    public final FirstPacketListener listener;

    public LoadOnSuccessTask(FirstPacketListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.host.mWebView.loadUrl(listener.host.url);
    }
}
