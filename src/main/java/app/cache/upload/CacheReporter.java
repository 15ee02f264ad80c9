package app.cache.upload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.core.Analytics;
import analytics.core.util.UlogUtil;
import app.cache.callback.DoneCallback;
import app.cache.callback.ResultCallback;

/**
 * Sends report packets to the analytics server (the app key set on Analytics is its address):
 * one packet at a time, or every stored packet file of a folder, deleting those that were sent.
 */
public final class CacheReporter {
    private static final CacheReporter INSTANCE = new CacheReporter();

    /** The single thread uploads run on. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static CacheReporter getInstance() {
        return INSTANCE;
    }

    /** Posts one packet (blocking); the outcome goes to the callback, which may be null. */
    public void report(byte[] data, ResultCallback callback) {
        boolean sent = post(data);
        if (callback == null) {
            return;
        }
        if (sent) {
            callback.onSuccess();
        } else {
            callback.onFailure(data);
        }
    }

    /** Sends the stored packets of a folder on the executor, then calls the callback once. */
    public void reportFiles(final File dir, final DoneCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File[] files = dir == null ? null : dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        byte[] data = read(file);
                        // unreadable files are dropped; unsent ones stay for the next round
                        if (data == null || post(data)) {
                            file.delete();
                        }
                    }
                }
                if (callback != null) {
                    callback.onDone();
                }
            }
        });
    }

    private static boolean post(byte[] data) {
        String address = Analytics.getAppKey();
        if (data == null || address == null || !address.startsWith("http")) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (IOException e) {
            UlogUtil.w("report upload failed: " + e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] read(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
