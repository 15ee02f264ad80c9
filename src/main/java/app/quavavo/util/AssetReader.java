/*
 * Reads a text file from the app's assets into a single string, and drops line terminators while
 * reading. It returns null when the context is null or an Exception occurs. On every exit path it
 * closes the stream, the reader and the buffered reader through IoUtils.
 */
package app.quavavo.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAssetText(Context context, String filePath) {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            // A null context skips the read and falls through to the null return below.
            if (context != null) {
                is = context.getAssets().open(filePath);
                if (is != null) {
                    isr = new InputStreamReader(is);
                    reader = new BufferedReader(isr);
                    StringBuilder buf = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // readLine strips terminators, so an asset holding "a", newline, "b"
                        // yields "ab".
                        buf.append(line);
                    }
                    String text = buf.toString();
                    IoUtils.closeQuietly(is);
                    IoUtils.closeQuietly(isr);
                    IoUtils.closeQuietly(reader);
                    return text;
                }
            }
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(isr);
            IoUtils.closeQuietly(reader);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(isr);
            IoUtils.closeQuietly(reader);
            return null;
        } catch (Throwable t) {
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(isr);
            IoUtils.closeQuietly(reader);
            throw t;
        }
    }
}
