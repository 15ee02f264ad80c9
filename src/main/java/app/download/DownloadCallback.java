/*
 * Receives the result of an asynchronous OkHttp download call and writes the response body to a
 * file in a directory that DownloadManager creates on demand. A non-200 status reports an error to
 * the listener, and a missing body is only logged. A good body is copied in 4 KB chunks, with a
 * progress percentage reported after each chunk and onComplete called with the written file at the
 * end. Every listener call is skipped when the listener is null.
 */
package app.download;

import app.log.LogFacade;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadCallback implements Callback {
    public final DownloadManager.DownloadListener listener;
    public final DownloadManager manager;
    /**
     * Directory path handed to DownloadManager.getDirectory, which creates it if absent; the file
     * is fileName inside it.
     */
    public final String directory;
    public final String fileName;

    public DownloadCallback(DownloadManager manager, DownloadManager.DownloadListener listener, String directory, String fileName) {
        this.manager = manager;
        this.listener = listener;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (listener != null) {
            listener.onError(e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Any status other than exactly 200, including other 2xx codes, ends here with an error
        // built from the status message.
        if (response.code() != 200) {
            LogFacade.error("gamesdk_DownloadUtil", "onResponse: code= " + response.code());
            if (listener != null) {
                listener.onError(new Exception(response.message()));
            }
            return;
        }

        // A null body returns without calling the listener, so the caller gets neither onComplete
        // nor onError.
        if (response.body() == null) {
            LogFacade.error("gamesdk_DownloadUtil", "response.body is null");
            return;
        }

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        byte[] buffer = new byte[4096];
        // 目录在try外创建，创建失败时异常直接抛出
        String path = DownloadManager.getDirectory(manager, directory);

        try {
            inputStream = response.body().byteStream();
            long contentLength = response.body().contentLength();
            File file = new File(path, fileName);
            outputStream = new FileOutputStream(file);

            int read;
            long bytesRead = 0;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
                bytesRead += read;
                // Float ratio scaled to a percentage and truncated; for example 2048 of 8192 bytes
                // gives 0.25 * 100 = 25.
                int progress = (int) ((bytesRead * 1.0f / contentLength) * 100);
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

            outputStream.flush();
            if (listener != null) {
                listener.onComplete(file);
            }
        } catch (Exception e) {
            // Errors from opening the file, reading or writing land here and reach the listener
            // instead of leaving onResponse.
            if (listener != null) {
                listener.onError(e);
            }
        } finally {
            // Both streams are closed even after a failure; a close error is ignored so it cannot
            // replace the outcome already reported.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
