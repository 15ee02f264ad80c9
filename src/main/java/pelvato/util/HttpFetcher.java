/*
 * Downloads a URL with HTTP GET and returns the body as a string, retrying by recursion. Each
 * attempt opens a fresh connection, reads the whole body only for status 200 to 207, and then
 * closes the connection and the reader. An empty body, any other status or any exception counts as
 * a failure and starts the next attempt with one fewer retry.
 */
package pelvato.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP数据获取器
 */

public class HttpFetcher {

    /**
     * 数据下载并转换为字符串
     *
     * @param url
     * @param connectTimeout 连接及读取超时(ms)
     * @param retryCount     重试次数
     * @return
     */
    public static String downloadWithRetry(String url, int connectTimeout, int retryCount) {
        String result = null;
        HttpURLConnection conn = null;
        BufferedReader reader = null;

        // This check also ends the retry recursion: after retryCount attempts the count reaches 0
        // and null is returned, so retryCount 3 allows at most three attempts.
        if (null == url || 0 >= connectTimeout || 0 >= retryCount) {
            return result;
        }

        try {
            URL cdnUrl = new URL(url);
            conn = (HttpURLConnection) cdnUrl.openConnection();
            // The connect timeout also bounds each read, so a stalled response ends this attempt.
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(connectTimeout);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Charset", "utf8");
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.connect();

            int resCode = conn.getResponseCode();
            CloudLog.logInfo("resCode : " + resCode);
            // 仅在200~207时读取内容，否则进入重试
            if (resCode >= 200 && resCode <= 207) {
                StringBuilder sb = new StringBuilder();
                char[] chars = new char[1024];
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                int rc = 0;
                // read returns -1 only at the end of the stream, so the loop drains the whole
                // body; a zero-length read appends nothing.
                while ((rc = reader.read(chars)) >= 0) {
                    if (rc > 0) {
                        sb.append(chars, 0, rc);
                    }
                }

                if (sb.length() > 0) {
                    result = sb.toString();
                }
            }
        } catch (Exception e) {
            CloudLog.logError(e.getMessage());
        } finally {
            if (null != conn) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                }
            }

            if (null != reader) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }

        // Retries immediately with no delay between attempts; the recursion depth is bounded by
        // retryCount.
        if (null == result) {
            result = downloadWithRetry(url, connectTimeout, retryCount - 1);
        }

        return result;
    }
}
