/*
 * Closes a Closeable, doing nothing on null and ignoring any exception close throws.
 */
package app.quavavo.util;

import java.io.Closeable;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }
}
