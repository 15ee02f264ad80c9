/*
 * Callbacks for a file transfer: the resulting file, an IOException on failure, and progress as
 * bytes written against the content length.
 */
package app.upload.listener;

import java.io.File;
import java.io.IOException;

public abstract interface FileCallbackListener
{
    public abstract void onResponse(File file);

    public abstract void onFailure(IOException exception);

    public abstract void onLoading(String key, long bytesWritten, long contentLength, boolean finished);
}
