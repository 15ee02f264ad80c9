package app.report.event;

import android.content.Context;

import java.io.File;

import app.quavavo.util.FirstPackage;

/**
 * Measures the app's storage on a background thread and reports it: bytes used by the data
 * directory, bytes and file count of the game first-package folder, and the free bytes left.
 */
public final class SpaceInfoTask implements Runnable {
    public final Context context;

    public SpaceInfoTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        File dataDir = new File(context.getApplicationInfo().dataDir);
        File firstDir = new File(dataDir, FirstPackage.FIRST_ROOT_DIR);
        long[] first = measure(firstDir);
        // The first-package folder lies inside the data directory, so its bytes are also counted
        // in the data total.
        SpaceUsageEvent.reportTo(new SpaceUsageEvent(), measure(dataDir)[0], first[0], first[1], dataDir.getUsableSpace());
    }

    /** {total bytes, file count} of everything under {@code file}. */
    private static long[] measure(File file) {
        long[] result = new long[2];
        // A plain file counts once, with its length. A missing path is neither a file nor listable
        // and gives {0, 0}.
        if (file.isFile()) {
            result[0] = file.length();
            result[1] = 1;
            return result;
        }
        // listFiles is null for an unreadable folder, which then counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                long[] sub = measure(child);
                result[0] += sub[0];
                result[1] += sub[1];
            }
        }
        return result;
    }
}
