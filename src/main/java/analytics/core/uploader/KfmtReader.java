/*
 * Loads a key/line table from a text stream, either the caller's or the bundled kfmt.dat asset,
 * and keys each line by the text before its first colon. All parsing happens in the constructor.
 * Afterwards, entries is either the filled cache or null if any read failed.
 */
package analytics.core.uploader;

import android.content.Context;
import android.text.TextUtils;

import app.tracking.model.LineEntry;
import analytics.core.util.KeyedCache;
import app.log.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class KfmtReader {
    public KeyedCache<String, LineEntry> entries;

    public KfmtReader(Context context, InputStream inputStream) {
        BufferedReader br = null;
        InputStream open=null;
        try {
            // A non-null stream takes priority over the asset. Whichever stream is used is closed
            // in finally, so callers give up ownership of the stream they pass.
            if (inputStream != null) {
                open = inputStream;
                Logger2.debug("加载传入的dat文件流");
            } else {
                open = context.getAssets().open("kfmt.dat");

                Logger2.debug("加载getAssets文件流");
            }
            br = new BufferedReader(new InputStreamReader(open));
            parseEntries(br);
        } catch (IOException e) {
            // Drops any partly filled cache, so a read that fails midway never leaves half a table
            // behind.
            entries = null;
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (open != null) {
                    open.close();
                }
            } catch (IOException e) {
                Logger2.error(e);
            }
        }
    }

    /**
     * 解析datFile文件，提取有效的LineEntry对象，并以冒号前的标识为键存储在entries中
     *
     * @param br 用于读取datFile内容的BufferedReader对象
     * @throws IOException 如果在读取行时发生错误，则抛出IOException
     */
    public final void parseEntries(BufferedReader br) throws IOException {
        entries = new KeyedCache<>();
        String line;
        // 逐行读取文件内容
        while ((line = br.readLine()) != null) {
            // 检查行是否为空或不包含":"，记录警告并跳过这些行
            if (TextUtils.isEmpty(line) || !line.contains(":")) {
                Logger2.warn("kfmt.dat 文件可能被篡改，请检查");
                continue;
            }

            // The key is everything before the first colon, e.g. "ab:12:x" gives key "ab". A line
            // that starts with a colon gets the empty key.
            String tag = line.substring(0, line.indexOf(":"));
            LineEntry entry = new LineEntry();
            entry.key = tag;
            // Only key and rawLine are filled; parts and index keep their defaults.
            entry.rawLine = line;
            // 将解析出的LineEntry对象以tag为键存入entries
            entries.put(tag, entry);
        }
    }

}
