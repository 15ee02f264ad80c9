/*
 * Single progress callback taking a key, bytes written, total length and a finished flag.
 */
package app.upload.listener;

public interface ProgressListener
{
    public void onLoading(String key, long bytesWritten, long contentLength, boolean finished);
}
