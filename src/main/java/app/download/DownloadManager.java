/*
 * Holds a lazily created shared OkHttp client with a 10 s connect timeout and a 20 s read timeout.
 * It starts downloads by enqueuing a GET request whose result DownloadCallback writes to disk.
 * Directory creation happens inside that callback, on OkHttp's callback thread, through
 * getDirectory.
 */
package app.download;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class DownloadManager {

    public static DownloadManager instance = null;

    /**
     * The first call creates the instance and later calls return the same one.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public final OkHttpClient client;

    public DownloadManager() {
        client = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS).build();
        client.retryOnConnectionFailure();
    }

    /**
     * Returns the absolute path, creating missing directories. If mkdirs fails, it tries to create
     * an empty file at that path instead. An existing path of either kind is returned unchanged.
     */
    public final String ensureDirectory(String directoryPath) throws IOException {
        File dir = new File(directoryPath);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                dir.createNewFile();
            }
        }
        return dir.getAbsolutePath();
    }

    public void download(String downloadUrl, String localPathDir, String fileName, DownloadListener listener) {
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new DownloadCallback(this, listener, localPathDir, fileName));
    }

    public interface DownloadListener {

        void onProgress(int progress);

        void onComplete(File file);

        void onError(Exception e);
    }

    /**
     * Static bridge used by DownloadCallback; an IOException from creating the directory
     * propagates to its caller.
     */
    public static String getDirectory(DownloadManager manager, String directory) throws IOException {
        return manager.ensureDirectory(directory);
    }
}
