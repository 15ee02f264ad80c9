package analytics.core.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stores report packets that could not be sent yet, one file each, under
 * files/infoc/&lt;kind&gt; ("urgent", "batch" or "encrypt"), for CacheReporter to send later.
 */
public final class DataSender {
    private DataSender() {
    }

    /** The folder of one kind of stored packets (created when missing); null without a context. */
    public static File getReportDir(Context context, String kind) {
        if (context == null) {
            return null;
        }
        File dir = new File(new File(context.getFilesDir(), "infoc"), kind);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Where the stored packets of one kind are: the same folder as getReportDir. */
    public static File getFiles(Context context, String kind) {
        return getReportDir(context, kind);
    }

    /** Stores one packet of the table under the kind's folder. */
    public static void send(Context context, String kind, String tableName, byte[] data) {
        File dir = getReportDir(context, kind);
        if (dir == null || data == null) {
            UlogUtil.w("store " + kind + "/" + tableName + " skipped: no context or data");
            return;
        }
        File file = new File(dir, tableName + "_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
        } catch (IOException e) {
            UlogUtil.printThrowable(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
